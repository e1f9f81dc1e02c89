package app;

import com.google.crypto.tink.Parameters;

/**
 * Parameters of a {@link PrefixedKey}: the key's type description without its material.
 */
public abstract class PrefixedKeyParameters extends Parameters {
}
