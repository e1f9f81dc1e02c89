/*
 * A consumer of one value whose accept method may throw any Exception.
 */
package o;

public interface ThrowingConsumer<T> {
    void accept(T param) throws Exception;
}
