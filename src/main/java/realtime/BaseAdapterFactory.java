package realtime;

/**
 * Base type of the adapter factories; it declares no members.
 */
public interface BaseAdapterFactory {
}
