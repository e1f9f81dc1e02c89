package o;

/**
 * The activity and fragment components' injector for the screens on the Hilt-style by-type bases
 * (o.HiltBaseBindingFragment, o.HiltBaseBindingActivity and the others): it fills the members of
 * whichever screen it is handed.
 */
public interface ScreenByTypeInjector {
    void injectScreen(Object screen);
}
