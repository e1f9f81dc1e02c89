package o;

/**
 * The fragment component's injector for the screens on {@link BaseBindingFragment} other than the
 * market trend country tab: it fills the members of whichever of those screens it is handed.
 */
public interface BindingFragmentByTypeInjector {
    void injectBindingFragment(BaseBindingFragment<?> fragment);
}
