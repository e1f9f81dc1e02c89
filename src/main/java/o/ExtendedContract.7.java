package o;

/**
 * Extends BaseContract without adding members, so any implementation only needs the BaseContract
 * methods.
 */
public interface ExtendedContract extends BaseContract {
}
