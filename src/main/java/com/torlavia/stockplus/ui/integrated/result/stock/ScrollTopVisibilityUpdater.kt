package com.torlavia.stockplus.ui.integrated.result.stock

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

class ScrollTopVisibilityUpdater(
    private val fragment: IntegratedSearchStockFragment,
    private val recyclerView: RecyclerView,
) {
    suspend fun execute() {
        // Measures after a 200 ms pause rather than on every scroll event, so the offset read is
        // the settled one.
        delay(200L)
        val binding = IntegratedSearchStockFragment.binding(fragment)
        val scrollToTopButton = binding.scrollToTopButton
        // Show the button only once the list has been scrolled past one screen height
        scrollToTopButton.visibility =
            if (recyclerView.computeVerticalScrollOffset() > recyclerView.height) View.VISIBLE else View.GONE
    }
}
