package o;

/**
 * Marker type; adds nothing beyond GeneratedComponent.
 */
public interface GeneratedComponentSubtype extends GeneratedComponent {
}
