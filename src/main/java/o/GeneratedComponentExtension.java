package o;

/**
 * Marker type; adds nothing beyond GeneratedComponent.
 */
public interface GeneratedComponentExtension extends GeneratedComponent {
}
