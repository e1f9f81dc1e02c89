package o;

/**
 * Marks a type adapter written for one model class.
 */
public interface GeneratedTypeAdapter {
}
