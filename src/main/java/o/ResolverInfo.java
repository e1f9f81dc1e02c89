package o;

/**
 * Model that ResolverInfoTypeAdapter reads and writes.
 */
public class ResolverInfo {
    public boolean enabled;
    public String name;
    public String value;
    public boolean visible;
}
