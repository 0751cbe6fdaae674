// Stand-in for Play Review's connection requests (obfuscated name k6.h_2). Kind 0 connects and runs the
// request, kind 2 asks for review info. Plain: the review info is an empty token.
package k6;

import f5.j_2;
import reviewdata.ReviewData;

public final class h_2 implements Runnable {
    public final Object owner;
    public final j_2 source;
    public final Object extra;
    public final int kind;

    public h_2(Object owner, j_2 source, Object extra, int kind) {
        this.owner = owner;
        this.source = source;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((Runnable) extra).run();
                return;
            case 2:
                ((j_2) extra).trySetResult(new ReviewData());
                return;
        }
    }
}
