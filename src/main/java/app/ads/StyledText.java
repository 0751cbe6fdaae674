package app.ads;

import android.text.style.CharacterStyle;

import checks.NullChecks;

/**
 * Holds a run of text, its start offset and the styles to apply. text and styles must be non-null.
 */
public final class StyledText {
    public final int start;

    public final String text;

    public final CharacterStyle[] styles;

    public StyledText(int start, String text, CharacterStyle... styles) {
        NullChecks.checkParameter(text, "text");
        NullChecks.checkParameter(styles, "styles");
        this.start = start;
        this.text = text;
        this.styles = styles;
    }
}
