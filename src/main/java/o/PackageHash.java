package o;

/**
 * Model that PackageHashTypeAdapter reads and writes.
 */
public class PackageHash {
    public DataObject data;
    public int code;
    public String message;
}
