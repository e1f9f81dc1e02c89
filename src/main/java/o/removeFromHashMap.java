package o;

/**
 * Marker supertype shared by FastSafeIterableMap and AppCompatDelegateImplAppCompatWindowCallback;
 * it declares no members.
 */
public interface removeFromHashMap {
}
