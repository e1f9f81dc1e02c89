package o;

import com.google.gson.TypeAdapter;

/**
 * Gson's TypeAdapter under the name the app's adapter factory returns and some generated adapters
 * extend (raw, reading and writing their model as Object, like BaseTypeAdapter).
 */
public abstract class dispatchUnhandledKeyEventBeforeCallback<T> extends TypeAdapter<T> {
}
