package o;

/**
 * An option applied to a result builder; its callers read no members of it.
 */
public class BuilderOption {
}
