/*
 * Extends b7.e_2 with no members; the constructor arguments are never stored.
 */
package app.intent.stub;

import b7.e_2;

public final class SendIntentTask extends e_2 {
    public SendIntentTask(boolean flag, int first, int second) {
    }
}
