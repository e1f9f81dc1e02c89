/*
 * Writes the app version, then the build, into the AppInfoStore parameter, which shadows the store
 * property.
 */
package o

import com.torlavia.stockplus.view.fragment.detail.StoreProvider

class StoreHolder(val store: StoreProvider) {
    suspend fun saveAppInfo(store: AppInfoStore, version: String, build: String) {
        store.put(AppInfoStore.Key.APP_VERSION, version)
        store.put(AppInfoStore.Key.APP_BUILD, build)
    }
}
