package o;

/**
 * Base of the paragraph style markers; its callers use no members of it.
 */
public interface ParagraphStyleBase {
}
