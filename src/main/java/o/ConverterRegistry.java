/*
 * Keeps converter entries in named groups and reports which converters, or which target classes,
 * fit a requested source and target type. Group names keep the order in which getOrCreateEntries
 * first saw them, and both lookups walk the names in that order and each group's entries in list
 * order, testing Entry.matches. getOrCreateEntries returns the live group list, so entries a
 * caller adds to it are seen by later lookups. Each method holds the registry's monitor while it
 * reads or changes names and builders.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConverterRegistry {
    /**
     * Registration order of group names; getOrCreateEntries adds a name only when it is absent, so
     * each name appears once.
     */
    public final List<String> names;
    /**
     * Entry lists per group, keyed by the same strings that appear in names.
     */
    private final Map<String, List<Entry<?, ?>>> builders;

    public ConverterRegistry() {
        super();
        this.names = new ArrayList<>();
        this.builders = new HashMap<>();
    }

    /**
     * Builds a fresh list and adds a converter once for each matching entry, without removing
     * duplicates; the result is empty when nothing matches.
     */
    public final <T, R> List<Converter<T, R>> getConverters(Class<T> sourceClass, Class<R> targetClass) {
        ArrayList converters;
        synchronized (this) {
            converters = new ArrayList();
            Iterator nameIterator = this.names.iterator();
            while(nameIterator.hasNext()) {
                Object name = nameIterator.next();
                // A name that has no list in builders is skipped rather than causing a failure.
                List entries = this.builders.get(name);
                if(entries != null) {
                    Iterator entryIterator = ((Iterable)entries).iterator();
                    while(entryIterator.hasNext()) {
                        Object next = entryIterator.next();
                        Entry entry = (Entry)next;
                        if(entry.matches(sourceClass, targetClass)) {
                            converters.add(entry.converter);
                        }
                    }
                }
            }
        }

        return ((List<Converter<T, R>>)converters);
    }

    /**
     * Same walk as getConverters, but each target class is kept only once, at the position of its
     * first matching entry.
     */
    public final <T, R> List<Class<R>> getTargetClasses(Class<T> sourceClass, Class<R> targetClass) {
        ArrayList classes;
        synchronized (this) {
            classes = new ArrayList();
            Iterator nameIterator = this.names.iterator();
            while(nameIterator.hasNext()) {
                Object name = nameIterator.next();
                List entries = this.builders.get(name);
                if(entries != null) {
                    Iterator entryIterator = ((Iterable)entries).iterator();
                    while(entryIterator.hasNext()) {
                        Object next = entryIterator.next();
                        Entry entry = (Entry)next;
                        if(entry.matches(sourceClass, targetClass)) {
                            if(!classes.contains(entry.targetClass)) {
                                classes.add(entry.targetClass);
                            }
                        }
                    }
                }
            }
        }

        return ((List<Class<R>>)classes);
    }

    /**
     * Returns the same list object on every call for a given name, creating and storing an empty
     * list the first time that name is seen.
     */
    public List<Entry<?, ?>> getOrCreateEntries(String name) {
        List result;
        synchronized (this) {
            if(!this.names.contains(name)) {
                this.names.add(name);
            }

            List existing = this.builders.get(name);
            if(existing == null) {
                result = new ArrayList();
                this.builders.put(name, result);
            }
            else {
                result = existing;
            }
        }

        return ((List<Entry<?, ?>>)result);
    }

    public static final class Entry<T, R> {
        private final Class<T> sourceClass;
        final Class<R> targetClass;
        final Converter<T, R> converter;

        public Entry(Class<T> sourceClass, Class<R> targetClass, Converter<T, R> converter) {
            super();
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.converter = converter;
        }

        /**
         * True when the entry's source type is the requested one or a supertype, and its target
         * type is the requested one or a subtype; for example, an entry from Object to Integer
         * matches a request from String to Number.
         */
        public final boolean matches(Class<?> sourceClass, Class<?> targetClass) {
            return this.sourceClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(this.targetClass);
        }
    }

}
