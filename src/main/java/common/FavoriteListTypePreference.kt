package common

import android.content.Context
import com.torlavia.stockplus.KSApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * How favorite assets are shown: as blocks or as a list. The choice is kept in the app's
 * preferences; blockTypeFlow tells the screens showing favorites when it is toggled.
 */
object FavoriteListTypePreference {
    private const val PREFS_NAME = "favorite_list_type"
    private const val KEY_BLOCK_TYPE = "is_block_type"

    private val prefs by lazy { KSApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    private val blockType by lazy { MutableStateFlow(prefs.getBoolean(KEY_BLOCK_TYPE, false)) }

    @JvmStatic
    fun isBlockType(): Boolean = blockType.value

    @JvmStatic
    fun toggle() {
        val next = !blockType.value
        prefs.edit().putBoolean(KEY_BLOCK_TYPE, next).apply()
        blockType.value = next
    }

    @JvmStatic
    fun blockTypeFlow(): StateFlow<Boolean> = blockType.asStateFlow()
}
