/*
 * Immutable widget settings that default to no resume access and disabled.
 */
package realtime

data class WidgetConfig(
    val id: Int,
    val name: String,
    val label: String,
    val resume: ResumeAccess? = null,
    val enabled: Boolean = false
)
