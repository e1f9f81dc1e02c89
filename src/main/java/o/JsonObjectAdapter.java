package o;

/**
 * Base of the app's generated Gson adapters under the name some of them use; see BaseTypeAdapter.
 */
public abstract class JsonObjectAdapter extends BaseTypeAdapter {
}
