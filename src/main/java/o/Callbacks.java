/*
 * Groups two callback interfaces: a no-argument action and a value consumer.
 */
package o;

public final class Callbacks<T> {

    public interface Action {
        void run();
    }

    public interface ValueAction<T> {
        void accept(T t);
    }
}
