package o;

/**
 * Injection entry point for InjectableDetailFragment members: the component fills the fields.
 */
public interface DetailFragmentInjector {
    void inject(InjectableDetailFragment injectableDetailFragment);
}
