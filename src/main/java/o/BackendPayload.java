package o;

import com.google.gson.JsonObject;

/**
 * The record its Gson adapter (SetBackendTypeAdapter) reads and writes, one field per key it handles.
 */
public class BackendPayload {
    public AppSetId appSetId;
    public BackendStatus status;
    public JsonObject extras;
    public BackendPrompt prompt;
    public BackendLog log;
}
