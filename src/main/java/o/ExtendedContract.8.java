package o;

/**
 * Adds no members; it only narrows the BaseContract type.
 */
public interface ExtendedContract extends BaseContract {
}
