/*
 * A RecyclerView list adapter that shows company rows with a logo, name, market label and
 * holding-ratio text. DiffUtil compares rows by equality. onCreateViewHolder builds a row whose
 * click handler reports that row's company and the adapter-wide isHolding flag to the listener.
 * onBindViewHolder fills the row and stores its company.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyListItem

// 종목정보 종목 RecyclerView Holding Adapter
class ObservableArrayMap internal constructor(
    // 종목 콜백 리스너
    private val listener: OnCompanyClickListener,
    // 보유 여부
    private val isHolding: Boolean
) : ListAdapter<DetailCompanyListItem.CompanyList.Company, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<DetailCompanyListItem.CompanyList.Company>() {
    /**
     * Identity uses full equality, so an item whose fields change is seen as a removal plus an
     * insertion rather than an update.
     */
    override fun areItemsTheSame(
        oldItem: DetailCompanyListItem.CompanyList.Company,
        newItem: DetailCompanyListItem.CompanyList.Company
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: DetailCompanyListItem.CompanyList.Company,
        newItem: DetailCompanyListItem.CompanyList.Company
    ): Boolean {
        return oldItem == newItem
    }

}) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CompanyViewHolder).apply {
            // The click handler reads this lateinit field, which has no value until the row is
            // first bound.
            company = getItem(position)

            Glide.with(binding.ivLogo)
                .load(company.imageUrl)
                .placeholder(R.drawable.img_ph_company)
                .centerCrop()
                .transform(CornerRadiusTransformation(0, 0))
                .into(binding.ivLogo)

            binding.tvName.text = company.name
            // Only the unlisted code gets a fixed label. Other codes are matched against Market
            // entry names, and no match or a thrown error falls back to "기타".
            binding.tvMarket.text = when (company.marketCode) {
                // 시장 구분이 비상장인 경우
                "STK_PLUS_UNLISTED" -> "비상장"
                else -> runCatching { Market.entries.find { it.name == company.marketCode }?.koreanName }
                    .getOrNull()
                    ?: "기타"
            }

            binding.tvRate.text = when {
                // Ratios at or above 100 are capped, so 150.0 shows "100% 보유". Smaller ratios are
                // formatted to 2 decimals, and " 보유" is appended in both cases.
                company.ratio >= 100.0 -> "100%"
                else -> "${NumberFormatUtil.formatDecimal(company.ratio, 2)}%"
            } + " 보유"
        }
    }

    // 리스너
    interface OnCompanyClickListener {
        fun onCompanyClick(company: DetailCompanyListItem.CompanyList.Company, isHolding: Boolean)
    }
    //Item 생성해준다
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CompanyViewHolder(CompanyItemBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
    }

    inner class CompanyViewHolder( val binding: CompanyItemBinding, listener: OnCompanyClickListener) : RecyclerView.ViewHolder(binding.root) {
        lateinit var company: DetailCompanyListItem.CompanyList.Company

        init {
            // Every row reports the same isHolding value, taken from the adapter's constructor.
            binding.root.setOnClickListener {
                listener.onCompanyClick(company, isHolding)
            }
        }
    }
}
