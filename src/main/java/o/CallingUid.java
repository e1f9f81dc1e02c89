package o;

/**
 * Holder of the calling uid kept with private data; its callers read no members of it.
 */
public class CallingUid {
}
