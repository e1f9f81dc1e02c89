package o;

/**
 * Marks a generated Gson adapter; see GeneratedAdapter.
 */
public interface ValueTypeMarker extends GeneratedAdapter {
}
