/*
 * Fetches the certification status from the certification API and runs the same cached reflective
 * static call that the state callback uses. It then posts the status to the view model's
 * certification status.
 */
package app

import android.graphics.Color
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * 인증 상태를 조회해 CertificationViewModel 에 전달
 */
internal class DecryptRefreshJob(private val viewModel: CertificationViewModel) {
    suspend fun run() {
        val status = viewModel.certificationApi.fetchStatus()

        try {
            var method = RuntimeClassLoader.methodCache.get(1708068130)
            if (method == null) {
                method = (RuntimeClassLoader.resolveClass(
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 50161).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 28,
                    -16776988 - Color.rgb(0, 0, 0)
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                RuntimeClassLoader.methodCache.put(1708068130, method)
            }
            (method as Method).invoke(null)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // postValue may be called off the main thread; observers get the value later on the main
        // thread, and only the last of several quick posts.
        viewModel.mutableCertificationStatus.postValue(status)
    }
}
