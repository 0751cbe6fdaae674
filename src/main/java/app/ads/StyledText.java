/*
 * Holds a text, a start offset and the character styles to apply to it.
 */
package app.ads;

import android.text.style.CharacterStyle;

import kotlin.jvm.internal.Intrinsics;

public final class StyledText {
    public final int start;

    public final String text;

    public final CharacterStyle[] styles;

    /**
     * Only text and styles are null-checked; start is stored as given.
     */
    public StyledText(int start, String text, CharacterStyle... styles) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.start = start;
        this.text = text;
        this.styles = styles;
    }
}
