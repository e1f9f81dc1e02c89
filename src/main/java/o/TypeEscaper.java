/*
 * Interface that adds nothing to Guava's Supplier of T.
 */
package o;

import com.google.common.base.Supplier;

public interface TypeEscaper<T> extends Supplier<T> {
}
