/*
 * Shows a memo list screen inside a themed scaffold with a back-button top bar, and sends taps on
 * memo items either to a delete confirmation dialog or to the stock detail screen. The view model
 * is refreshed on every resume, and its memo state is hidden and cleared on every pause, so each
 * return to the screen reloads the list. A memo is deleted through the view model only after the
 * dialog's confirm listener fires.
 */
package com.torlavia.stockplus.ui.memolist

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import common.AppTheme
import o.HiltAppBaseActivity as BaseActivity
import common.MemoItemState
import common.MemoList
import common.TopAppBar
import common.logEvent

class MemoListActivity : BaseActivity() {
    /**
     * viewModels() creates the view model lazily and keeps it across configuration changes, so
     * rotation does not lose the list state.
     */
    private val viewModel: MemoListActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = "",
                            elevation = 0.dp,
                            isBackButtonVisible = true,
                            onBackButtonClick = ::finish,
                            onBackButtonLongClick = {
                                defaultBackLongClickCallback.invoke(this@MemoListActivity)
                            }
                        )
                    },
                    content = {
                        MemoList(
                            modifier = Modifier.padding(it),
                            onClickMemoItemButton = ::onClickMemoItemButton
                        )
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, so the first load and every later return both go
        // through refresh.
        viewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        viewModel.memoState.setVisible(false)
        viewModel.memoState.clear()
    }

    // Delete asks for confirmation first; otherwise the stock's detail screen opens on its memo tab.
    private fun onClickMemoItemButton(memoListItem: MemoItemState) {
        // Delete mode on the tapped item chooses the branch.
        if (memoListItem.isDeleteMode) {
            val dialog = CommonPopupDialogFragment.newInstance(
                title = "",
                message = "\uba54\ubaa8\ub97c \uc0ad\uc81c\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?",
                dismissTitle = "",
                confirmTitle = "",
                cancelable = true
            )
            // Cancelling or dismissing the dialog leaves the memo untouched.
            dialog.setOnConfirmListener {
                viewModel.deleteMemo(memoListItem)
            }
            dialog.show(
                supportFragmentManager,
                null
            )
        } else {
            val code = memoListItem.code
            // An item without a code opens nothing.
            if (code != null) {
                val intent = DetailActivity.createIntent(this, code)
                // The two tab indices travel as extras next to the code from createIntent.
                intent.putExtra("group_tab_index", 3)
                intent.putExtra("child_tab_index", 1)
                startActivity(intent)
            }
        }
        // The event is logged in both branches, even when nothing opened or the dialog is later
        // cancelled.
        logEvent("", "")
    }

    companion object
}
