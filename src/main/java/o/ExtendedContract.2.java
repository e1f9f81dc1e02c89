package o;

/**
 * Adds no members; it exists so implementers can be typed by this contract instead of
 * BaseContract.
 */
public interface ExtendedContract extends BaseContract {
}
