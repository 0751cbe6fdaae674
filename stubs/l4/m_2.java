// Stand-in for Play Review's task-done listener (obfuscated name l4.m_2). Kind 1 drops a finished request
// from its connection.
package l4;

import f5.t_2;
import k6.j_2;
import tasks.CompletionCallback;

public final class m_2 implements CompletionCallback {
    public final Object owner;
    public final Object extra;
    public final int kind;

    public m_2(Object owner, Object extra, int kind) {
        this.owner = owner;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void onDone(t_2 task) {
        switch (kind) {
            case 1:
                j_2 connection = (j_2) owner;
                synchronized (connection.f) {
                    connection.e.remove(extra);
                    connection.k.decrementAndGet();
                }
                return;
        }
    }
}
