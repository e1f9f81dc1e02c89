/*
 * An abstract SpacingElement subclass that adds no members of its own.
 */
package common;

public abstract class SpaceBase extends SpacingElement {
}
