/*
 * Abstract key exposing key comparison, an optional id requirement and Tink parameters.
 */
package o;

import com.google.crypto.tink.Parameters;

public abstract class Key {
    public abstract boolean equalsKey(Key key);

    public abstract Integer getIdRequirementOrNull();

    public abstract Parameters getParameters();
}
