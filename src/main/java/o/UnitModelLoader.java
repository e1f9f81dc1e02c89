/*
 * A model loader whose data is the model itself. handles accepts every model, and buildLoadData
 * pairs an ObjectKey of the model with a fetcher that hands the same object straight to the
 * callback. The factory returns the shared loader. Both classes keep one instance that is reused
 * for every type parameter through an unchecked cast, which works because neither holds any state
 * tied to Model.
 */
package o;

public final class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
    private static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

    public static <T> UnitModelLoader<T> getInstance() {
        return (UnitModelLoader<T>) INSTANCE;
    }

    @Deprecated
    public UnitModelLoader() {
    }

    public static final class UnitModelLoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        private static final UnitModelLoaderFactory<?> INSTANCE = new UnitModelLoaderFactory<>();

        public static <T> UnitModelLoaderFactory<T> getInstance() {
            return (UnitModelLoaderFactory<T>) INSTANCE;
        }

        @Deprecated
        public UnitModelLoaderFactory() {
        }

        @Override
        public final ModelLoader<Model, Model> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return UnitModelLoader.getInstance();
        }
    }

    static final class UnitFetcher<Model> implements DataFetcher<Model> {
        private final Model model;

        UnitFetcher(Model model) {
            this.model = model;
        }

        @Override
        public final void loadData(Priority priority, DataCallback<? super Model> dataCallback) {
            // Delivers at once on the calling thread, passing the same reference, and ignores
            // priority because no work is queued.
            dataCallback.onDataReady(this.model);
        }

        @Override
        public final void BuiltInFictitiousFunctionClassFactory() {
            // The model is already in memory; nothing to do.
        }

        @Override
        public final void isCompatVectorFromResourcesEnabled() {
            // The model is already in memory; nothing to do.
        }

        @Override
        public final Class<Model> getDataClass() {
            // The class comes from the model instance, so it is the runtime class rather than the
            // declared Model type; a null model would throw here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public final DataSource getDataSource() {
            // Reported as LOCAL because the data is already at hand and nothing is fetched.
            return DataSource.LOCAL;
        }
    }

    @Override
    public final LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
        // width, height and options are not used; the cache key is built from the model alone.
        return new LoadData<>(new ObjectKey(model), new UnitFetcher<>(model));
    }

    @Override
    public final boolean handles(Model model) {
        return true;
    }
}
