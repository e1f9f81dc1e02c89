package o;

/**
 * Texts of a two-text row. TextPairBinding shows text and applies visibility (a View visibility
 * value, null meaning visible); the JSON form carries primaryText and secondaryText.
 */
public class TextPairModel {
    public String text;
    public Integer visibility;
    public String primaryText;
    public String secondaryText;
}
