/*
 * Declares a contract for registering an observer with a status and for getting a nested builder
 * whose string setters return the builder itself. The static helper registers an observer with the
 * Updated status.
 */
package o;

public interface ApiClientKey {

    interface isCompatVectorFromResourcesEnabled {
        isCompatVectorFromResourcesEnabled ProtoBufTypeBuilder(String str);

        void findIgnoreUnknownProperties();

        isCompatVectorFromResourcesEnabled isCompatVectorFromResourcesEnabled(String str);
    }

    void BuiltInFictitiousFunctionClassFactory(TabLayoutPagerAdapterObserver observer, resetSizeCounter status);

    boolean BuiltInFictitiousFunctionClassFactory();

    TabLayoutPagerAdapterObserver findIgnoreUnknownProperties();

    isCompatVectorFromResourcesEnabled isValidPerfMetric();

    void isValidPerfMetric(ServiceStarter serviceStarter);

    /**
     * Saves callers from passing a status; registration always uses resetSizeCounter.Updated.
     */
    static void registerObserver(ApiClientKey key, TabLayoutPagerAdapterObserver observer) {
        key.BuiltInFictitiousFunctionClassFactory(observer, resetSizeCounter.Updated);
    }
}
