package o;

/**
 * Model that RequiredWidthTypeAdapter reads and writes.
 */
public class RequiredWidth {
    public String label;
    public java.util.List<RequiredWidthEntry> entries;
}
