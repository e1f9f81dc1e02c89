package app;

/**
 * Common supertype of the app's address providers; its subtypes add the members.
 */
public interface BaseAddressProvider {
}
