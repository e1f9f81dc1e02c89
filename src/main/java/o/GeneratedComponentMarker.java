package o;

/**
 * Marker type; adds nothing beyond GeneratedComponent.
 */
public interface GeneratedComponentMarker extends GeneratedComponent {
}
