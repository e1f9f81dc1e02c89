package o;

/**
 * Base of the app's generated Gson adapters under the name some of them extend; see
 * BaseTypeAdapter.
 */
public abstract class dispatchUnhandledKeyEventBeforeCallback extends BaseTypeAdapter {
}
