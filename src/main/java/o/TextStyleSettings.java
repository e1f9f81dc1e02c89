/*
 * Immutable group of one ThemeValues and four TextViewStyle values for title, subtitle, body and
 * caption. The constructor is package-private, so only code in package o can build one.
 */
package o;

public final class TextStyleSettings {
    public final TextViewStyle bodyStyle;
    public final TextViewStyle captionStyle;
    public final TextViewStyle subtitleStyle;
    public final ThemeValues theme;
    public final TextViewStyle titleStyle;

    TextStyleSettings(ThemeValues theme, TextViewStyle titleStyle, TextViewStyle subtitleStyle, TextViewStyle bodyStyle, TextViewStyle captionStyle) {
        this.theme = theme;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
    }
}
