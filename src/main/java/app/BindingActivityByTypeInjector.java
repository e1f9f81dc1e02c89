package app;

/**
 * The activity component's injector for the screens on {@link BaseBindingActivity}: it fills the
 * members of whichever of those screens it is handed.
 */
public interface BindingActivityByTypeInjector {
    void injectBindingActivity(BaseBindingActivity<?> activity);
}
