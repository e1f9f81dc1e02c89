package common;

/**
 * Marker type with no members beyond those it inherits.
 */
public interface OverlayAttributesCalculator extends GetB3 {
}
