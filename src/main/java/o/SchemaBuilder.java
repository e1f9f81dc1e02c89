package o;

/**
 * Builds the schema of one message type; its callers use no members of it.
 */
public interface SchemaBuilder<T> {
}
