package o

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * DataBinding 을 쓰는 ViewHolder 베이스.
 *
 * [bind] 는 아이템을 바인딩 변수로 묶고 [ViewDataBinding.executePendingBindings] 를 바로 호출한다.
 */
open class BindingViewHolderTyped<B : ViewDataBinding, T : BindingItem>(
    protected val binding: B,
) : RecyclerView.ViewHolder(binding.root) {

    /** 아이템을 바인딩에 묶는다. 전후로 [beforeBind], [afterBind] 를 호출. */
    open fun bind(item: T) {
        beforeBind()
        // 83: 아이템을 받는 DataBinding 변수 id
        binding.setVariable(83, item)
        // Bindings apply right away instead of on the next frame, so a recycled holder never shows
        // the previous item's data.
        binding.executePendingBindings()
        // afterBind runs after the views already reflect the item.
        afterBind(item)
    }

    /** 바인딩 전에 호출된다. 기본 구현은 비어 있음. */
    open fun beforeBind() {}

    /** 바인딩 후에 호출된다. 기본 구현은 비어 있음. */
    open fun afterBind(item: T) {}
}
