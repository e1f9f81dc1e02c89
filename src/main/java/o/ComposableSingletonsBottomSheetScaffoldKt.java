package o;

/**
 * Instance factories for the app's own dependency-injection runtime: a factory that always hands
 * back the object it was given.
 */
public final class ComposableSingletonsBottomSheetScaffoldKt<T> implements KeyguardUtilsApi16Impl<T> {
    private final T instance;

    private ComposableSingletonsBottomSheetScaffoldKt(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    /** A factory for [instance], which must not be null. */
    public static <T> KeyguardUtilsApi16Impl<T> create(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ComposableSingletonsBottomSheetScaffoldKt<>(instance);
    }
}
