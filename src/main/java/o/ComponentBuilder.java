package o;

import androidx.lifecycle.SavedStateHandle;

/** A builder of components. */
public interface ComponentBuilder {
  /** Sets the {@link SavedStateHandle} for the component. */
  ComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

  /** Builds the component. */
  ViewModelScopeComponent build();

  /**
   * Supplies the lifecycle the built component is tied to.
   */
  ComponentBuilder module(
      ComponentLifecycle activityRetainedComponent);
}
