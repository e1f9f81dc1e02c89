/*
 * Finds a TypeProvider for a class by scanning entries in insertion order while holding the
 * registry's monitor.
 */
package app;

import java.util.ArrayList;

public final class ProviderRegistry {
    public final java.util.List<Entry<?>> entries = new ArrayList<>();

    public final <Z> TypeProvider<Z> find(Class<Z> get) {
        synchronized (this) {
            int size = this.entries.size();

            for (int i = 0; i < size; ++i) {
                ProviderRegistry.Entry entry = this.entries.get(i);
                // The first entry whose class is the requested class or a supertype of it wins;
                // with no match the result is null.
                if (entry.clazz.isAssignableFrom(get)) {
                    return entry.provider;
                }
            }

            return null;
        }
    }

    public static final class Entry<T> {
        final Class<T> clazz;
        final TypeProvider<T> provider;

        public Entry(Class<T> clazz, TypeProvider<T> provider) {
            this.clazz = clazz;
            this.provider = provider;
        }
    }
}
