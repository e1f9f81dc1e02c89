package o;

/**
 * Base of ChartSubLevelMarker; it declares no members.
 */
public interface ChartLevelMarker {
}
