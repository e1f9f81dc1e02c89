/*
 * A single-method factory that returns a value of type T.
 */
package o;

public interface ValueConstructor<T> {
  T construct();
}
