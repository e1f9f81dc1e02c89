package app;

/**
 * Adds no members; implementers need only BaseContract's methods.
 */
public interface ExtendedContract extends BaseContract {
}
