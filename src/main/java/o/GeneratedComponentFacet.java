package o;

/**
 * Marker type; adds nothing beyond GeneratedComponent.
 */
public interface GeneratedComponentFacet extends GeneratedComponent {
}
