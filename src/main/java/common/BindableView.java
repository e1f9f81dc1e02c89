package common;

/**
 * A view that shows the value it is bound to.
 */
public interface BindableView<T> {
    void bind(T value);
}
