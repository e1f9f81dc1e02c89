package o;

/**
 * Marks a module's provide method: the app component calls it to create the returned type.
 */
public @interface ProviderMethod {
}
