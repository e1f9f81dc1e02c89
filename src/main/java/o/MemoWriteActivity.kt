/*
 * Hosts a screen for writing a new memo or editing an existing one, with the view model holding
 * the mode, key, short code and draft text. Typing flows through MemoTextWatcher into pendingText,
 * and save reads that field to launch createMemo or updateMemo in the view model's scope. UI
 * state, toast messages and finish events flow back from the view model into the views. Backing
 * out with non-blank text first asks for confirmation in a popup dialog.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.ui.memo.MemoWriteViewModel
import com.torlavia.stockplus.util.setupTitleView
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import databinding.ActivityMemoWriteBinding
import o.KeyboardHelper as KeyboardUtils

class MemoWriteActivity : BaseBindingActivity<ViewDataBinding>() {

    override val layoutRes: Int = R.layout.activity_memo_write
    internal val viewModel: MemoWriteViewModel by viewModels()
    /**
     * Casts the generic binding to the generated type on every access.
     */
    private val memoBinding: ActivityMemoWriteBinding
        get() = binding as ActivityMemoWriteBinding

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Smart-cast so the generated view fields can be reached below.
        binding as ActivityMemoWriteBinding

        setupTitleView(this, binding.tvMemoTitle)

        binding.addMemoBtnTv.setOnClickListener { save() }
        // Every edit is copied into viewModel.pendingText, which save reads instead of the
        // EditText.
        binding.memoContentEt.addTextChangedListener(MemoTextWatcher(this))

        KeyboardUtils.showKeyboard(this, binding.memoContentEt)
    }

    override fun observeState() {
        val viewModel = this.viewModel

        lifecycleScope.launch {
            // Collection restarts whenever the lifecycle re-enters CREATED and stops when it falls
            // below it.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState
                    .debounce(0L)
                    .collect {
                        memoBinding.tvMemoTitle.text = it.title
                        // Null content leaves the editor untouched. Non-null text replaces it, and
                        // setText also fires MemoTextWatcher, so pendingText follows the loaded
                        // content.
                        it.content?.let { text ->
                            memoBinding.memoContentEt.setText(text)
                            // Moves the cursor past the last character, e.g. to index 5 for a
                            // five-character memo.
                            memoBinding.memoContentEt.setSelection(text.length)
                        }
                    }
            }
        }

        observeLiveData(viewModel.toastMessage) { toastMessage ->
            Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show()
        }

        observeLiveData(viewModel.finishEvent) {
            // Hides the keyboard before the screen closes.
            KeyboardUtils.hideKeyboard(this)
            finish()
        }

        viewModel.observeCommonEvents(this)
    }

    override fun onBackPressed() {
        // Characters up to space count as blank, so text of only spaces or newlines skips the
        // dialog and backs out at once.
        if (memoBinding.memoContentEt.text.trim { it <= ' ' }.isNotEmpty()) {
            // Each label falls back to an empty string when AppContextHolder returns no context.
            val screenTitle =
                    AppContextHolder.getContext()?.getString(
                            if (viewModel.mode == "MODE_CREATE") {
                                R.string.detail_memo_write
                            } else {
                                R.string.detail_memo_edit
                            }
                    ) ?: ""
            val headerText =
                    AppContextHolder.getContext()?.getString(
                            if (viewModel.mode == "MODE_CREATE") {
                                R.string.detail_memo_confirm_cancel_write
                            } else {
                                R.string.detail_memo_confirm_cancel_edit
                            }
                    ) ?: ""
            val leftText = AppContextHolder.getContext()?.getString(R.string.cancel) ?: ""
            val rightText =
                    AppContextHolder.getContext()?.getString(
                            if (viewModel.mode == "MODE_CREATE") {
                                R.string.delete
                            } else {
                                R.string.confirm
                            }
                    ) ?: ""
            val dialog =
                    CommonPopupDialogFragment.newInstance(
                            screenTitle,
                            headerText,
                            leftText,
                            rightText
                    )
            // Only the dialog's confirm action completes the back navigation; otherwise the screen
            // stays open.
            dialog.setOnConfirmListener {
                super.onBackPressed()
            }
            dialog.show(supportFragmentManager, "write_memo")
        } else super.onBackPressed()
    }

    private fun save() {
        val viewModel = this.viewModel

        // Uses the same blank rule as onBackPressed, so a blank draft shows a toast and nothing is
        // sent.
        if (viewModel.pendingText.trim { it <= ' ' }.isEmpty()) {
            viewModel.toastMessage.value = "노트 내용을 입력해주세요."
            return
        }

        when (viewModel.mode) {
            "MODE_CREATE" -> {
                // Values are read before launching, so the coroutine sends the draft as it was
                // when the button was tapped.
                val shortCode = viewModel.shortCode
                val content = viewModel.pendingText
                viewModel.viewModelScope.launch {
                    viewModel.createMemo(shortCode = shortCode, content = content)
                }
            }
            "MODE_UPDATE" ->
                    viewModel.key?.let {
                        val content = viewModel.pendingText
                        viewModel.viewModelScope.launch {
                            viewModel.updateMemo(key = it, content = content)
                        }
                    }
        }
    }

    companion object {

        const val MAX_LINES = 8

        /**
         * Builds the intent for a new memo on the given short code.
         */
        fun createCreateIntent(activity: Context, shortCode: String): Intent {
            return Intent(activity, MemoWriteActivity::class.java).apply {
                putExtra("mode", "MODE_CREATE")
                putExtra("shortCode", shortCode)
            }
        }

        /**
         * Builds the intent for editing; content carries the existing memo text.
         */
        fun createUpdateIntent(activity: Context, key: String, content: String): Intent {
            return Intent(activity, MemoWriteActivity::class.java).apply {
                putExtra("mode", "MODE_UPDATE")
                putExtra("key", key)
                putExtra("content", content)
            }
        }
    }
}
