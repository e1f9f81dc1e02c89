package o;

/**
 * Model that ResolveTypeAdapter reads and writes.
 */
public class ResolveModel {
    public ResolveEntry firstEntry;
    public ResolveEntry secondEntry;
    public String firstText;
    public String secondText;
}
