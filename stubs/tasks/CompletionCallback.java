// Stand-in for Play services' OnCompleteListener.
package tasks;

import f5.t_2;

public interface CompletionCallback {
    void onDone(t_2 task);
}
