// Stand-in for Play Review's service connection (obfuscated name k6.j_2). Plain: requests run on the main thread.
package k6;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import b2.a_2;

public final class j_2 {
    public final Object f = new Object();
    public final List<f5.j_2> e = new ArrayList<>();
    public final AtomicInteger k = new AtomicInteger();
    public final a_2 b;

    public j_2(a_2 logger) {
        this.b = logger;
    }

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
