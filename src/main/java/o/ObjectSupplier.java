package o;

/**
 * Supplies an object on request.
 */
public interface ObjectSupplier {
    Object get();
}
