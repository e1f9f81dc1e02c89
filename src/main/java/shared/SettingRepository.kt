package shared

import common.AssetFinder
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The chart settings' asset lookups: a comparison setting picked in the search screen holds the
 * picked asset's code (its tag) and name (its text).
 */
class SettingRepository @Inject constructor(private val assetFinder: AssetFinder) {

    /** The context the lookups run in. */
    val ioContext: CoroutineContext get() = assetFinder.dispatcher

    /** What a setting shows of an asset: its code as the tag and its name as the text. */
    data class SettingOption(val tag: String, val text: String)

    /** The setting option of the asset with [code], or null when the master data has none. */
    suspend fun fetchSetting(code: String): SettingOption? =
        assetFinder.findChartItem(code)?.let { SettingOption(it.code, it.name) }

    companion object {
        /** The lookup of [tag] as a block for withContext; [fallback] when nothing is found. */
        @JvmStatic
        fun FetchSettingBlock(
            repository: SettingRepository,
            tag: String,
            fallback: SettingOption?,
        ): suspend CoroutineScope.() -> SettingOption? = { repository.fetchSetting(tag) ?: fallback }
    }
}
