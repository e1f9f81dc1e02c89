package o;

/**
 * Injection entry point for HiltDetailFragment members: the component fills the fields.
 */
public interface HiltDetailFragmentInjector {
    void inject(HiltDetailFragment hiltDetailFragment);
}
