package o;

/**
 * Marks a type adapter written for one model class. When a value's runtime type differs from its
 * declared type, such an adapter is not taken as a custom registration (see RuntimeTypeAdapters).
 */
public interface GeneratedAdapter {
}
