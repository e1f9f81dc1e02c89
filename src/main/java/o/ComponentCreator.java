package o;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Builds a component on request; get() is called once by SingletonComponentManager.
 */
public interface ComponentCreator extends ComponentSupplier {
}
