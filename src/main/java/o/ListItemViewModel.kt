package o

import androidx.lifecycle.ViewModel

/**
 * A row of an [ItemListAdapter]: the view model its holder binds, with the row's position in the
 * list (the adapter rewrites it on every bind) and the view type its holder is made for.
 */
abstract class ListItemViewModel : ViewModel() {
    var index: Int = 0

    abstract fun getViewType(): Int
}
