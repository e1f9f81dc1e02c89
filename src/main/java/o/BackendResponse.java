/*
 * Response model whose public fields are each filled from the JSON key named in their JsonField
 * annotation; channel stays an untyped JsonObject.
 */
package o;

import com.google.gson.JsonObject;

public class BackendResponse {

    @JsonField(value = "channel")
    public JsonObject channel;

    @JsonField(value = "error")
    public ErrorInfo error;

    @JsonField(value = "membersArea")
    public MembersAreaInfo membersArea;

    @JsonField(value = "responseHeader")
    public ResponseHeader responseHeader;

    @JsonField(value = "toastMsg")
    public ToastMessage toastMsg;
}
