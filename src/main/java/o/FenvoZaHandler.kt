package o

/** Callbacks of the general chart settings rows. */
interface FenvoZaHandler {

    /** What the settings list reports when a row is tapped, toggled or changed. */
    interface SettingListener {
        fun onSettingReset(factory: SettingRow.SettingItem)
        fun onGeneralChecked(factory: SettingRow.SettingItem)
        fun onChartMoveChecked(factory: SettingRow.SettingItem)
        fun onDrawingToolChecked(factory: SettingRow.SettingItem)
        fun onChartTypeSelected(factory: SettingRow.SettingItem)
        fun onBaseLineChecked(factory: SettingRow.SettingItem)
        fun onSettingSelected(factory: SettingRow.SettingItem)
        fun onLineWidthChanged(factory: SettingRow.SettingItem, width: Float)
    }
}
