/*
 * Wraps a date string as a RecyclerView list item whose diff callback compares items by that
 * string alone.
 */
package o

import androidx.recyclerview.widget.DiffUtil

/**
 * date 값 자체를 Item 의 key 로 사용한다
 */
data class DetailScrollableDateListItem(val date: String) {
    class DiffCallback : DiffUtil.ItemCallback<DetailScrollableDateListItem>() {
        override fun areItemsTheSame(
            oldItem: DetailScrollableDateListItem,
            newItem: DetailScrollableDateListItem,
        ): Boolean =
            oldItem.date == newItem.date

        /**
         * Date is the only field, so matching keys also mean matching content and no change is
         * reported for the row.
         */
        override fun areContentsTheSame(
            oldItem: DetailScrollableDateListItem,
            newItem: DetailScrollableDateListItem,
        ): Boolean = oldItem.date == newItem.date
    }
}
