/*
 * Interface with no members of its own that extends ComponentBase as a separate type for services.
 */
package o;

public interface ServiceScopedComponent extends ComponentBase {}
