// Stand-in for Google Mobile Ads' AdRequest (obfuscated name p3.f_2): the stand-in request carries nothing.
package p3;

public final class f_2 {
    public f_2(j.h_2 builder) {
    }
}
