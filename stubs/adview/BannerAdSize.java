// Stand-in for Google Mobile Ads' AdSize (banner size; -1 width is the full width).
package adview;

public final class BannerAdSize {
    public final int width;
    public final int height;
    public int maxHeight;
    public boolean inlineAdaptive;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
