/*
 * Marker interface that adds no members to BaseContentHeightProvider.
 */
package o;

public interface ContentHeightProvider extends BaseContentHeightProvider {}
