/*
 * A single-method callback that receives one value and returns nothing.
 */
package o;

@FunctionalInterface
public interface ExecutableCallback<T> {
    void execute(T obj);
}
