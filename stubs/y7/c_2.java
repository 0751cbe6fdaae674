// Stand-in for an internal marker type of Google Play Billing (obfuscated name y7.c_2); the caller
// passes only null.
package y7;

public final class c_2 {
    private c_2() {
    }
}
