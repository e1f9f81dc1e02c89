package o;

/**
 * The item model a BindingViewHolderForCell binds; the callers use no members of it.
 */
public interface CellModel {
}
