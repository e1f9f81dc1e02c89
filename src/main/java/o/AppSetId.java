package o;

/**
 * The record its Gson adapter (AppSetIdTypeAdapter) reads and writes, one field per key it handles.
 */
public class AppSetId {
    public int OverwritingInputMerger;
    public String ChannelKtcollect1;
}
