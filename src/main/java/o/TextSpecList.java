package o;

/**
 * Text specs that a list item spec hands out.
 */
public class TextSpecList {
}
