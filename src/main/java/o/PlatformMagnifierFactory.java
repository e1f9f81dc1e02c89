/*
 * Declares no members of its own; it only extends MagnifierFactory.
 */
package o;

public interface PlatformMagnifierFactory extends MagnifierFactory {}
