package o;

/**
 * Declares no members; it only gives BaseContract a second type name.
 */
public interface ExtendedContract extends BaseContract {
}
