package o

/** What the menu screen shows (bound to activity_menu): the stored settings and the account's flags. */
class MenuState {
    var summary: String? = null
    var amount: String? = null
    var limit: String? = null
    var details: String? = null
    var optionEnabled: Boolean = false
    var accountEnabled: Boolean = false
    var accountActive: Boolean = false
}
