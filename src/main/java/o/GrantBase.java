package o;

/**
 * The base that ClipGrantFlags extends. Nothing in the tree reads a member of either, so it
 * declares none.
 */
public interface GrantBase {
}
