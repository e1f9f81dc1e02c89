package o;

/**
 * Holds the single app-wide component, created by the creator on the first request.
 */
public final class SingletonComponentManager implements GeneratedComponentProvider {
    private final ComponentCreator creator;
    private final Object lock = new Object();
    private volatile Object component;

    public SingletonComponentManager(ComponentCreator creator) {
        this.creator = creator;
    }

    @Override
    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = creator.get();
                }
            }
        }
        return component;
    }
}
