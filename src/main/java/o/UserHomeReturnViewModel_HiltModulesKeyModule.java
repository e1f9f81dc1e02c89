package o;

/**
 * Marker interface that the component implements; BaseBindingActivity only checks the component
 * against it.
 */
public interface UserHomeReturnViewModel_HiltModulesKeyModule {
}
