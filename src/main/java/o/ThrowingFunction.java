/*
 * One-argument function whose apply may throw any checked Exception.
 */
package o;

public interface ThrowingFunction<T, R> {
    R apply(T var1) throws Exception;
}
