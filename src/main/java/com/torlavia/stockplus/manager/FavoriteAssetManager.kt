package com.torlavia.stockplus.manager

import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface.Type
import com.torlavia.stockplus.core.model.meta.MetaItem
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.database.favorite.addFavoriteGroup
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import common.FavoriteAsset
import kotlinx.coroutines.launch

object FavoriteAssetManager {

    const val DEFAULT_COUNT = 8

    val allTypes: Array<Type> = Type.valuesFromServer()
    /**
     * Maps asset code to flag; a missing key means the flag is unknown, which differs from a
     * stored false.
     */
    private val favoriteFlags: MutableMap<String, Boolean> = HashMap()
    private val repositoryManager: FavoriteAssetRepositoryManager by lazy {
        KSApp.instance().favoriteAssetRepositoryManager()
    }

    fun repository() = repositoryManager

    fun refreshFavoriteFlags() {
        // Rebuilt from scratch, so only selected favorites end up present, always as true.
        favoriteFlags.clear()
        allFavorites().forEach {
            if (it.selected) favoriteFlags[it.asset.code] = true
        }
    }

    fun putFavoriteFlag(metaItem: MetaItem) {
        // A zero or negative count stores false, so hasFavoriteFlag still reports the code as
        // known.
        favoriteFlags[metaItem.assetCode] = metaItem.count > 0
    }

    /**
     * True only for codes stored as true; a stored false and an absent key both give false.
     */
    fun isFavoriteFlagged(code: String) = favoriteFlags.containsKey(code) && favoriteFlags[code] == true

    fun hasFavoriteFlag(code: String) = favoriteFlags.containsKey(code)

    fun allFavorites(): List<FavoriteAsset> {
        val favorites = mutableListOf<FavoriteAsset>()
        // Iterates a snapshot copy of the map so that the keys walked do not shift during the
        // loop.
        val groupsByType = repositoryManager.groupsByType.toMap()
        groupsByType.keys.forEach { type ->
            groupsByType[type]?.toList()?.forEach { group ->
                favorites.addAll(group.favoriteAssetList)
            }
        }
        return favorites
    }

    /**
     * An unknown type returns a fresh empty list that is not stored, so adding to it leaves the
     * repository unchanged.
     */
    fun groupsOf(type: Type) = repositoryManager.groupsByType[type] ?: mutableListOf<FavoriteGroup>()

    fun assetsOfType(type: Type) = groupsOf(type).fold(mutableListOf<FavoriteAsset>()) { assets, group ->
        assets.addAll(group.favoriteAssetList)
        assets
    }

    /** The groups of [type]: groupsOf. */
    fun getGroups(type: Type): List<FavoriteGroup> = groupsOf(type)

    /** The groups of [types], in the types' order: groupsOfTypes. */
    fun getGroups(types: List<Type>): List<FavoriteGroup> = groupsOfTypes(types)

    fun groupsOfTypes(types: List<Type>): List<FavoriteGroup> {
        val keys = repositoryManager.groupsByType
        val groups = mutableListOf<FavoriteGroup>()
        types.forEach { type ->
            val typedGroups = (keys[type] ?: return@forEach)
            if (typedGroups.isEmpty()) return@forEach
            groups.addAll(typedGroups)
        }
        return groups
    }

    fun findFavorite(id: Long): FavoriteAsset? {
        // A linear scan over every favorite on each call; the first match by id wins.
        allFavorites().forEach { asset ->
            if (asset.id == id) return asset
        }
        return null
    }

    fun findGroupByAssetCode(code: String?): FavoriteGroup? {
        val groups = groupsOfTypes(allTypes.toList())
        groups.forEach { group ->
            group.favoriteAssetList.forEach {
                // Code matching ignores case, unlike findAssetsByCode, and a null code never
                // matches.
                if (it.asset.code.equals(code, true)) return group
            }
        }
        return null
    }

    fun findGroupAssets(groupId: Long): List<FavoriteAsset>? {
        val groups = groupsOfTypes(allTypes.toList())
        groups.forEach { group ->
            if (group.id == groupId) return group.favoriteAssetList
        }
        return null
    }

