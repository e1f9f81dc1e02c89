package support;

/** Loop state that the hidden-string helpers pass to their reflective steps: the index and one char of the key. */
public class setAltitudeRequired {
    public int isCompatVectorFromResourcesEnabled;
    public char findIgnoreUnknownProperties;
}
