package o;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members of its own and exists only to extend GeneratedComponent.
 */
public interface GeneratedComponentExtension extends GeneratedComponent {
}