    /** The manager itself, for the callers that reach it through an instance. */
    val instance: FavoriteAssetManager
        get() = this

    /** [findGroup] under the name the average-price sheet calls. */
    fun findGroupById(groupId: Long): FavoriteGroup? = findGroup(groupId)

    fun findGroup(groupId: Long): FavoriteGroup? {
        val groups = groupsOfTypes(allTypes.toList())
        groups.forEach { group ->
            if (group.id == groupId) return group
        }
        return null
    }

    fun readiness(): FavoriteAssetManagerState {
        // Only the repository's Ready state counts as ready; every other state maps to
        // NOT_INITIALIZED.
        val isReady = if (repositoryManager.state == FavoriteAssetRepository.State.Ready) State.READY else State.NOT_INITIALIZED
        return if (isReady == State.READY) FavoriteAssetManagerState.READY else FavoriteAssetManagerState.NOT_INITIALIZED
    }

    /** The stocks of the group [groupId] in their order, or null when there is no such group. */
    fun findGroupStocks(groupId: Long): List<common.FavoriteGroupStock>? =
        findGroup(groupId)?.favoriteAssetList?.mapIndexed { index, asset -> common.FavoriteGroupStock(index, asset) }

    /** Whether some favourite group holds [code]. */
    fun hasStocks(code: String): Boolean = findAssetsByCode(code).isNotEmpty()

    /** The holdings of [code]: one per group that holds it (groups of every type, in their order). */
    fun findHoldings(code: String): List<realtime.FavoriteHolding> =
        groupsOfTypes(allTypes.toList()).flatMap { group ->
            group.favoriteAssetList
                .filter { it.asset.code == code }
                .map { realtime.FavoriteHolding.of(group.id, it) }
        }

    /** Sets the memo mark of [code] in every favourite group that holds it, in the favourites database. */
    fun updateMemo(code: String, memoOn: Boolean) {
        val groupIds = groupsOfTypes(allTypes.toList()).filter { group -> group.favoriteAssetList.any { it.asset.code == code } }.map { it.id }
        repositoryManager.scope.launch(repositoryManager.coroutineContext) {
            val dao = repositoryManager.favoriteAssetDao
            groupIds.forEach { groupId ->
                val marked = dao.getByGroupId(groupId).filter { it.code == code }.map { it.copy(memoOn = memoOn) }
                if (marked.isNotEmpty()) dao.update(marked)
            }
        }
    }

    fun findAssetsByCode(code: String): List<FavoriteAsset> {
        return allFavorites().filter {
            it.asset.code == code
        }
    }

    fun addGroup(
        name: String,
        assetCodeList: List<String?>, onCompleted: ((FavoriteGroup) -> Unit)?
    ) {
        // Passes true and false for the two flags, which is the reverse of saveGroup.
        repositoryManager.addGroup(name, assetCodeList, true, false, onCompleted)
    }

    /** Creates an empty group named [name]. */
    fun addGroup(name: String, onCompleted: ((FavoriteGroup) -> Unit)?) {
        addGroup(name, emptyList(), onCompleted)
    }

    /** Creates the group [name] holding the assets of [assetCodes]. */
    fun addGroupWithCodes(name: String, assetCodes: List<String>, onCompleted: ((FavoriteGroup) -> Unit)?) {
        addGroup(name, assetCodes, onCompleted)
    }

    fun renameGroup(
        groupCode: String,
        name: String,
        onCompleted: ((FavoriteGroup) -> Unit)?
    ) {
        val keyValues = hashMapOf(
            "name" to name
        )
        // Runs changeGroup on the repository's scope and context, so the call returns before the
        // rename completes.
        repositoryManager.scope.launch(repositoryManager.coroutineContext) {
            repositoryManager.changeGroup(false, groupCode, keyValues, true, onCompleted)
        }
    }

    /** Renames the group [groupId] to [name]; [onCompleted] gets the renamed group. */
    fun renameFavoriteGroup(groupId: Long, name: String, onCompleted: ((FavoriteGroup) -> Unit)?) =
        renameGroup(groupId.toString(), name, onCompleted)

