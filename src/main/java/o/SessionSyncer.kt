/*
 * Collects up to three security-firm values from the provider and sends them, joined by commas, to
 * the repository as the selected firms in a fresh UserData, on the given scope and dispatcher.
 */
package o

import com.torlavia.stockplus.core.model.user.UserData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionSyncer(
    internal val repository: UserRepository,
    internal val provider: SecurityFirmProvider,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
) {

    /**
     * 선택된 증권사 목록을 사용자 데이터로 전송한다.
     */
    fun sendSession() {
        scope.launch(dispatcher) {
            val data = UserData()
            val getFirms = provider.firstSecurityFirm()
            val kftcFirms = provider.secondSecurityFirm()
            val iccFirms = provider.thirdSecurityFirm()

            // Empty values are skipped, so if only the first and third values are set, the result
            // is "A,C" with no blank slot.
            val selected = mutableListOf<String>()
            if (getFirms.isNotEmpty()) selected.add(getFirms)
            if (kftcFirms.isNotEmpty()) selected.add(kftcFirms)
            if (iccFirms.isNotEmpty()) selected.add(iccFirms)

            data.setSelectedSecurityFirms(selected.joinToString(separator = ","))

            // runCatching swallows any failure from updateUserData, so this code neither retries
            // nor reports a failed send.
            runCatching {
                repository.updateUserData(data)
            }
        }
    }
}
