package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolderForViewModel<out B : ViewDataBinding, in VM : ViewModel>(protected val binding: B) : RecyclerView.ViewHolder(
    binding.getRoot()
) {
    open fun bind(viewModel: VM) {
        binding.setVariable(87, viewModel)
        binding.executePendingBindings()
    }

    companion object {
        fun <B : ViewDataBinding> inflate(parent: ViewGroup, layoutId: Int): B {
            val inflater = LayoutInflater.from(parent.getContext())
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                inflater, layoutId, parent, false
            )
            return binding as B
        }
    }
}
