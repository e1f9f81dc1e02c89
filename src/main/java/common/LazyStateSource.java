/*
 * Holds a value with its sink and source; context() wraps this object.
 */
package common;

public interface LazyStateSource<E> extends ContextProvider {
    @Override
    default ExecutionContext context() {
        return ExecutionContexts.of(this);
    }

    ItemSink<E> sink();

    FlowSource<E> source();

    E value();
}
