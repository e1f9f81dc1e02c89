/*
 * Declares no methods, so implementing it only attaches a type parameter.
 */
package o;

public abstract interface TypedCallback<T> {}
