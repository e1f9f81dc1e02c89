package common

import android.content.Context

/** Remembers the screen in front (set on each resume) for code that needs an activity context. */
object CurrentContextManager {
    @Volatile
    private var reference: ContextReference? = null

    fun update(reference: ContextReference) {
        this.reference = reference
    }

    /** The screen in front, or null once it is gone. */
    @JvmStatic
    fun current(): Context? = reference?.get()
}
