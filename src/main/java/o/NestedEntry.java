package o;

/**
 * An entry nested in TextEntry and the paired entries. Their adapters hand it to Gson whole; no code here reads its fields.
 */
public class NestedEntry {
}
