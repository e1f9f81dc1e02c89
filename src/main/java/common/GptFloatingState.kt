package common

/**
 * The floating ChatGPT button of a screen as its remote config sets it: the text shown, whether
 * the text and the button show, the link it opens, the service name logged for it and whether a
 * new text slides in. The default is a hidden button.
 */
data class GptFloatingState(
    val text: String = "",
    val isTextShow: Boolean = false,
    val isShow: Boolean = false,
    val url: String = "",
    val screenServiceName: String = "",
    val needAnimation: Boolean = false,
)
