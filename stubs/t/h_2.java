// Stand-in for AndroidX ConstraintLayout's virtual-layout widget (obfuscated name t.h_2).
package t;

public class h_2 extends e_2 {
}
