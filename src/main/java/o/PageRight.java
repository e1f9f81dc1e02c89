package o;

/**
 * Model that PageRightTypeAdapter reads and writes: the page right's value.
 */
public class PageRight {
    public String value;
}
