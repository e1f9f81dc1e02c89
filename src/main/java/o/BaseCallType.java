package o;

/**
 * Base of CallType; it declares no members.
 */
public interface BaseCallType {
}
