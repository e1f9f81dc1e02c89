package o;

import java.io.Serializable;

/**
 * Settings of a support screen, handed on in an Intent, a Bundle or a Map by
 * {@link ConfigurationExtras}.
 */
public interface UiConfiguration extends Serializable {
}
