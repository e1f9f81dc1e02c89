/*
 * Spinner that shows sort options and keeps a parallel items list whose positions match the labels
 * handed to the base class. setItem and setFixedItem reset and refill both lists. selectedOption
 * and the setIndexBy methods translate between spinner positions and options through that shared
 * index. A click opens a PopupDialog, created on first use and reused afterwards, with the stored
 * page, category and footer type applied.
 */
package app

import android.content.Context
import android.util.AttributeSet

class OptionSelector : BaseSpinner {
    private var category: Category? = null
    private var page: Page? = null
    private var dialog: PopupDialog? = null
    private var footerType: PopupDialog.PopupType? = null
    /**
     * Entry i is the option behind spinner label i.
     */
    var items = ArrayList<SortOptions.SortOption>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Only this constructor connects clicks to refresh.
        setOnClickListener { refresh() }
    }

    // Opens the option dialog, unless the only option is already the selected one.
    private fun refresh() {
        if (isEnabled) {
            // With one option that is already selected there is nothing to choose, so the listener
            // is notified instead of opening a dialog.
            if (values.size == 1 && selectedLabel == values[0]) {
                listener?.notifyChanged()
                return
            }

            val currentDialog = dialog
            if (currentDialog != null) {
                // A reused dialog gets the latest page and category, because the setters may have
                // changed them since it was created.
                currentDialog.page = page
                currentDialog.category = category
                currentDialog.show()
            } else {
                dialog =
                        PopupDialog.create(this, footerType).also {
                            it.page = page
                        }
                dialog?.category = category
            }
        }
    }

    fun setPage(page: Page?) {
        this.page = page
    }

    fun setCategory(category: Category?) {
        this.category = category
    }

    fun setItem(sectionType: SortOptions.SortType, index: Int) {
        val orderOptions =
                (SectionProvider.provide(
                                        emptyArray(),
                                        -1324758544,
                                        1324758545,
                                        System.currentTimeMillis().toInt(),
                                )
                                as SortOptions)
                        .optionsFor(sectionType)
        // Some section types skip their first option; those and the second group drop the last one.
        val startIndex =
                when (sectionType) {
                    SortOptions.SortType.ALPHA_1,
                    SortOptions.SortType.ALPHA_2,
                    SortOptions.SortType.ALPHA_3,
                    SortOptions.SortType.ALPHA_4,
                    SortOptions.SortType.ALPHA_5,
                    SortOptions.SortType.ALPHA_6 -> 1
                    else -> 0
                }
        // Example with five options: an ALPHA type keeps indices 1 to 3, a BETA type keeps 0 to 3,
        // and any other type keeps 0 to 4.
        val range =
                if (startIndex == 1 ||
                                sectionType == SortOptions.SortType.BETA_1 ||
                                sectionType == SortOptions.SortType.BETA_2 ||
                                sectionType == SortOptions.SortType.BETA_3 ||
                                sectionType == SortOptions.SortType.BETA_4 ||
                                sectionType == SortOptions.SortType.BETA_5 ||
                                sectionType == SortOptions.SortType.BETA_6
                )
                        orderOptions.size - 1
                else orderOptions.size

        reset()
        items.clear()
        val options = arrayListOf<String>()

        for (i in startIndex until range) {
            val option = orderOptions[i]
            options.add(option.label)
            items.add(option)
        }
        // If nothing remains, for example an ALPHA type with a single option, the spinner gets one
        // empty label while items stays empty, so selectedOption returns null.
        if (options.isNotEmpty()) setItem(options.toTypedArray(), index) else setItem("", 0)
    }

    fun setFixedItem(orderOption: SortOptions.SortOption) {
        reset()
        items.clear()
        items.add(orderOption)
        setItem(orderOption.label, 0)
    }

    fun selectedOption(): SortOptions.SortOption? {
        return selectedIndex.let { index ->
            if (index < 0 || index >= items.size) {
                null
            } else {
                items[index]
            }
        }
    }

    /**
     * Every reset also empties items, including the resets inside setItem and setFixedItem.
     */
    override fun reset() {
        super.reset()
        items.clear()
    }

    fun setIndexByCode(code: String) {
        try {
            // Takes the first option with a matching key. If none matches, the current index is
            // left unchanged.
            val item = items.first { it.key == code }
            setIndex(items.indexOf(item))
        } catch (e: NoSuchElementException) {
            return
        }
    }

    fun setIndexByName(name: String) {
        try {
            val item = items.first { it.label == name }
            setIndex(items.indexOf(item))
        } catch (e: NoSuchElementException) {
            return
        }
    }

    fun setFooterView(footerType: PopupDialog.PopupType?) {
        this.footerType = footerType
    }
}
