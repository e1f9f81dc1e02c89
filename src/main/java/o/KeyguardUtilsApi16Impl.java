package o;

import dagger.internal.Provider;

/** A factory in the app's own dependency-injection runtime: a provider that builds its value. */
public interface KeyguardUtilsApi16Impl<T> extends Provider<T> {
}
