package o;

/**
 * Working state of the app's pair-substitution string decoders: public fields that the decoding
 * loops in the callers read and write (the pair position, the two characters of the pair and their
 * row/column in the table).
 */
public final class LongSaturatedMathKt {
    public int isCompatVectorFromResourcesEnabled;
    public char isValidPerfMetric;
    public char BuiltInFictitiousFunctionClassFactory;
    public int ProtoBufTypeBuilder;
    public int UserApiClientshippingAddresses2;
    public int findIgnoreUnknownProperties;
    public int setIconSize;
}
