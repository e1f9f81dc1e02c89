package o;

/**
 * Description of a row that a row holder keeps; its callers read no members of it.
 */
public class RowInfo {
}
