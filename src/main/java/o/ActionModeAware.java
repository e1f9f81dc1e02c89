/*
 * Declares no members of its own beyond those inherited from ActionModeAwareBase.
 */
package o;

public interface ActionModeAware extends ActionModeAwareBase {}
