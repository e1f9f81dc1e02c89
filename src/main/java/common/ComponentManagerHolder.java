/*
 * Marker interface that joins the Dagger Hilt generated component manager, typed to Object.
 */
package common;

public interface ComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
