/*
 * Stores each SecureInput it is called with as the fragment's current input in uiState.
 */
package o

internal class CertificateStateSetter(private val task: CertificationFragment) :
    Function1<SecureInput, Unit> {

    override operator fun invoke(certification: SecureInput) {
        CertificationFragment.uiState(task).input.value = certification
    }
}
