// Stand-in for Google Mobile Ads' AdListener (obfuscated name p3.c_2): b on a failed load, d on a load.
package p3;

public abstract class c_2 {
    public void b(l_2 error) {
    }

    public void d() {
    }
}
