// Stand-in for the Kotlin runtime's object reference (obfuscated name n8.h_2): a holder whose field u
// a lambda reads and writes.
package n8;

public final class h_2 {
    public Object u;
}
