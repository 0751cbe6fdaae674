// Stand-in for Play Review's review manager (obfuscated name w5.l_2). Plain: no review UI exists here.
package w5;

import android.app.Activity;

import f5.j_2;
import f5.t_2;
import j6.e_2;
import reviewdata.ReviewData;

public final class l_2 {
    public final e_2 v;

    public l_2(e_2 service) {
        this.v = service;
    }

    public t_2 launchFlow(Activity activity, ReviewData reviewInfo) {
        j_2 source = new j_2();
        source.trySetResult(null);
        return source.a;
    }
}
