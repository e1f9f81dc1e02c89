/*
 * Declares callbacks for dispatching a screen event and for entering or exiting with a transition
 * type.
 */
package o;

public interface ScreenNavigator {
  void dispatch(ScreenEvent event);
  void onEnter(TransitionType type);
  void onExit(TransitionType type);
}
