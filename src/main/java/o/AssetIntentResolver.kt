/*
 * Builds a detail-screen intent for an asset code, first resolving the code through the repository
 * for FUTURE and CRIX types. Repository lookups run on the repository's dispatcher via
 * withContext. Every branch ends in the same createFutureIntent call.
 */
package o

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.core.model.social.AssetComponentType
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.withContext

class AssetIntentResolver @accessgetMinp constructor(
    private val repository: AssetRepository,
) : AssetIntentProvider {

    override suspend fun getDetailIntent(
        context: Context,
        code: String,
        type: AssetComponentType?
    ): Intent {
        fun buildDefaultIntent(finalCode: String): Intent {
            return DetailActivity.createFutureIntent(context, finalCode)
        }

        return when (type) {
            AssetComponentType.FUTURE -> {
                val futureLevel = withContext(repository.dispatcher) {
                    repository.loadFutureLevel(code)
                }
                // A null lookup result or a null index keeps the caller's code unchanged.
                val finalCode = futureLevel?.updateCustomInfoIndex ?: code
                buildDefaultIntent(finalCode)
            }

            AssetComponentType.CRIX -> {
                // This removes every "CRIX." occurrence, so "CRIX.ABC" is looked up as "ABC". If
                // no master is found, the original prefixed code is used.
                val crixCode = code.replace("CRIX.", "")
                val crixMaster = withContext(repository.dispatcher) {
                    repository.loadCrixMaster(crixCode)
                }
                val finalCode = crixMaster?.code ?: code
                buildDefaultIntent(finalCode)
            }

            else -> buildDefaultIntent(code)
        }
    }
}
