package o;

/**
 * The record its Gson adapter (SavedStateTypeAdapter) reads and writes, one field per key it handles.
 */
public class SavedState {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public Integer intValue;
    public String fifthValue;
}
