package o;

import com.uber.autodispose.OutsideScopeException;

import io.reactivex.functions.Function;

/**
 * Maps an event to another event of the same type.
 *
 * @param <E> the event type
 */
public interface ScopedFunction<E> extends Function<E, E> {

    /**
     * Applies this function to the given event.
     *
     * @param event the function argument
     * @return the function result
     * @throws OutsideScopeException if the event is outside of a valid scope
     */
    @Override
    E apply(E event) throws OutsideScopeException;
}
