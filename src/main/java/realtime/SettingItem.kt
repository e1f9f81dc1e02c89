package realtime

/**
 * One row of the setting list: a group of settings, or one metric within a group.
 */
sealed class SettingItem {
    /** A group row, which can be expanded and switched as a whole. */
    open class Group : SettingItem()

    /** A metric row, which can be switched and selected. */
    open class Metric : SettingItem()
}
