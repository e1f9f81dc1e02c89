package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list made of tagged sections, shown in the order they were added: each section is an optional
 * header row followed by its content rows. The user home tabs keep their data in the sections and
 * notify through the section's [Entry].
 */
class SectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val sections: LinkedHashMap<String, Section> = LinkedHashMap()

    fun addSection(tag: String, section: Section) {
        sections[tag] = section
        notifyDataSetChanged()
    }

    fun getEntry(tag: String): Entry =
        Entry(this, sections[tag] ?: throw IllegalArgumentException("No section tagged $tag"))

    fun getSection(tag: String): Entry = getEntry(tag)

    /** The section that holds the given adapter position, or null past the end. */
    fun sectionAt(position: Int): Section? {
        var start = 0
        for (section in sections.values) {
            start += section.totalCount
            if (position < start) return section
        }
        return null
    }

    fun startOf(section: Section): Int {
        var start = 0
        for (each in sections.values) {
            if (each === section) return start
            start += each.totalCount
        }
        throw IllegalArgumentException("Section is not in the adapter.")
    }

    override fun getItemCount(): Int = sections.values.sumOf { it.totalCount }

    // Two view types per section, by its index: even for its header, odd for its rows.
    override fun getItemViewType(position: Int): Int {
        var start = 0
        sections.values.forEachIndexed { index, section ->
            if (position < start + section.totalCount) {
                return index * 2 + if (section.hasHeader && position == start) 0 else 1
            }
            start += section.totalCount
        }
        throw IndexOutOfBoundsException("No row at $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val section = sections.values.elementAt(viewType / 2)
        val isHeader = viewType % 2 == 0
        val view = LayoutInflater.from(parent.context)
            .inflate(if (isHeader) section.headerLayoutId!! else section.itemLayoutId, parent, false)
        return if (isHeader) section.createHeaderViewHolder(view) else section.createItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sectionAt(position) ?: return
        val offset = position - startOf(section)
        if (section.hasHeader) {
            if (offset == 0) section.bindHeader(holder) else section.bindItem(holder, offset - 1)
        } else {
            section.bindItem(holder, offset)
        }
    }

    /**
     * A row that runs [onClick] when tapped; the section sets it at bind time, so a reused row
     * runs the action of the item it now shows.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var onClick: (() -> Unit)? = null

        init {
            view.setOnClickListener(EnabledClickListener(this))
        }

        companion object {
            @JvmStatic
            fun handleClick(holder: ItemViewHolder) {
                holder.onClick?.invoke()
            }
        }
    }

    /** One block of the list: its row layout, an optional header layout, and its rows' count. */
    abstract class Section(@LayoutRes val itemLayoutId: Int, @LayoutRes val headerLayoutId: Int? = null) {
        val hasHeader: Boolean get() = headerLayoutId != null

        abstract val contentCount: Int

        val totalCount: Int get() = contentCount + if (hasHeader) 1 else 0

        abstract fun createItemViewHolder(view: View): RecyclerView.ViewHolder

        open fun createHeaderViewHolder(view: View): RecyclerView.ViewHolder =
            throw UnsupportedOperationException("${javaClass.simpleName} has a header layout but no header holder")

        abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

        open fun bindHeader(holder: RecyclerView.ViewHolder) {}
    }

    /** A section as placed in the adapter, for notifying its rows. */
    class Entry(val adapter: SectionAdapter, val section: Section) {
        fun startPosition(): Int = adapter.startOf(section)

        /** The section's rows may have come or gone: the whole list is laid out again. */
        fun refresh() = adapter.notifyDataSetChanged()

        /** Rebinds the section's rows in place, header included. */
        fun notifyChanged() = adapter.notifyItemRangeChanged(startPosition(), section.totalCount)

        fun notifyDataChanged() = notifyChanged()
    }
}
