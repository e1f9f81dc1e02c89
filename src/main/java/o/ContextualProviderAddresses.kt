/*
 * Implements getFingerprintCancellationSignal by requesting data through the injected
 * getTriangles_c2xauaI client and turning the outcome into a nullable
 * ActionBarDrawerToggleHoneycomb.
 */
package o

class ContextualProviderAddresses(
    private val api: getTriangles_c2xauaI,
) : getFingerprintCancellationSignal {

    // Runs the request on the IO dispatcher; a failed request yields null.
    override suspend fun UserApiClientshippingAddresses2(): ActionBarDrawerToggleHoneycomb? {
        val result = resultOnIo {
            api.isValidPerfMetric(value = getMapperVersion.updateCustomInfoIndex())
        }
        // The when is used as a value with only these two deliverResult branches, so adding
        // another result type means adding a branch here.
        return when (result) {
            is deliverResult.isCompatVectorFromResourcesEnabled ->
                result.BuiltInFictitiousFunctionClassFactory().isCompatVectorFromResourcesEnabled()
            is deliverResult.ProtoBufTypeBuilder -> null
        }
    }
}
