/*
 * Marker interface that adds no members to BaseCornerSizeSource.
 */
package o;

public interface CornerSizeSource extends BaseCornerSizeSource {}
