package o

/** A composable field whose content description starts with its label. */
interface LabelSource {
    val label: String

    companion object {
        @JvmStatic
        fun getLabel(source: LabelSource): String = source.label
    }
}
