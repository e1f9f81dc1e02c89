/*
 * Marker type that adds no members to BaseModifier.
 */
package app;

public interface GridBeyondBoundsModifier extends BaseModifier {
}
