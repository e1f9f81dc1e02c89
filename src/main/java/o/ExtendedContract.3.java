package o;

/**
 * Adds no members to BaseContract, so it serves only as a distinct type.
 */
public interface ExtendedContract extends BaseContract {

}
