/*
 * Request for transaction code MPNMAU03 carrying smsAuthInfo and resultCode. Its body wraps this
 * object; the request is encrypted, needs no session, and has no empty body.
 */
package o;

public class SmsAuthMessageRequest extends BaseRequest {
	@MessageField(name = "smsAuthInfo")
	public SmsAuthInfo smsAuthInfo;
	@MessageField(name = "resultCode")
	public int resultCode;

	@Override
	public final AbstractRequestBody requestBody() {
		ObjectRequestBody message = new ObjectRequestBody();
		// The body holds this request object itself, so its annotated fields travel with it.
		message.request = this;

		return message;
	}

	@Override
	public final String transactionCode() {
		return "MPNMAU03";
	}

	@Override
	public final boolean needsEncryption() {
		// Always reports success and never retries, so emptyRequestBody has nothing to return.
		return true;
	}

	@Override
	public final boolean needsSession() {
		return false;
	}

	@Override
	public final AbstractRequestBody emptyRequestBody() {
		return null;
	}
}
