package o;

/**
 * A provider of T in the app's own dependency-injection runtime; it is the javax.inject provider,
 * so the app's factories can be handed to code that expects one.
 */
public interface mergedReadObserverdefault<T> extends javax.inject.Provider<T> {
}
