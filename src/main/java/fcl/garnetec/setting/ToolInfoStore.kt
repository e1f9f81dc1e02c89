package fcl.garnetec.setting

import fcl.garnetec.tool.ToolDrawInfo

/**
 * The colours and widths the last drawn tool used, which a new tool starts from; kept in memory
 * and saved through [ToolSettingStore].
 */
object ToolInfoStore {
    private var lastInfo: ToolDrawInfo? = null

    @JvmStatic
    fun getLastInfo(): ToolDrawInfo = lastInfo ?: ToolSettingStore.loadLastTool().also { lastInfo = it }

    @JvmStatic
    fun setLastInfo(info: ToolDrawInfo) {
        lastInfo = info
        ToolSettingStore.saveToolInfo(info)
    }
}
