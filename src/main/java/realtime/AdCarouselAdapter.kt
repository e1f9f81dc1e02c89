/*
 * Drives an endless-looking ad carousel from a list that mixes two ad kinds. getItemViewType maps
 * position modulo list size to a view type by the item's runtime class. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the same wrapped item to
 * that kind. With two or more items the count is Int.MAX_VALUE, and startPosition picks a middle
 * index that lands on the first item.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.logic.ad.KSAdSquare
import com.torlavia.stockplus.model.logic.ad.TNKAdSquare
import common.AdSquare as AdItem
import o.AdClickListener
import app.AdViewHolder as TnkAdViewHolder
import o.AdBannerViewHolder


class AdCarouselAdapter(
    val items: MutableList<AdItem> = mutableListOf(),
    private val listener: AdClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val BUFFER_SIZE = 8
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_exit_ks_ad_item, parent, false)
                AdBannerViewHolder(view, listener)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_exit_tnk_ad_item, parent, false)
                TnkAdViewHolder(view, listener)
            }
            else -> { // 혹시 모를 상황을 대비한 기본값
                val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_exit_ks_ad_item, parent, false)
                AdBannerViewHolder(view, listener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdBannerViewHolder -> {
                // position을 items 크기로 나눈 나머지를 사용하여 순환 처리
                holder.bindAd(items[position % items.size] as KSAdSquare)
            }
            is TnkAdViewHolder -> {
                holder.bind(items[position % items.size] as TNKAdSquare)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // RecyclerView only asks for positions below itemCount, which is zero for an empty list,
        // so the modulo never divides by zero here.
        val item = items[position % items.size]
        // Anything other than the two ad kinds falls back to type 1, the banner layout.
        return when (item) {
            is KSAdSquare -> 1
            is TNKAdSquare -> 2
            else -> 1
        }
    }

    /**
     * With one item or none the real size is returned, so a single ad is not repeated.
     */
    override fun getItemCount(): Int = // items 리스트가 2개 이상일 때만 무한 스크롤을 적용
        if (items.size > 1) Int.MAX_VALUE else items.size

    fun startPosition(): Int {
        // 처음 시작 위치를 어색하지 않도록 자연스러운 값으로 설정
        if (items.size <= 1) return 0
        val midPoint = itemCount / 2
        // Rounds down to a multiple of items.size so the start shows items[0]; for example, 4
        // items gives midPoint 1073741823, and subtracting 3 gives 1073741820.
        return midPoint - (midPoint % items.size)
    }
}
