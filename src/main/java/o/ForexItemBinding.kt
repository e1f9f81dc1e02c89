package o

import androidx.appcompat.widget.AppCompatTextView

/** The forex list row's binding (layout list_item_detail_forex), under the name the forex adapter uses. */
typealias ForexItemBinding = ListItemDetailForexBinding

/** The row's cells in their order: the date or time, the rate, the change, the change rate, the rate in US dollars. */
val ListItemDetailForexBinding.time: AppCompatTextView get() = text1
val ListItemDetailForexBinding.price: AppCompatTextView get() = text2
val ListItemDetailForexBinding.volume: AppCompatTextView get() = text3
val ListItemDetailForexBinding.rate: AppCompatTextView get() = text4
val ListItemDetailForexBinding.amount: AppCompatTextView get() = text5
