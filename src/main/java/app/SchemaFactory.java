/*
 * A single generic method produces a Schema typed to the given class.
 */
package app;

public interface SchemaFactory {
    <T> Schema<T> createSchema(Class<T> cls);
}
