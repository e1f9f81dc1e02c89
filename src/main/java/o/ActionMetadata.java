package o;

/**
 * The metadata object of an ActionInfo (its "metadata" field); the callers read no fields of it.
 */
public class ActionMetadata {
}
