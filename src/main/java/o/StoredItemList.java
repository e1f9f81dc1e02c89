package o;

/**
 * List of items that an ItemStore saves and loads.
 */
public class StoredItemList {
}
