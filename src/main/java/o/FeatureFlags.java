package o;

/**
 * Holder of the Entry model.
 */
public class FeatureFlags {
    /**
     * Model that EntryTypeAdapter reads and writes; the fields are public as the generated adapters
     * use them.
     */
    public static class Entry {
        public String name;
        public String value;
    }
}
