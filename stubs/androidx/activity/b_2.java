// Stand-in for an AndroidX-obfuscated Runnable holder (obfuscated name androidx.activity.b_2). Kind 11 runs
// a storage download task.
package androidx.activity;

import cloudstorage.StreamTask;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((StreamTask) target).run();
                return;
        }
    }
}
