package common;

/**
 * Base of the spacing elements (SpaceBase); it holds no state of its own.
 */
public abstract class SpacingElement {
}
