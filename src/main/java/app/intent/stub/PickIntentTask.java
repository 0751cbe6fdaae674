/*
 * Subclass of b7.e_2 whose constructor ignores its boolean and both ints.
 */
package app.intent.stub;

import b7.e_2;

public final class PickIntentTask extends e_2 {
    public PickIntentTask(boolean flag, int first, int second) {
    }
}
