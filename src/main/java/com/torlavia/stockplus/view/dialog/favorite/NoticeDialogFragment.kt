/*
 * Shows a notice in a dialog by reading a Notice from the fragment arguments and loading its url
 * into a web view. A toggle lets the user ask not to see it again. Confirming marks the notice
 * read through the repository only if the toggle is selected, then dismisses. Any dismissal calls
 * dismissNotice. Create the dialog through newInstance so the argument is present; otherwise it
 * dismisses itself right away.
 */
package com.torlavia.stockplus.view.dialog.favorite

import android.content.DialogInterface
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.notice.Notice
import javax.inject.Inject
import o.BaseBindingDialogFragment
import binding.DialogNoticeBinding as NoticeDialogBinding
import o.NoticeRepository
import app.WebPageLoader as WebViewLoader
import realtime.bindToFragment

class NoticeDialogFragment : o.HiltBaseBindingDialogFragment<NoticeDialogBinding>(), DialogInterface.OnDismissListener {
    override fun layoutId(): Int = R.layout.dialog_notice

    private var notice: Notice? = null

    @Inject
    lateinit var noticeRepository: NoticeRepository

    override fun setupBinding() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        notice = arguments?.getParcelable(ARG_NOTICE)

        // The notice is null when arguments are missing; returning here skips all binding.
        if (notice == null) {
            dismiss()
            return
        }

        requireBinding().apply {
            notice?.let { notice ->
                this.dontShowAgainView.text = notice.frequencyText
                this.dontShowAgainView.setOnClickListener {
                    // The view's selected state is the only record of the toggle, and the confirm
                    // handler reads it.
                    dontShowAgainView.isSelected = !dontShowAgainView.isSelected
                }
                this.confirmButton.setOnClickListener {
                    // Remember the notice only when the user ticked the option
                    if (dontShowAgainView.isSelected) {
                        noticeRepository.markAsRead(notice.id)
                    }
                    dismiss()
                }
                this.webView.apply {
                    bindToFragment(lifecycleFragment = this@NoticeDialogFragment)
                    WebViewLoader.loadPage(requireContext(), this, notice.url, notice.id, NOTICE_DIALOG_AD_ZONE_NAME)
                }
            }
        }
    }

    override fun setupViews() {
        // no-op
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, including the early one for a missing notice.
        noticeRepository.dismissNotice()
        super.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If show throws IllegalStateException, the exception is swallowed and the dialog is
        // simply not shown.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // no op
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(notice: Notice): NoticeDialogFragment {
            return NoticeDialogFragment().apply {
                arguments =
                    bundleOf(
                        ARG_NOTICE to notice
                    )
            }
        }

        const val NOTICE_DIALOG_AD_ZONE_NAME = "popup"

        /**
         * Both newInstance and setupBinding use this key.
         */
        private const val ARG_NOTICE = "notice_item"
    }
}
