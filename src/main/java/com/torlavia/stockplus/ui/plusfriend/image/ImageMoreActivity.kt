package com.torlavia.stockplus.ui.plusfriend.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import databinding.ActivityImageMoreBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.Hilt_ImageMoreActivity
import o.ImagePageTransformer

/**
 * Shows a post's images one page at a time in a ViewPager2, starting at the image that was
 * tapped. The list comes from the intent, or is fetched by [ImageMoreViewModel] from an "id".
 */
class ImageMoreActivity : Hilt_ImageMoreActivity<ActivityImageMoreBinding>() {

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    private val viewModel: ImageMoreViewModel by viewModels()

    private val pageAdapter = ImagePageAdapter()

    private lateinit var pager: ViewPager2

    override val layoutResId: Int = R.layout.activity_image_more

    override fun onBindingReady(binding: ActivityImageMoreBinding, savedInstanceState: Bundle?) {
        pager = ViewPager2(this)
        (binding.root as ViewGroup).addView(
            pager,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        pager.setPageTransformer(ImagePageTransformer())
        pager.adapter = pageAdapter
        setupObservers()
    }

    override fun setupObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state.isLoading) return@collect
                    if (pageAdapter.items != state.list) {
                        pageAdapter.items = state.list
                        pageAdapter.notifyDataSetChanged()
                        pager.setCurrentItem(state.selectedIndex.coerceIn(0, (state.list.size - 1).coerceAtLeast(0)), false)
                    }
                }
            }
        }
    }

    /** One full-size image per page. */
    private class ImagePageAdapter : RecyclerView.Adapter<ImagePageAdapter.Holder>() {
        var items: List<ImageMoreData> = emptyList()

        class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_CENTER
            })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.image.contentDescription = item.caption
            Glide.with(holder.image).load(item.url).into(holder.image)
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val KEY_LIST = "list"
        private const val KEY_SELECTED_INDEX = "selected_index"

        /** Opens the pager over [list], starting at [selectedIndex]. */
        @JvmStatic
        fun createIntentWithSelection(context: Context, list: List<ImageMoreData>, selectedIndex: Int): Intent =
            Intent(context, ImageMoreActivity::class.java)
                .putParcelableArrayListExtra(KEY_LIST, ArrayList(list))
                .putExtra(KEY_SELECTED_INDEX, selectedIndex)

        /** Opens the pager over a single image. */
        @JvmStatic
        fun createIntentForUrl(context: Context, url: String): Intent =
            createIntentWithSelection(context, listOf(ImageMoreData(url)), 0)

        /** The pages only show images: taps on a page are not taken. */
        @JvmStatic
        fun ignoreClick(page: View) {
            page.isClickable = false
        }
    }
}
