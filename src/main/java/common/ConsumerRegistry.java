package common;

/**
 * Lets a consumer sign up for values of T, returning a registration handle.
 */
public interface ConsumerRegistry<T> {
    Registration register(ItemConsumer<? super T> consumer);
}
