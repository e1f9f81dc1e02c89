package shared

import com.torlavia.stockplus.model.data.detail.TabInterface
import com.torlavia.stockplus.model.data.fundamental.enums.EntryDiagnosisType
import common.TabSource

/**
 * The tab source of the fundamental detail tab bars: the tabs are the diagnosis types with a
 * detail (growth, value, sector) in that order; the screen only says what a selection does.
 */
interface TopTabListener : TabSource {
    override fun tabAt(index: Int): TabInterface =
        TabInterface.Simple(DIAGNOSIS_TABS.getOrNull(index)?.typeName.orEmpty())

    companion object {
        val DIAGNOSIS_TABS = listOf(EntryDiagnosisType.GROWTH, EntryDiagnosisType.VALUE, EntryDiagnosisType.SECTOR)
    }
}
