package common

import android.content.Context
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager
import javax.inject.Inject
import o.ContextProvider

/** The linked Upbit account as the holding page reads it: linked or not, its holdings, the amount-hiding choice. */
class UpbitAccountRepository @Inject constructor(
    private val syncManager: UpbitHoldingAccountSyncManager,
) {
    private val prefs by lazy { ContextProvider.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) }

    private fun holdings(): List<FavoriteAsset> =
        syncManager.holdingGroupId?.let { FavoriteAssetManager.findGroupAssets(it) }.orEmpty()

    fun isLoggedIn(): Boolean = syncManager.state != UpbitHoldingAccountSyncManager.State.NotLinked

    /** The linked account holds any asset (KRW included). */
    fun hasKrwAccount(): Boolean = holdings().isNotEmpty()

    /** The linked account holds any coin. */
    fun hasUpbitAsset(): Boolean = holdings().any { it.asset.code != "KRW" && it.quantity > 0.0 }

    fun isUpbitAssetBlind(): Boolean = prefs.getBoolean(KEY_ASSET_BLIND, false)

    fun setUpbitAssetBlind(blind: Boolean) {
        prefs.edit().putBoolean(KEY_ASSET_BLIND, blind).apply()
    }

    private companion object {
        const val PREFS_NAME = "upbit_account"
        const val KEY_ASSET_BLIND = "asset_blind"
    }
}
