package o;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no methods; implementing it just makes a type a GeneratedComponent.
 */
public interface GeneratedComponentMarker extends GeneratedComponent {
}
