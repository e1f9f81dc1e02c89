package o;

/**
 * Marks a type adapter written for one model class, under the name its adapters use (see
 * GeneratedAdapter).
 */
public interface SerializableTypeMarker extends GeneratedAdapter {
}
