/*
 * Plain data holder whose six public fields are mapped by JsonKey annotations to same-named JSON
 * keys, with no behaviour of its own.
 */
package realtime;

import o.JsonKey;

public final class SignedRequest {
    @JsonKey(name = "channel")
    public RequestChannel channel;
    @JsonKey(name = "membersArea")
    public MembersArea membersArea;
    @JsonKey(name = "originalData")
    public String originalData;
    @JsonKey(name = "publicKey")
    public String publicKey;
    @JsonKey(name = "requestHeader")
    public RequestHeader requestHeader;
    @JsonKey(name = "signData")
    public String signData;
}
