package o;

/**
 * The result section of a FRTRDINF response, see FrtrdInfoSection; the callers read no fields of
 * it.
 */
public class FrtrdInfoResult {
}
