package o;

/**
 * A text entry as its Gson adapter (TextEntryTypeAdapter) reads and writes it: a nested entry and three texts.
 */
public class TextEntry {
    public NestedEntry fieldMapper;
    public String primaryText;
    public String secondaryText;
    public String tertiaryText;
}
