package o

import com.seltavel.cloud.PhoneNumberProofTransaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects countdown strings: forwards each one to the coordinator and updates
 * the coordinator's status state when it differs from the transaction status.
 */
class StatusCollector<T>(
    private val outer: StatusPollingCoordinator,
    private val transaction: PhoneNumberProofTransaction,
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) = collectStatus(value as String)

    suspend fun collectStatus(value: String) {
        StatusPollingCoordinator.setCountdownText(outer, value)
        if (StatusPollingCoordinator.statusState(outer).value != transaction.getStatus()) {
            StatusPollingCoordinator.statusState(outer).value = transaction.getStatus()
        }
    }
}