    /** Creates the empty interest group [name]; [onCompleted] gets the new group. */
    fun addFavoriteGroup(name: String, onCompleted: ((FavoriteGroup) -> Unit)?) = addGroup(name, onCompleted)

    fun setGroupSort(
        groupCode: Long,
        sort: Float?
    ) {
        repositoryManager.updateGroupInfo(groupCode, null, sort, null)
    }

    fun updateAssetsInGroup(
        groupCode: Long,
        assetCodes: List<String>,
        sendEvent: Boolean = false,
        onCompleted: ((FavoriteGroup, assetCodes: List<String>) -> Unit)? = null
    ) {
        repositoryManager.updateGroupAssets(groupCode, assetCodes, false, sendEvent, onCompleted)
    }

    fun editGroupAssets(
        groupId: Long,
        assetIds: List<Long>,
        assetCodes: List<String>
    ) {
        repositoryManager.scope.launch(repositoryManager.coroutineContext) {
            repositoryManager.removeFavoriteAssets(groupId, assetIds, assetCodes, null)
        }
    }

    fun editGroupAssetsWithCallback(
        groupId: Long,
        assetIds: List<Long>,
        assetCodes: List<String>,
        onCompleted: ((FavoriteGroup, List<Long>) -> Unit)?
    ) {
        repositoryManager.scope.launch(repositoryManager.coroutineContext) {
            repositoryManager.removeFavoriteAssets(groupId, assetIds, assetCodes, onCompleted)
        }
    }

    // The flag arguments are not forwarded; the repository always receives false and true.
    fun saveGroup(
        name: String,
        assetCodeList: List<String>,
        callOnCompleted: Boolean,
        triggerChange: Boolean,
        onCompleted: ((FavoriteGroup) -> Unit)?
    ) {
        repositoryManager.addGroup(name, assetCodeList, false, true, onCompleted)
    }

    /**
     * Adds the assets of [codes] to the group [groupId]: ahead of its entries when [isAppend] is
     * true (the search screen's "add to top" choice), after them otherwise.
     */
    /** The entries of the group [groupId]; null when there is no such group. */
    fun findAssets(groupId: Long): List<FavoriteAsset>? = findGroupAssets(groupId)

    /** Adds [codes] to the end of the group [groupId]; [onDone] gets the group and the added codes. */
    fun addAssets(groupId: Long, codes: List<String>, onDone: ((FavoriteGroup, List<String>) -> Unit)? = null) {
        repositoryManager.updateGroupAssets(groupId, codes, false, false, onDone)
    }

    /** Removes the entries [assetIds] (codes [codes]) from the group [groupId]; [onDone] gets the group and the removed ids. */
    fun removeAssets(groupId: Long, assetIds: List<Long>, codes: List<String>, onDone: ((FavoriteGroup, List<Long>) -> Unit)?) =
        editGroupAssetsWithCallback(groupId, assetIds, codes, onDone)

    /** Adds [codes] to the group [groupId], ahead of its entries when [onTop]; [onDone] gets the group and the added codes. */
    fun addAssetsToGroup(groupId: Long, codes: List<String>, onTop: Boolean, onDone: ((FavoriteGroup, List<String>) -> Unit)?) =
        repositoryManager.updateGroupAssets(groupId, codes, onTop, false, onDone)

    /** Adds the asset [code] to the group [groupId] as one of the [topic]'s stocks; [onDone] gets the group and the added entries. */
    fun addAssetToGroup(
        groupId: Long,
        topic: String,
        code: String,
        onTop: Boolean,
        onDone: ((FavoriteGroup, List<FavoriteAsset>) -> Unit)?
    ) {
        val params = hashMapOf(
            "favorite_stock_list_id" to groupId.toString(),
            "asset_codes" to code,
            "topic" to topic
        )
        repositoryManager.scope.launch(repositoryManager.coroutineContext) {
            repositoryManager.addFavoriteStock(groupId, onTop, params, false, onDone)
        }
    }

