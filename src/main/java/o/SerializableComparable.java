/*
 * Empty abstract base that makes subclasses Serializable, with a type parameter bounded by
 * Comparable.
 */
package o;

import java.io.Serializable;

public abstract class SerializableComparable<C extends Comparable> implements Serializable {
}
