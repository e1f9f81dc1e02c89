/*
 * Declares a serializable type whose instances expose a list of further instances of the same
 * type.
 */
package o;

import java.io.Serializable;
import java.util.List;

public interface Configurable extends Serializable {
    List<Configurable> getConfigurations();
}
