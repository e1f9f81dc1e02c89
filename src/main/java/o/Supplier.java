package o;

public interface Supplier<T> {

    T get();
}
