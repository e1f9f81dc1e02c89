/*
 * Base RecyclerView holder whose item setter stores the value, then calls the subclass's
 * updateView, even for null.
 */
package fcl.garnetec.setting.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class FenvoZaViewHolder<T>(val itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {

    abstract fun updateView()

    var item: T? = null
        set(value) {
            field = value
            updateView()
        }
}
