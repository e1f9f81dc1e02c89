/*
 * Runs the signup email-entry screen. A text watcher filters each edit, toggles the clear button,
 * disables submit, hides the message and pushes the trimmed text into the view model's emailInput.
 * Submit logs an analytics event and passes the current trimmed text to submitEmail. The view
 * model's replies drive the UI: a valid email shows a positive message and re-enables submit, a
 * non-empty error shows a brand-coloured message and disables it, and signup completion hides the
 * keyboard.
 */
package app

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.intro.fragment.PresetEmailViewModel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.KeyboardHelper as KeyboardUtil
import common.BaseBindingFragment
import o.FragmentPresetEmailBinding as PresetEmailBinding
import realtime.setThrottledClickListener
import common.AnalyticsLogger
import common.observe

class PresetEmailFragment : o.HiltBaseBindingFragment<PresetEmailBinding>() {

  companion object {
    const val CODE_LIMIT = 8

    fun newInstance(callback: () -> Unit): PresetEmailFragment {
      return PresetEmailFragment().apply {
        this.callback = callback
      }
    }

    /**
     * Uses the fragment's context, so it can only be called while the fragment is attached.
     */
    private fun PresetEmailBinding.setUnderlineColor(
        fragment: PresetEmailFragment,
        isFocused: Boolean
    ) {
      if (isFocused) {
        underline.setBackgroundColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.g90)
        )
      } else {
        underline.setBackgroundColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.line_light)
        )
      }
    }

    /**
     * Setting empty text fires the watcher, which then hides the clear button and disables submit.
     */
    private fun PresetEmailBinding.clearEmail() {
      emailEdit.setText("")
    }
  }

  override val layoutId: Int = R.layout.fragment_preset_email

  private val viewModel: PresetEmailViewModel by viewModels()

  private var callback: (() -> Unit)? = null

  override fun onViewBound() {
    with(binding) {
      // Back press finishes the whole activity rather than returning to an earlier screen. The
      // callback is tied to this fragment's lifecycle.
      requireActivity().onBackPressedDispatcher.addCallback(this@PresetEmailFragment) {
        requireActivity().finish()
      }

      emailEdit.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
          text ?: return
          if (emailEdit.hasFocus()) {
            setUnderlineColor(this@PresetEmailFragment, true)
          } else {
            setUnderlineColor(this@PresetEmailFragment, false)
          }

          if (text.toString().isEmpty()) {
            clearButton.isVisible = false
          } else {
            clearButton.isVisible = true
            // Only the single character just before the cursor is tested, so text typed as "ab가"
            // with the cursor at 3 checks only '가'.
            val index = emailEdit.selectionEnd
            if (index > 0) {
              val changedText = text[index - 1]
              if ("[가-힣ㄱ-ㅎㅏ-ㅣ]".toRegex().matches("$changedText")) {
                // 방금 입력된 한글 글자를 삭제한다.
                val string = text.removeRange(index - 1, index)
                // setText fires this listener again with the shortened text, and the return below
                // stops this outer call from sending the rejected text to the view model.
                emailEdit.setText(string)
                emailEdit.setSelection(index - 1)
                return
              }
            }
          }
          // Every accepted edit resets validity until the view model emits emailValid again.
          setSubmitEnabled(isEnabled = false)
          messageText.isVisible = false

          viewModel.emailInput.value = text.toString().trim()
        }

        override fun afterTextChanged(s: Editable?) {

        }
      })

      emailEdit.setOnFocusChangeListener { _, isFocus ->
        setUnderlineColor(this@PresetEmailFragment, isFocus)
      }

      clearButton.setOnClickListener {
        clearEmail()
      }

      submitButton.setThrottledClickListener {
        AnalyticsLogger.logEvent(
            major = "이메일입력",
            action = "회원가입_다음_버튼클릭",
        )
        viewModel.submitEmail(emailEdit.text.toString().trim())
      }

      AnalyticsLogger.logEvent(
          major = "이메일입력",
          action = "회원가입_화면진입",
      )
    }
  }

  override fun observeViewModel() {
    // The underline is recomputed from focus because the error path paints it in the brand colour.
    observe(viewModel.emailValid) {
      binding.messageText.isVisible = true
      binding.messageText.setTextColor(
          ContextCompat.getColor(requireContext(), R.color.positive)
      )
      binding.messageText.text = getString(R.string.intro_preset_email_enable_notify)
      if (binding.emailEdit.hasFocus()) {
        binding.setUnderlineColor(this, true)
      } else {
        binding.setUnderlineColor(this, false)
      }
      setSubmitEnabled(true)
    }

    val messageFlow = viewModel.errors
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs while the view is at least CREATED, so errors are still applied when the
      // screen is stopped.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        messageFlow
          .debounce(0L) // delay가 필요없는 즉시 실행 debounce 입니다.
          .collect {
            // Null or empty errors are ignored and do not clear a shown message. Only the next
            // edit hides it.
            if (!it.isNullOrEmpty()) {
              binding.messageText.isVisible = true
              binding.messageText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.brand)
              )
              binding.messageText.text = it
              binding.underline.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.brand)
              )
              setSubmitEnabled(false)
            }
          }
      }
    }

    observe(viewModel.signupComplete) {
      // Hides the keyboard once signup completes.
      KeyboardUtil.hideKeyboardFor(requireContext(), binding.emailEdit)
    }
  }

  /**
   * A disabled button is dimmed to 0.3 alpha, and an enabled one is restored to full opacity.
   */
  private fun setSubmitEnabled(isEnabled: Boolean) {
    binding.submitButton.isEnabled = isEnabled
    binding.submitButton.alpha = if (isEnabled) 1.0f else 0.3f
  }

}
