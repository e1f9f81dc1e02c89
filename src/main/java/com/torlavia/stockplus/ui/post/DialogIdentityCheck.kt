/*
 * Predicate over a TwoButtonDialogFragment that never inspects the fragment. It passes the
 * activity's view model to PostDetailViewModel.decodeValues and then returns false.
 */
package com.torlavia.stockplus.ui.post

import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment

class DialogIdentityCheck(private val activity: PostDetailActivity) : (TwoButtonDialogFragment) -> Boolean {
    fun verify(fragment: TwoButtonDialogFragment): Boolean {
        val b = PostDetailActivity.viewModel(activity)
        // Indexed static dispatch; the numeric arguments select the handler
        PostDetailViewModel.decodeValues(arrayOf<Any?>(b), 1390902209, -1390902196, System.identityHashCode(b))
        // The result is false on every call, whatever the dispatch did.
        return false
    }
    override fun invoke(fragment: TwoButtonDialogFragment): Boolean = verify(fragment)
}
