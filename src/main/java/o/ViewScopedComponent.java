/*
 * Interface with no members of its own that extends ComponentBase as a separate type for views.
 */
package o;

public interface ViewScopedComponent extends ComponentBase {}
