package o;

/**
 * An item of DrawCacheParams.items; the callers read no fields of it.
 */
public class DrawCacheEntry {
}
