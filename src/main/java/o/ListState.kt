/*
 * Holds the state of a paged, selectable list screen as an immutable data class, where hasMore and
 * the optional keys list are Compose state holders that can change without building a new
 * ListState. Each row key implements ListItemKey in one of three shapes: master rows, alarm rows
 * and alarm footers. Every shape derives masterCode and masterName from its optional MasterAsset.
 */
package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.domain.usecase.GetAlarmTags
import java.io.Serializable
import common.MasterAsset

/**
 * Because copy() passes the current values along, copies share the same hasMore holder and keys
 * list instead of getting fresh ones; only construction without these arguments creates new ones.
 */
data class ListState(
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    val query: String = "",
    val page: Int = 0,
    val selectedIndex: Int = 0,
    val scrollPosition: Int = 0,
    val sortOrder: Int = 0,
    val isSelectionMode: Boolean = false,
    val isChecked: Boolean? = null,
    val hasMore: MutableState<Boolean> = mutableStateOf(false),
    val keys: SnapshotStateList<ListItemKey>? = null,
    val pageLimit: Int = 1500,
    val timestamp: Long = 0
) {
    interface ListItemKey {
        val key: String
        /**
         * When master is null, masterCode is null and masterName is an empty string in all three
         * implementations.
         */
        val master: MasterAsset?
        val masterName: String
        val masterCode: String?
        val assetCodeNonMaster: String?

        data class MasterKey(
            override val key: String,
            override val master: MasterAsset?,
            override val assetCodeNonMaster: String?,
            val name: String,
            val code: String,
            val market: String,
            val isMaster: Boolean,
            val isIndex: Boolean,
            val isFavorite: Boolean,
            val sortOrder: Long?,
            val extra: String?
        ): ListItemKey {
            // This reads the code from master, not from the separate code field, so the two can
            // differ or this can be null while code is set.
            override val masterCode: String?
                get() = master?.code()
            override val masterName: String
                get() = master?.name().orEmpty()
        }

        /**
         * Carries only the interface fields, with no display or sort data of its own.
         */
        data class AlarmFooter(
            override val key: String,
            override val master: MasterAsset?,
            override val assetCodeNonMaster: String?
        ): ListItemKey {
            override val masterCode: String?
                get() = master?.code()
            override val masterName: String
                get() = master?.name().orEmpty()
        }

        /**
         * Since copy() runs the constructor, listKey is rebuilt from the copied values; for
         * example, assetType null with isIndex false yields ListKey(key, master code,
         * AssetType.Unknown, false).
         */
        data class AlarmItemKey(
            override val key: String,
            override val master: MasterAsset?,
            override val assetCodeNonMaster: String?,
            val factory: ListItemFactory? = null,
            val representative: String?,
            val label: String = "-",
            val change: Change = Change.UNKNOWN,
            val selected: MutableState<Boolean> = mutableStateOf(false),
            val isIndex: Boolean = false,
            val assetType: AssetType?,
            val isHidden: Boolean = false,
            val sortOrder: Long? = null,
            val filter: GetAlarmTags.AlarmTagFilter? = null,
            val extra: String?
        ): ListItemKey {
            /**
             * Stays null whenever master is null, even if assetCodeNonMaster is set.
             */
            override val masterCode: String?
                get() = master?.code()
            override val masterName: String
                get() = master?.name().orEmpty()

            // Computed once at construction; not part of equals/hashCode/toString
            val listKey = ListKey(
                key = key,
                code = master?.code(),
                assetType = assetType ?: AssetType.Unknown,
                isIndex = isIndex
            )
        }
    }

    /**
     * Unlike AlarmItemKey, assetType here is never null, while code can be.
     */
    data class ListKey(
        val key: String,
        val code: String?,
        val assetType: AssetType,
        val isIndex: Boolean
    ): Serializable
}
