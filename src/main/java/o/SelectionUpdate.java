package o;

/**
 * A selection added or removed, as a selection listener hears of it; its callers read no members of it.
 */
public class SelectionUpdate {
}
