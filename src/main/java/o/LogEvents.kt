package o

/** App events logged by name: the screen and the action of each. */
enum class LogEvents(val screen: String, val action: String) {
    DEEP_LINK_OPEN("DeepLink", "Open"),
    DIALOG_CALLBACK("Dialog", "Callback")
}
