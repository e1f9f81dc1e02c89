package o

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row bound through data binding. The binding is null when the row's view is not a binding
 * layout; the rows then leave their views as they are.
 */
open class BindingViewHolder2<B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val binding: B? = runCatching { DataBindingUtil.bind<B>(itemView) }.getOrNull()

    fun binding(): B? = binding

    fun getBinding(): B? = binding

    /** The row's binding as the rows read it (null when the view is not a binding layout). */
    val currentBinding: B? get() = binding
}
