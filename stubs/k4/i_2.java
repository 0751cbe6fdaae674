// Stand-in for Play Review's review error (obfuscated name k4.i_2).
package k4;

public final class i_2 extends Exception {
    public i_2() {
        super("No store app is installed on this device.");
    }
}
