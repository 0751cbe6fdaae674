// Stand-in for the measurement SDK's log (obfuscated name b5.u2_2); z is its error channel.
package b5;

import android.util.Log;

public final class u2_2 {
    public final LogChannel z = new LogChannel(Log.ERROR);
}
