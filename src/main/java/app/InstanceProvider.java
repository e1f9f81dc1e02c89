package app;

import javax.inject.Provider;

/**
 * A generated factory that hands out one instance of T on each get, as the injector's providers do.
 */
public interface InstanceProvider<T> extends Provider<T> {
}
