package o;

/**
 * The activity component's injector for the screens on {@link BaseActivity}: it fills the members
 * of whichever of those screens it is handed.
 */
public interface BaseActivityInjector {
    void injectBaseActivity(BaseActivity activity);
}
