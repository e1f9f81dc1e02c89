/*
 * Keeps an ordered list of entries, each pairing a model class and a data class with a factory,
 * and builds loaders from them on request. add removes every entry whose classes are the same as
 * or supertypes of the new pair, appends the new entry, and returns the factories it removed.
 * Lookups walk the list in order and call each matching factory with this registry, so a factory
 * can request other loaders while it builds. The inProgress set stops an entry from being built
 * again inside its own build. Every method here that touches the list holds the registry's
 * monitor.
 */
package o;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Maintains an ordered list of {@link ModelLoaderFactory factories} capable of building
 * {@link ModelLoader loaders} that translate a specific type of model into a data type that can be
 * used to load a resource.
 */
public final class LoaderRegistry {
    /**
     * Returned by build when nothing matches and some entry is already being built.
     */
    private static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();
    /**
     * Default passed by the public constructor; UnitFactory declares no members.
     */
    private static final UnitFactory UNIT_FACTORY = new UnitFactory();
    /**
     * Pool handed to each MultiModelLoader that build creates.
     */
    private final Pools.Pool<List<Throwable>> listPool;
    private final UnitFactory unitFactory;
    public final List<LoaderEntry<?, ?>> entries = new ArrayList<>();
    /**
     * Entries whose factory is in the middle of building for an enclosing lookup; the whole set is
     * cleared if any build throws.
     */
    private final Set<LoaderEntry<?, ?>> inProgress = new HashSet<>();

    public LoaderRegistry(Pools.Pool<List<Throwable>> pool) {
        this(pool, UNIT_FACTORY);
    }

    private LoaderRegistry(Pools.Pool<List<Throwable>> pool, UnitFactory unitFactory) {
        this.listPool = pool;
        this.unitFactory = unitFactory;
    }

    /**
     * Example: with an entry (Object, InputStream) present, adding (String, InputStream) removes
     * it, because Object is assignable from String and InputStream from itself, and its factory
     * comes back in the list.
     */
    public final synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> add(Class<Model> cls, Class<Data> cls2, ModelLoaderFactory<? extends Model, ? extends Data> moduleLoaderFactory) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removeFactories;
        // Removal runs before the append; the other way round, the new entry would match itself
        // and be removed.
        removeFactories = removeFactories(cls, cls2);
        synchronized (this) {
            LoaderEntry loaderEntry = new LoaderEntry(cls, cls2, moduleLoaderFactory);
            List<LoaderEntry<?, ?>> list = this.entries;

            // Appending at size() puts the new entry after every surviving entry, so lookups try
            // it last.
            list.add(list.size(), loaderEntry);
        }
        return removeFactories;
    }

    private synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> removeFactories(Class<Model> modelClass, Class<Data> cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator<LoaderEntry<?, ?>> it = this.entries.iterator();
        while (it.hasNext()) {
            LoaderEntry next = it.next();
            // Matches when both stored classes are the same as, or supertypes of, the given ones;
            // an entry with a stored subtype is kept.
            if (next.modelClass.isAssignableFrom(modelClass) && next.dataClass.isAssignableFrom(cls)) {
                // Removing through the iterator keeps the walk from throwing
                // ConcurrentModificationException.
                it.remove();
                arrayList.add((ModelLoaderFactory<Model, Data>) next.factory);
            }
        }
        return arrayList;
    }

    /**
     * Returns all ModelLoaders capable of handling the given model, regardless of resource type.
     */
    final <Model> List<ModelLoader<Model, ?>> getModelLoaders(Class<Model> cls) {
        List<ModelLoader<Model, ?>> list;
        synchronized (this) {
            try {
                list = new ArrayList<>();
                for (LoaderEntry<?, ?> next : this.entries) {
                    // Skipping in-progress entries keeps a factory that asks for loaders of its
                    // own model from recursing into itself.
                    if (!this.inProgress.contains(next)) {
                        if (next.modelClass.isAssignableFrom(cls)) {
                            // Mark, build, unmark: the factory receives this registry and may call
                            // back in on the same thread, which the reentrant monitor allows.
                            this.inProgress.add(next);
                            list.add(buildLoader(next));
                            this.inProgress.remove(next);
                        }
                    }
                }
            } catch (Throwable th) {
                // A failed build can leave entries marked; clearing the set before rethrowing
                // keeps them usable in later lookups.
                this.inProgress.clear();
                throw th;
            }
        }
        return list;
    }

    final List<Class<?>> getDataClasses(Class<?> cls) {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            for (LoaderEntry<?, ?> next : this.entries) {
                // Each data class appears once, in the order of its first matching entry.
                if (!arrayList.contains(next.dataClass)) {
                    if (next.modelClass.isAssignableFrom(cls)) {
                        arrayList.add(next.dataClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns a {@link ModelLoader} for the given model and data classes; several matching loaders
     * are combined into one.
     *
     * @param modelClass     The model class.
     * @param dataClass      The data class.
     */
    public final <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        synchronized (this) {
            try {
                ArrayList arrayList = new ArrayList();
                boolean z = false;
                for (LoaderEntry next : this.entries) {
                    if (!this.inProgress.contains(next)) {
                        if (next.modelClass.isAssignableFrom(modelClass) && next.dataClass.isAssignableFrom(dataClass)) {
                            this.inProgress.add(next);
                            arrayList.add(buildLoader(next));
                            this.inProgress.remove(next);
                        }
                    } else {
                        // Any in-progress entry, matching or not, sets this flag, which turns the
                        // no-match exception into EMPTY_LOADER.
                        z = true;
                    }
                }
                // Example: two matches give a MultiModelLoader over both, one match gives that
                // loader itself, and none gives EMPTY_LOADER during a nested build or otherwise
                // NoModelLoaderAvailableException.
                if (arrayList.size() > 1) {
                    return new MultiModelLoader<>(arrayList, this.listPool);
                } else if (arrayList.size() == 1) {
                    return (ModelLoader) arrayList.get(0);
                } else if (z) {
                    return (ModelLoader<Model, Data>) EMPTY_LOADER;
                } else {
                    throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                }
            } catch (Throwable th) {
                this.inProgress.clear();
                throw th;
            }
        }
    }

    private <Model, Data> ModelLoader<Model, Data> buildLoader(LoaderEntry<?, ?> builder) {
        // Passing the registry lets the factory fetch the loaders it depends on; a null result is
        // rejected with NullPointerException.
        ModelLoader<?, ?> build = builder.factory.build(this);
        if (build != null) {
            return (ModelLoader) build;
        }
        throw new NullPointerException("Argument must not be null");
    }

    /**
     * Defines no equals, so inProgress tracks entries by identity and two entries with the same
     * classes stay distinct.
     */
    public static final class LoaderEntry<Model, Data> {
        final Class<Model> modelClass;
        final Class<Data> dataClass;
        final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public LoaderEntry(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    /**
     * Handles no model and returns null load data for any input.
     */
    static final class EmptyModelLoader implements ModelLoader<Object, Object> {
        public final LoadData<Object> buildLoadData(Object obj, int i, int i2, Options options) {
            return null;
        }

        public final boolean handles(Object obj) {
            return false;
        }
    }

    static final class UnitFactory {
        UnitFactory() {
        }
    }
}
