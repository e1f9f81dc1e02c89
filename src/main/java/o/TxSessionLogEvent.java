package o;

/**
 * Log event keyed by a transaction id and session user info, written through its own writer.
 */
public class TxSessionLogEvent extends LogEventBase {

    @FieldInfo(name="sessionUserInfo")
    public SessionEventLog sessionUserInfo;
    @FieldInfo(name="txId")
    public String txId;
    public TxSessionLogEvent()
    {
    }

    @Override
    public final LogSink createWriter()
    {
        TxSessionLogWriter writer = new TxSessionLogWriter();
        // The writer needs this event as its owner to read the fields it writes.
        writer.owner = this;
        return writer;
    }


    @Override
    public final String getLogCode()
    {
        return "LOGNKP01";
    }

    @Override
    public final LogSink getFallbackSink()
    {
        // No fallback sink is provided.
        return null;
    }

    @Override
    public final boolean isFlushEnabled()
    {
        return false;
    }

    @Override
    public final boolean isStrict()
    {
        return true;
    }
}
