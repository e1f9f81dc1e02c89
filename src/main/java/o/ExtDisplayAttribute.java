package o;

/**
 * The item an ExtDisplayAttributeBinding shows; the callers read no fields of it.
 */
public class ExtDisplayAttribute {
}
