/*
 * Adds no members of its own beyond those of ValueSupplier.
 */
package realtime;

import o.ValueSupplier;

public interface KeyParameters extends ValueSupplier {
}
