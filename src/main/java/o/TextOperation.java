package o;

/**
 * An operation on selected text; its callers read no members of it.
 */
public class TextOperation {
}
