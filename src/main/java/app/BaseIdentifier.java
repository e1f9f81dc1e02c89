package app;

/**
 * Common supertype of the identifier types (such as AeadId); it declares no members.
 */
public interface BaseIdentifier {
}
