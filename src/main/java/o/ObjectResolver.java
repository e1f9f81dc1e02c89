/*
 * Single-method lookup that turns an ObjectReference into its object.
 */
package o;

public interface ObjectResolver {
  Object resolve(ObjectReference reference);
}
