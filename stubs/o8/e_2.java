// Stand-in for the Kotlin standard library's seeded random (obfuscated name o8.e_2): b() picks one of
// the 45 lotto numbers as an index 0..44.
package o8;

import java.util.Random;

public final class e_2 {
    private final Random random;

    public e_2(int seed1, int seed2) {
        random = new Random(((long) seed2 << 32) | (seed1 & 0xffffffffL));
    }

    public int b() {
        return random.nextInt(45);
    }
}
