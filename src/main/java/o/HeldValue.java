package o;

/**
 * Value kept by a reference holder; its callers read no members of it.
 */
public class HeldValue {
}
