// Stand-in for the measurement SDK's screen service (obfuscated name b5.n4_2): w is the current
// screen, null when none is set.
package b5;

public final class n4_2 {
    public volatile k4_2 w;
}
