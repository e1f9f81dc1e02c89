package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ViewholderCertificationHoldingStockBinding

/** A row of the certification sheet's held stocks; [CertificationHoldingStockAdapter] fills it. */
class CertificationHoldingStockViewHolder(
    val binding: ViewholderCertificationHoldingStockBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CertificationHoldingStockViewHolder =
            CertificationHoldingStockViewHolder(
                ViewholderCertificationHoldingStockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }
}
