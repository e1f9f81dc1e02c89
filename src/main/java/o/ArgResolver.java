/*
 * Declares a resolver that turns an argument array into one typed value.
 */
package o;

abstract class ArgResolver<T> {
  abstract T resolve(Object[] args);
}
