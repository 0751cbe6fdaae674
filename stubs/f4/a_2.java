// Stand-in for Google Mobile Ads' full-screen ad load callback (obfuscated name f4.a_2): c on a failed
// load, d with the loaded ad.
package f4;

public abstract class a_2 {
    public abstract void c(p3.l_2 error);

    public abstract void d(Object ad);
}
