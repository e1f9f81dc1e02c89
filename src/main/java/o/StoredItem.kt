package o

/**
 * An item kept in the parsed-data store; its callers read no members of it.
 */
class StoredItem
