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
}
