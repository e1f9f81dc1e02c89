package o;

/**
 * A statistics answer as the server sends it (read with Gson): its status and, as
 * {@link StatRow}, the rows of the statistics table (a title and label, then three
 * columns of a value and its note each).
 */
public class SidecarCompat {
    public String status;

    /** One row of the statistics table. */
    public static class StatRow {
        public String findIgnoreUnknownProperties;
        public String UserApiClientshippingAddresses2;
        public String BuiltInFictitiousFunctionClassFactory;
        public String UserApiClientshippingAddresses1;
        public String ProtoBufTypeBuilder;
        public String setIconSize;
        public String updateCustomInfoIndex;
        public String isCompatVectorFromResourcesEnabled;
        public String isValidPerfMetric;
    }
}
