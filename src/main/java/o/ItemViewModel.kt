package o

import androidx.databinding.BaseObservable

/**
 * View model of one item row that the item layouts bind as their `viewModel` variable
 * ([VerifierViewBinding], [ItemViewHolder]); rows observe it through data binding.
 */
open class ItemViewModel : BaseObservable()
