package o

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Presents the current selection of a code picker: its listeners forward events to
 * [eventSubject] and hand a chosen [CodeGroup] to [applySelection], which becomes the current
 * selection read back through [getSelection].
 */
class SelectionPresenter {
    private val events: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    private var selection: SelectedEntry? = null

    /** The events the presenter's listeners forward; the chosen code groups are published here too. */
    fun eventSubject(): Subject<Any> = events

    companion object {
        @JvmStatic
        fun getSelection(presenter: SelectionPresenter): SelectedEntry? = presenter.selection

        @JvmStatic
        fun applySelection(presenter: SelectionPresenter, codes: CodeGroup) {
            presenter.selection = SelectedEntry(codes.key)
            presenter.events.onNext(codes)
        }

        /** The presenter's keyed entry table; it is not in the tree. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, keyComplement: Int, identity: Int): Any? {
            throw UnsupportedOperationException("o.SelectionPresenter.dispatch: entry $key not in tree")
        }
    }
}
