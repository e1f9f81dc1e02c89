/*
 * Builds the ordered list of menu entries shown for a favorite asset, chosen first by page group
 * type and then by the asset's runtime type and exchange country. Every entry is a lazily created
 * item held by this object, so all returned lists share the same instances. Edit, followed by
 * delete where present, closes every non-empty list. Unmatched page groups or asset types get an
 * empty list.
 */
package o

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetMenu
import app.StockMaster as StockAsset
import common.AssetMaster

object FavoriteAssetMenus {

    const val MENU_LIMIT = 8

    /**
     * Created on first access and then reused, so repeated calls return the same item object.
     */
    private val dailyChartMenu by lazy {
        FavoriteAssetMenu.Item(FavoriteAssetMenu.MenuType.MENU_TYPE_DAILY, R.drawable.ic16_m_chart)
    }
    private val assetInfoMenu by lazy {
        FavoriteAssetMenu.Item(FavoriteAssetMenu.MenuType.MENU_TYPE_ASSET_INFO, R.drawable.ic16_m_page_view)
    }
    private val averageDownMenu by lazy {
        FavoriteAssetMenu.Item(FavoriteAssetMenu.MenuType.MENU_TYPE_AVERAGE_DOWN_CALCULATOR, R.drawable.ic16_m_cal_average)
    }
    private val alarmMenu by lazy {
        FavoriteAssetMenu.Item(FavoriteAssetMenu.MenuType.MENU_TYPE_ALARM, R.drawable.ic16_m_alarm_add)
    }
    private val noteMenu by lazy {
        FavoriteAssetMenu.Item(FavoriteAssetMenu.MenuType.MENU_TYPE_NOTE, R.drawable.ic16_m_note)
    }
    private val editMenu by lazy {
        FavoriteAssetMenu.Item(FavoriteAssetMenu.MenuType.MENU_TYPE_EDIT, R.drawable.ic16_m_edit)
    }
    private val deleteMenu by lazy {
        FavoriteAssetMenu.Item(FavoriteAssetMenu.MenuType.MENU_TYPE_DELETE, R.drawable.ic16_m_delete)
    }
    private val dividerMenu by lazy { FavoriteAssetMenu.Divider() }

    /**
     * Recent-search and normal groups vary the menu by asset type. The two holding groups use
     * fixed lists with no delete entry.
     */
    @JvmStatic
    fun menusFor(
        pageGroupType: PageGroupInterface.Type,
        assetItem: AssetMaster?,
        featureGate: FeatureGate?
    ): List<FavoriteAssetMenu> = when (pageGroupType) {
        PageGroupInterface.Type.RecentSearch, PageGroupInterface.Type.Normal -> {
            // A null asset falls to the last branch and gets an empty list. A fund always gets
            // alarm and a CRIX asset never does. An exchange asset gets alarm unless its exchange
            // is exactly "COMEX".
            when (assetItem) {
                is StockAsset -> when {
                    assetItem.isIndex -> {
                        // A null gate, or one that returns false, drops the alarm entry and leaves
                        // four items.
                        if (featureGate?.isAlarmAvailable(assetItem) == true) {
                            listOf(dailyChartMenu, alarmMenu, dividerMenu, editMenu, deleteMenu)
                        } else {
                            listOf(dailyChartMenu, dividerMenu, editMenu, deleteMenu)
                        }
                    }
                    else -> {
                        // Example: a Korean or US non-index stock gets eight entries: daily chart,
                        // asset info, average-down, alarm, note, divider, edit and delete. A stock
                        // from any other country gets only daily chart, divider, edit and delete.
                        buildList<FavoriteAssetMenu> {
                            add(dailyChartMenu)
                            if (ExchangeCountry.KOREA == assetItem.exchangeCountry() || ExchangeCountry.USA == assetItem.exchangeCountry()) {
                                add(assetInfoMenu)
                                add(averageDownMenu)
                            }
                            if (ExchangeCountry.KOREA == assetItem.exchangeCountry() || ExchangeCountry.USA == assetItem.exchangeCountry()) {
                                add(alarmMenu)
                                add(noteMenu)
                            }
                            addAll(listOf(dividerMenu, editMenu, deleteMenu))
                        }
                    }
                }
                is FundAsset -> listOf(
                    dailyChartMenu,
                    alarmMenu,
                    dividerMenu,
                    editMenu,
                    deleteMenu
                )
                is CrixMaster -> listOf(
                    dailyChartMenu,
                    dividerMenu,
                    editMenu,
                    deleteMenu
                )
                is ExchangeAsset -> when (assetItem.exchange) {
                    "COMEX" -> listOf(
                        dailyChartMenu,
                        dividerMenu,
                        editMenu,
                        deleteMenu
                    )
                    else -> listOf(
                        dailyChartMenu,
                        alarmMenu,
                        dividerMenu,
                        editMenu,
                        deleteMenu
                    )
                }
                else -> emptyList()
            }
        }
        // Asset info and average-down are added for every asset type and country, and no feature
        // gate is checked.
        PageGroupInterface.Type.SecuritiesHolding -> buildList<FavoriteAssetMenu> {
            addAll(listOf(dailyChartMenu, assetInfoMenu, averageDownMenu))
            // 알림
            if (assetItem !is CrixMaster) {
                // Any asset that is not CRIX gets the alarm entry, including a null asset.
                add(alarmMenu)
            }
            // 노트, 편집
            addAll(listOf(noteMenu, dividerMenu, editMenu))
        }
        // Fixed three-entry list with no alarm, note or delete, whatever the asset is.
        PageGroupInterface.Type.UpbitHolding -> listOf(dailyChartMenu, dividerMenu, editMenu)
        else -> emptyList()
    }
}
