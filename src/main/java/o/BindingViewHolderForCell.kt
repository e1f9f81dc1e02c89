package o

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * DataBinding 기반 RecyclerView 셀 홀더의 추상 베이스 클래스.
 * - 생성 시 ViewDataBinding을 받아 부모 ViewHolder 생성자에 root view를 전달.
 * - 서브클래스는 bind(item)을 구현한다.
 */
abstract class BindingViewHolderForCell(
    binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 아이템 모델을 셀에 바인딩한다.
     * @param item CellModel 모델 (nullable)
     */
    abstract fun bind(item: CellModel?)
}
