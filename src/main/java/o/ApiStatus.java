/*
 * Holds a numeric status code and a message, with the fields tagged for the JSON names "code" and
 * "text"; the static factory of fills both in one call.
 */
package o;

public class ApiStatus {

    /**
     * Named code values; code is a plain int, so any other number can be stored as well.
     */
    public static final int CODE_NONE  = 0;
    public static final int CODE_1     = 1;
    public static final int CODE_2     = 2;
    public static final int CODE_3     = 3;
    public static final int CODE_7000  = 7000;
    public static final int CODE_8000  = 8000;
    public static final int CODE_8001  = 8001;
    public static final int CODE_8002  = 8002;
    public static final int CODE_9997  = 9997;
    public static final int CODE_9998  = 9998;
    public static final int CODE_9999  = 9999;

    @JsonField(name = "code")
    public int code;

    @JsonField(name = "text")
    public String message;

    public static ApiStatus of(int code, String message) {
        ApiStatus status  = new ApiStatus();
        status.code       = code;
        status.message    = message;
        return status;
    }
}
