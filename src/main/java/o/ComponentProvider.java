/*
 * Declares one accessor that hands callers an untyped component object.
 */
package o;

public interface ComponentProvider {
    Object getComponent();
}
