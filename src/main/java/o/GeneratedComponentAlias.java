package o;

/**
 * Marker type; adds nothing beyond GeneratedComponent.
 */
public interface GeneratedComponentAlias extends GeneratedComponent {
}
