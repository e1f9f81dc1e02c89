/*
 * Marker interface that extends Selectable without adding any members of its own.
 */
package o;

public interface TextSelectable extends Selectable {
}
