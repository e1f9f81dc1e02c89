package o;

/**
 * The generated-adapter mark under the name some Gson adapters use; see GeneratedAdapter.
 */
public interface GeneratedAdapterMarker extends GeneratedAdapter {
}
