package o

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<VB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
    protected val binding: VB? = DataBindingUtil.bind(view)

    /** The view's binding; null when the view has none. */
    fun binding(): VB? = binding
}
