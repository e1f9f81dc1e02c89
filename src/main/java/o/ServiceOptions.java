package o;

/**
 * Service options as their Gson adapter (ServiceOptionsTypeAdapter) reads and writes them: a single value.
 */
public class ServiceOptions {
    public String value;
}
