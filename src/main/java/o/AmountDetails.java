package o;

/**
 * Value type that AmountDataTypeAdapter passes through; the callers read no fields of it.
 */
public class AmountDetails {
}