    fun addFavorites(groupId: Long, codes: List<String>, isAppend: Boolean) {
        repositoryManager.updateGroupAssets(groupId, codes, isAppend, false, null)
    }

    fun createGroup(name: String, onCompleted: ((FavoriteGroup) -> Unit)?) {
        val keyValues = hashMapOf(
            "name" to name
        )
        // Asynchronous like renameGroup; onCompleted is left to the repository to invoke.
        repositoryManager.scope.launch(repositoryManager.coroutineContext) {
            repositoryManager.addFavoriteGroup(keyValues, onCompleted)
        }
    }

    fun scheduleStockData(
        securityFirmKey: String,
        stockData: String
    ) {
        // These keys are the field names handed to the repository's scheduleStockData.
        val keyValues = hashMapOf(
            "security_firm_key" to securityFirmKey,
            "stock_data" to stockData
        )
        repositoryManager.scope.launch(repositoryManager.coroutineContext) {
            repositoryManager.scheduleStockData(keyValues)
        }
    }

    /** The favourites import screen's name for [scheduleStockData]: sends the chosen groups ([stockData]) of the firm [securityFirmKey]. */
    fun importGroups(securityFirmKey: String, stockData: String) = scheduleStockData(securityFirmKey, stockData)

    /**
     * The holdings the trading app exports ([balanceListJson], its balance list): sent to the
     * server's holdings sync, then the favourite groups are fetched again so the synced holdings
     * show.
     */
    fun importBalanceList(balanceListJson: String) {
        repositoryManager.scope.launch(repositoryManager.coroutineContext) {
            repositoryManager.api.syncHoldings(hashMapOf<String?, String?>("balance_list" to balanceListJson))
            repositoryManager.syncFavorites(true)
        }
    }

    enum class FavoriteAssetManagerState {
        NOT_INITIALIZED, READY
    }

    enum class ModifiedType {
        None, Add, Edit, Delete, Reorder
    }

    /**
     * The type defaults to None when the kind of change is not given.
     */
    class FavoriteAssetUpdateSuccessEvent(val id: Long, val type: ModifiedType = ModifiedType.None) {
        /** The change made, under the name some screens read it by. */
        val modifiedType: ModifiedType
            get() = type

        companion object
    }

    class FavoriteGroupUpdateRealtimeEvent(val accountKey: String?, val exchangeCountry: String?)

    class FavoriteGroupUpdatedSuccessEvent {
        val nameChanged: Boolean
        val sortChanged: Boolean
        val groupId: Long?

        /** The group [groupId] was deleted. */
        val removed: Boolean

        /** Posted while the groups are set up from the server's latest list. */
        val isSettingAfterFetchingLatest: Boolean

        /** The groups are to be fetched from the server once more. */
        val shouldUpdateAgain: Boolean

        constructor(
            nameChanged: Boolean = true, sortChanged: Boolean = true, groupId: Long? = null,
            removed: Boolean = false, isSettingAfterFetchingLatest: Boolean = false, shouldUpdateAgain: Boolean = false
        ) {
            this.nameChanged = nameChanged
            this.sortChanged = sortChanged
            this.groupId = groupId
            this.removed = removed
            this.isSettingAfterFetchingLatest = isSettingAfterFetchingLatest
            this.shouldUpdateAgain = shouldUpdateAgain
        }

        /** The event is posted only once the change went through. */
        val isSuccess: Boolean
            get() = true

        /**
         * Screens that list the groups rebuild their list when the groups' names or order changed
         * or a group was deleted; a change inside one group (its holdings) leaves the list.
         */
        val isReloadRequired: Boolean
            get() = nameChanged || sortChanged || removed

        val shouldRefresh: Boolean
            get() = isReloadRequired

        val needsRefresh: Boolean
            get() = isReloadRequired

        /** The group list is built anew (isReloadRequired). */
        val refreshAll: Boolean
            get() = isReloadRequired

        /** The screens move to the group the event names, when it names one. */
        val emitFocus: Boolean
            get() = groupId != null
    }

    enum class FavoriteGroupUpdateFailedEvent {
        INSTANCE
    }

    private enum class State {
        NOT_INITIALIZED, READY
    }

}
