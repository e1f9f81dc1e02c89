package common;

/**
 * Takes items one at a time (a drop handler, a chart configurer ...).
 */
public interface ItemConsumer<T> {
    void accept(T item);
}
