package app;

/**
 * Schema of type T, made by a SchemaFactory for a given class.
 */
public interface Schema<T> {
}
