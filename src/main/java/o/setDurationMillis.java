package o;

/**
 * A period answer as the server sends it (read with Gson): its value, and the nested parts the
 * Gson adapters are chosen for.
 */
public class setDurationMillis {
    public String BuiltInFictitiousFunctionClassFactory;

    public static class findIgnoreUnknownProperties {
        public static class isValidPerfMetric {
        }
    }
}
