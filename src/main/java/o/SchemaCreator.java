package o;

/**
 * Builds a SchemaBuilder for the given class type.
 */
public interface SchemaCreator {

    <T> SchemaBuilder<T> createSchema(Class<T> type);
}
