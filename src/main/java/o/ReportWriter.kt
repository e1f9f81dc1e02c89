/*
 * Abstract writer contract: subclasses implement writing, reset, counts and binding a SectionBase
 * to a ParagraphStyle, and the only state is the public dirty flag, initially false.
 */
package o

abstract class ReportWriter {
    abstract fun write(handler: ItemProvider<*>)
    abstract fun isDefault(): Boolean
    abstract fun reset()
    abstract fun count(): Int
    abstract fun hasIcon(): Boolean
    abstract fun <T : SectionBase<SectionProvider>> bind(
        channel: ParagraphStyle,
        section: T,
        resultHandler: ResultHandler
    )

    companion object {
        const val MAX_COUNT: Int = 8
    }

    @JvmField
    var dirty: Boolean = false
}
