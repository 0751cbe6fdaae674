// Stand-in for AndroidX Browser's custom-tabs intent builder (obfuscated name m.b_2).
package m;

public final class b_2 {
    public CustomTabsIntent a() {
        return new CustomTabsIntent();
    }
}
