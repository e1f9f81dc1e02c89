package o

/**
 * Text styles of a quote's display.
 */
object QuoteTextStyle {
    /** One style setting of a quote's display text; its callers read no members of it. */
    class Spec
}
