// Stand-in for AndroidX ConstraintLayout's solver anchor (obfuscated name t.d_2): e is its margin.
package t;

public class d_2 {
    public int e;
}
