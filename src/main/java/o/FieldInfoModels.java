package o;

/**
 * Holds the field info model that JSON lists of field infos are read into.
 */
public final class FieldInfoModels {
    /**
     * One field info entry.
     */
    public static class FieldInfo {
    }
}
