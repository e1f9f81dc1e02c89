/*
 * Starts the news scrap screen with an explicit intent. requireContext throws if the fragment is
 * detached.
 */
package com.torlavia.stockplus.ui.main.more

import android.content.Intent

import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity

internal class NewsScrapClick(private val fragment: MoreFragment) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), NewsScrapActivity::class.java))
    }
}
