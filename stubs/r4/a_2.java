// Stand-in for Google Mobile Ads' FullScreenContentCallback (obfuscated name r4.a_2): x when the ad is
// dismissed, y when it fails to show, z when it is shown.
package r4;

public abstract class a_2 {
    public abstract void x();

    public abstract void y(p3.a_2 error);

    public abstract void z();
}
