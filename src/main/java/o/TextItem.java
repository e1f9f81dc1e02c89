/*
 * Holds three strings and a text size fixed when built, plus a mutable typeface that stays null
 * until assigned.
 */
package o;

import android.graphics.Typeface;

public final class TextItem {
    public Typeface typeface;
    private final float textSize;

    public final String subtitle;
    public final String hint;
    public final String title;

    public TextItem(String subtitle, String hint, String title, float textSize) {
        this.subtitle = subtitle;
        this.hint = hint;
        this.title = title;
        this.textSize = textSize;
    }
}
