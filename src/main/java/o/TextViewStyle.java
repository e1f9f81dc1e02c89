package o;

/**
 * Style of one kind of text (title, subtitle, body, caption); its callers read no members of it.
 */
public class TextViewStyle {
}
