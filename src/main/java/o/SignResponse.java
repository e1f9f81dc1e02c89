package o;

/**
 * Response for the KPSIGN01 code, parsed from plain JSON with no decryption.
 */
public class SignResponse extends BaseResponse {

    @JsonField(name = "message")
    public String message;
    @JsonField(name = "resultCode")
    public int resultCode;

    @Override
    public final String getCode() {
        return "KPSIGN01";
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final ResponseResult createResult() {
        SignResult result = new SignResult();
        result.response = this;
        return result;
    }

    @Override
    public final ResponseResult createFailureResult() {
        // No failure result is built; callers get null here.
        return null;
    }

    @Override
    public final boolean isJson() {
        return true;
    }
}
