/*
 * JSON response envelope whose five fields are bound through JsonKey to the keys channel, error,
 * membersArea, responseHeader and toastMsg.
 */
package o;

public final class MessageResponse {
    @JsonKey(name = "channel")
    public MessageChannel channel;
    @JsonKey(name = "error")
    public ResponseError error;
    @JsonKey(name = "membersArea")
    public MembersArea membersArea;
    @JsonKey(name = "responseHeader")
    public ResponseHeader responseHeader;
    @JsonKey(name = "toastMsg")
    public ToastMessage toastMsg;
}
