package o;

/**
 * Base of the pointer event markers; its callers use no members of it.
 */
public interface PointerEventBase {
}
