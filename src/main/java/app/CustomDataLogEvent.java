package app;

public class CustomDataLogEvent extends LogEvent
{
    @LogField(name = "uid")
    public String uid;
    @LogField(name = "customData")
    public LogCustomData customData;
    @LogField(name = "appCode")
    public String appCode;

    /**
     * 事件Code
     */
    @Override
    public final String getEventCode() {
        // Fixed code for every instance of this event type.
        return "LOGNUC01";
    }

    public static CustomDataLogEvent create() {
        return new CustomDataLogEvent();
    }


    @Override
    public final LogDataProcessor getCompressor() {
        // The processor keeps a reference back to this event and is created fresh on each call.
        DeflateProcessor deflate = new DeflateProcessor();
        deflate.event = this;
        return deflate;
    }

    @Override
    public final LogDataProcessor getEncryptor() {
        return null;
    }

    @Override
    public final boolean isCompressEnabled() {
        return false;
    }

    @Override
    public final boolean isEncryptEnabled() {
        return true;
    }


}
