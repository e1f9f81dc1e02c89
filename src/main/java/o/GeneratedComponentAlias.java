package o;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marker interface with no members; it only adds the GeneratedComponent supertype.
 */
public interface GeneratedComponentAlias extends GeneratedComponent {
}
