package o;

public class LogEntry extends TransactionLog {

    @JsonKey(value = "txId")
    public String txId;

    @JsonKey(value = "sessionUserInfo")
    public SessionUserInfo sessionUserInfo;

    @JsonKey(value = "sessionUuid")
    public String sessionUuid;

    public static LogEntry create() {
        return new LogEntry();
    }

    @Override
    public final String getLogType() {
        // Fixed type code that identifies this entry when logged.
        return "LOGNKT11";
    }

    @Override
    public final boolean isRetryable() {
        // Sent once and synchronously with no fallback codec; a failed send is not retried.
        return false;
    }

    @Override
    public final boolean isSynchronous() {
        return true;
    }

    @Override
    public final LogCodec getEncoder() {
        LogEntryCodec codec = new LogEntryCodec();
        // The codec reads its fields from this entry, so a new codec is made for each call.
        codec.entry = this;
        return codec;
    }

    @Override
    public final LogCodec getFallback() {
        return null;
    }
}
