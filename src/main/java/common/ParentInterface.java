package common;

/**
 * Supertype of ChildInterface; it declares no members.
 */
public interface ParentInterface {
}
