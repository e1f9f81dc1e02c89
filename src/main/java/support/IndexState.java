package support;

/**
 * Working state of the preference store's string decoding loop (BioSharedPreferences.decodeChars):
 * the loop's index, offset and position as public fields; no behaviour is defined here.
 */
public class IndexState {
    public int index;
    public int offset;
    public int position;
}
