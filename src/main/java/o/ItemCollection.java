package o;

/**
 * Collection value carried by settings and response fields; its callers read no members of it.
 */
public class ItemCollection {}
