/*
 * Starts the memo list screen with an explicit intent. requireContext throws if the fragment is
 * detached.
 */
package com.torlavia.stockplus.ui.main.more

import android.content.Intent

import com.torlavia.stockplus.ui.memolist.MemoListActivity

internal class MemoListClick(private val fragment: MoreFragment) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireContext(), MemoListActivity::class.java))
    }
}
