package o;

import com.google.gson.TypeAdapter;

/**
 * Base of the app's generated Gson adapters: each reads and writes one model type, seen as Object.
 */
public abstract class BaseTypeAdapter extends TypeAdapter<Object> {
}
