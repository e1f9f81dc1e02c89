/*
 * Dialog predicate that returns false for every TwoButtonDialogFragment without looking at the
 * fragment.
 */
package com.torlavia.stockplus.ui.post

import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment

object PostDetailDialogFilter : (TwoButtonDialogFragment) -> Boolean {
    fun evaluate(fragment: TwoButtonDialogFragment): Boolean = false
    override fun invoke(fragment: TwoButtonDialogFragment): Boolean = evaluate(fragment)
}
