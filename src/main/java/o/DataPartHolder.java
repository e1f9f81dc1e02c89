package o;

/**
 * Model that DataPartHolderAdapter reads and writes; the fields are public as the generated
 * adapters use them.
 */
public class DataPartHolder {
    public DataPart part;
}
