/*
 * Callback that calls setRepresentative, with no arguments, on its CertificationActivity each time
 * it is invoked.
 */
package o

/**
 * [CertificationActivity.setRepresentative]를 호출할 Lambda Callback
 */
private class RepresentativeResetLambda(private val path: CertificationActivity) : () -> Unit {
    override fun invoke() {
        resetRepresentative()
    }

    fun resetRepresentative() {
        path.setRepresentative()
    }
}
