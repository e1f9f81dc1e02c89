package o;

/**
 * Theme values that text style settings are taken from; its callers read no members of it.
 */
public class ThemeValues {
}
