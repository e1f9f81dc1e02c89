package realtime

import common.SecurityInfo

/** The name a screen shows for a security. */
object SecurityDisplayName {
    /**
     * The security's name, or its code when it has no name; [withCode] appends the code in
     * parentheses to a name ("Name (code)"). A missing security gives "".
     */
    fun format(info: SecurityInfo?, withCode: Boolean): String {
        info ?: return ""
        val name = info.name.trim()
        if (name.isEmpty()) return info.code
        return if (withCode && info.code.isNotEmpty()) "$name (${info.code})" else name
    }
}
