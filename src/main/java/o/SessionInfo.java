package o;

/**
 * Session data serialized under the JsonKey names.
 */
public class SessionInfo {

    @JsonKey(name = "handle")
    public String handle;

    @JsonKey(name = "sessionKey")
    public String sessionKey;

    @JsonKey(name = "ver")
    public String version;

    /**
     * The current security-check session id (the simple-order screen logs it and hands it on);
     * "" until a check sets it. Transient: not part of the serialized session.
     */
    public final transient kotlinx.coroutines.flow.MutableStateFlow<String> sessionIdState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
}
