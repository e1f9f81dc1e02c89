package o;

/**
 * Request carrying SMS auth info under the request code below.
 */
public class SmsAuthMessageRequest extends BaseRequest {
	@MessageField(name = "smsAuthInfo")
	public SmsAuthInfo smsAuthInfo;
	@MessageField(name = "resultCode")
	public int resultCode;

	@Override
	public final Message toMessage() {
		MessageWrapper message = new MessageWrapper();
		// The wrapper gets this request as its source; no fields are copied at this point.
		message.source = this;

		return message;
	}

	@Override
	public final String getRequestCode() {
		return "MPNMAU03";
	}

	@Override
	public final boolean isSuccess() {
		// Always reports success and never retries, so getError has nothing to return.
		return true;
	}

	@Override
	public final boolean isRetryable() {
		return false;
	}

	@Override
	public final Message getError() {
		return null;
	}
}
