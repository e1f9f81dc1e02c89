/*
 * Mutable holder of eight int fields, an int array and two boolean flags, with no methods; every
 * field starts at zero, false or null.
 */
package o;

public final class hasKeysetInfo {
    public int BuiltInFictitiousFunctionClassFactory;
    public int ProtoBufTypeBuilder;
    public int[] UserApiClientshippingAddresses1;
    public int UserApiClientshippingAddresses2;
    public boolean findIgnoreUnknownProperties;
    public int isCompatVectorFromResourcesEnabled;
    public int isValidPerfMetric;
    public int setIconSize;
    public boolean setRepresentative;
    public int unshareCollision;
    public int updateCustomInfoIndex;
}
