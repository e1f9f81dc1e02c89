package o;

/**
 * Model that ObtainSizeTypeAdapter reads and writes.
 */
public class ObtainSize {
    public String primaryText;
    public String secondaryText;
    public StoredInfo firstInfo;
    public StoredInfo secondInfo;
    public StoredInfo thirdInfo;
    public String extraText;
    public int size;
}
