package o;

/**
 * An app set id as the ad payload carries it (AppSetIdTypeAdapter): its scope and the id itself.
 */
public final class AppSetId {
    /** The id's scope. */
    public int OverwritingInputMerger;
    /** The id. */
    public String ChannelKtcollect1;

    public AppSetId() {
    }

    /** An id of the given scope. */
    public static AppSetId ProtoBufTypeBuilder(int scope, String id) {
        AppSetId appSetId = new AppSetId();
        appSetId.OverwritingInputMerger = scope;
        appSetId.ChannelKtcollect1 = id;
        return appSetId;
    }
}
