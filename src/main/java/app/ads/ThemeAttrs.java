/*
 * Exposes a one-element int array whose element stays writable despite final.
 */
package app.ads;

public abstract class ThemeAttrs {
    public static final int[] attrs = {2130903893};
}
