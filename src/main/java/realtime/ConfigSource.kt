package realtime

/**
 * A two-field setting held in memory ([ConfigStore]): read with [current], changed through an
 * [Editor] or [update], observed through [ConfigListener].
 */
interface ConfigSource {

    fun edit(): Editor

    fun update(newValue: ConfigValue, source: UpdateSource)

    fun current(): ConfigValue

    fun addListener(listener: ConfigListener)

    fun isInitialized(): Boolean

    /** Collects new field values; nothing changes until [commit]. */
    interface Editor {
        fun setFirst(value: String?): Editor

        fun setSecond(value: String?): Editor

        fun commit()
    }

    companion object {
        /** An editor's commit is an update from the editing side. */
        @JvmStatic
        fun commit(source: ConfigSource, value: ConfigValue) {
            source.update(value, UpdateSource.Edited)
        }
    }
}

/** The two fields of the setting; either may be unset. */
data class ConfigValue(
    val first: String? = null,
    val second: String? = null,
)

/** Where an update came from: the loader's first read, or an edit. */
enum class UpdateSource {
    Initialized,
    Edited,
}

/** Told of each changed field, then of the whole new value. */
interface ConfigListener {
    fun onFirstChanged(value: String?)

    fun onSecondChanged(value: String?)

    fun onChanged(value: ConfigValue, source: UpdateSource)
}

/** Reads the stored setting once and writes back each field that an edit changes. */
interface ConfigLoader {
    fun load(): ConfigValue

    fun saveFirst(value: String?)

    fun saveSecond(value: String?)
}
