package o;

/**
 * The runtime-type adapter lookup under the name its callers use (see TypeAdapterLookup).
 */
public final class AdapterResolver extends TypeAdapterLookup {
    private AdapterResolver() {
    }
}
