package o;

/**
 * Element type of DecryptedItemListTypeToken's list; the callers read no fields of it.
 */
public class DecryptedItem {
}
