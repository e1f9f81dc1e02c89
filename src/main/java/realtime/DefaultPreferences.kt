package realtime

import common.Injected

/**
 * The app's default preferences (the shared preferences AppSingletons keeps) under the setters
 * the screens call.
 */
class DefaultPreferences @Injected constructor() {

    /** Remembers the favourite group the main screen last opened on. */
    fun setLastAssetGroupId(groupId: Long) {
        AppPreferences.getPreferences().edit().putLong(KEY_LAST_ASSET_GROUP_ID, groupId).apply()
    }

    private companion object {
        const val KEY_LAST_ASSET_GROUP_ID = "last_asset_group_id"
    }
}
