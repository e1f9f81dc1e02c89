/*
 * Looks up a provider by class among registered entries, holding this object's lock during the
 * search. The first entry whose type equals the class or is a supertype of it wins. Null is
 * returned if no entry matches.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class ProviderRegistry {
    public final List<Entry<?>> entries = new ArrayList();

    public final <T> Provider<T> getProvider(Class<T> cls) {
        synchronized (this) {
            for (Entry<?> entry : this.entries) {
                // Order decides ties: an entry for Object placed first would match every requested
                // class.
                if (entry.type.isAssignableFrom(cls)) {
                    return (Provider<T>) entry.provider;
                }
            }
            return null;
        }
    }

    public static final class Entry<T> {
        final Class<T> type;
        final Provider<T> provider;

        public Entry(Class<T> cls, Provider<T> provider) {
            this.type = cls;
            this.provider = provider;
        }
    }
}
