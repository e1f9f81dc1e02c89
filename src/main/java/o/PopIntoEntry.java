package o;

/**
 * One entry of the pop-into list that Gson parses; its callers read no members of it.
 */
public class PopIntoEntry {
}
