package o;

/**
 * Value type that the generated adapters pass through; the callers read no fields of it.
 */
public class UserInfo {
}
