/*
 * Marker interface that adds no members to BaseAnnotations.
 */
package o;

public interface HiltBindingActivityAnnotations extends BaseAnnotations {
}
