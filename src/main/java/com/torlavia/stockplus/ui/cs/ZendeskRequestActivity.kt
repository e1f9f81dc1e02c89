/*
 * Shows one support conversation and lets the user write a message, attach a photo and send it.
 * The activity binds a reversed RecyclerView to the view model's item list. It turns each LiveData
 * signal from the view model into the matching adapter notification, so every row index comes from
 * the view model. Loading waits for the contact agreement, and new intents and matching push
 * events reload through resetUserValues. The draft text lives only in the edit field, while the
 * picked photo is kept in the view model's selectedFile.
 */
package com.torlavia.stockplus.ui.cs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.common.file.PhotoChooser
import com.torlavia.stockplus.util.ZendeskPushEvent
import com.torlavia.stockplus.util.agreement.UserAgreementService
import common.AttachmentFile
import common.BaseBindingActivity
import common.OutgoingMessageItem
import common.ToastUtil
import javax.inject.Inject
import o.UserAgreementManager
import o.ZendeskRequestBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * One support request's conversation (newest message at the top): the view model owns the rows
 * ([ZendeskRequestViewModel.items]) and announces each change; this screen mirrors the changes into
 * the list and handles the picker, the retry dialog and attachment opening.
 */
class ZendeskRequestActivity : o.Hilt_ZendeskRequestActivity<ZendeskRequestBinding>() {
    companion object {
        private const val EXTRA_REQUEST_ID = "request_id"
        private const val EXTRA_PLACEHOLDER = "placeholder"

        /** Both extras are optional; without a request id the first send creates a new request. */
        @JvmStatic
        fun createIntent(context: Context, requestId: String? = null, placeHolder: String? = null): Intent =
            Intent(context, ZendeskRequestActivity::class.java)
                .putExtra(EXTRA_REQUEST_ID, requestId)
                .putExtra(EXTRA_PLACEHOLDER, placeHolder)

        @JvmStatic
        fun newIntent(context: Context): Intent = createIntent(context)
    }

    @Inject
    lateinit var userAgreementManager: UserAgreementManager

    private val viewModel: ZendeskRequestViewModel by viewModels()
    private lateinit var photoChooser: PhotoChooser
    /**
     * The adapter is built from viewModel.items, and each notification in observeViewModel assumes
     * that list already holds the change it reports.
     */
    private val messageAdapter by lazy { MessageAdapter(viewModel.items, viewModel) }
    /**
     * The third argument reverses the layout, so adapter position 0 is placed at the bottom edge,
     * where inserts at index 0 and scrollToPosition(0) land.
     */
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true) }

    override val layoutId: Int
        get() = R.layout.activity_zendesk_request

    override fun initView(binding: ZendeskRequestBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Registered here and unregistered in onDestroy, so push events reach onEvent only while
        // the activity exists.
        EventBus.getDefault().register(this)
        binding.imageBack.setOnClickListener { onBackPressed() }
        binding.recyclerView.layoutManager = layoutManager
        // With no animator, inserts, changes and removals are applied without animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = messageAdapter
        // The picker is registered while the activity is being created, as result launchers must be.
        photoChooser = PhotoChooser(this)
        photoChooser.successCallback = { uri -> onPhotoPicked(uri) }
        photoChooser.errorCallback = { ToastUtil.show(R.string.failed_reading_photo) }
        applyIntentExtras(intent)
    }

    override fun observeViewModel() {
        // A new comment list invalidates every row, so the whole list is rebound.
        viewModel._comments.observe(this) { messageAdapter.notifyDataSetChanged() }
        viewModel._items.observe(this) { added ->
            messageAdapter.notifyItemRangeInserted(0, added.size)
            layoutManager.scrollToPosition(0)
        }
        viewModel._lastItem.observe(this) { messageAdapter.notifyItemInserted(0) }
        // The pair gives a start index and the inserted rows, so (5, two rows) inserts positions 5
        // and 6.
        viewModel._appendedItems.observe(this) { (index, added) -> messageAdapter.notifyItemRangeInserted(index, added.size) }
        viewModel._index.observe(this) { index -> messageAdapter.notifyItemChanged(index) }
        // The value is the position of the removed row.
        viewModel._count.observe(this) { index -> messageAdapter.notifyItemRemoved(index) }
        viewModel.titleLive.observe(this) { url -> openAttachment(url) }
        viewModel._typeLive.observe(this) { item -> showRetryDialog(item) }
        viewModel.photoRequest.observe(this) {
            // The system picker is limited to images, and its result reaches onPhotoPicked or the
            // error toast through the callbacks set in initView.
            photoChooser.pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        viewModel.sendRequest.observe(this) { sendDraft() }
    }

    override fun loadData() {
        // Messages are loaded only after the contact agreement is accepted; declining closes the screen.
        userAgreementManager.showAgreement(supportFragmentManager, UserAgreementService.Contact, null) { agreed ->
            if (agreed == true) {
                viewModel.loadContactAlarm()
                viewModel.resetUserValues()
            } else {
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The old id and draft are read before applyIntentExtras overwrites the id and replaces
        // the text with the placeholder.
        val previous = viewModel.requestId
        val draft = binding.editText.text?.toString().orEmpty()
        applyIntentExtras(intent)
        // The draft belongs to the previous request and is dropped only when the request changes.
        if (previous != viewModel.requestId) {
            viewModel.selectedFile = null
            viewModel.updateLoadingState()
        } else if (draft.isNotBlank()) {
            // With the same request and draft "hi", the placeholder is replaced by "hi" again and
            // the cursor goes to position 2.
            binding.editText.setText(draft)
            binding.editText.setSelection(draft.length)
        }
        // The conversation is reloaded whether or not the request changed.
        viewModel.resetUserValues()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** A push for the request on screen reloads its comments. */
    @Subscribe
    fun onEvent(event: ZendeskPushEvent) {
        // Before a request id exists, every push is ignored.
        val requestId = viewModel.requestId ?: return
        if (event.payload.contains(requestId)) viewModel.resetUserValues()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val draft = binding.editText.text?.toString().orEmpty()
        // Leaves at once when there is no draft; otherwise the user confirms discarding it.
        if (viewModel.selectedFile == null && draft.isBlank()) {
            super.onBackPressed()
            return
        }
        val dialog = CommonPopupDialogFragment.create(
            getString(R.string.title_cancel_write),
            getString(R.string.content_cancel_write),
            getString(R.string.keep),
            getString(R.string.cancel_write)
        )
        // Only the right button has an action here, and it finishes the screen without saving the
        // draft.
        dialog.setOnRightButtonClick { finish() }
        dialog.show(supportFragmentManager, "cancel_write")
    }

    private fun applyIntentExtras(intent: Intent) {
        // A missing extra sets requestId to null, so the next send starts a new request.
        viewModel.requestId = intent.getStringExtra(EXTRA_REQUEST_ID)
        // A missing placeholder leaves the field empty with the cursor at 0.
        val placeholder = intent.getStringExtra(EXTRA_PLACEHOLDER).orEmpty()
        binding.editText.setText(placeholder)
        binding.editText.setSelection(placeholder.length)
    }

    private fun onPhotoPicked(uri: Uri) {
        // The file name is the last path segment of the URI, and the MIME type comes from the
        // content resolver.
        viewModel.selectedFile = AttachmentFile(uri, uri.lastPathSegment, contentResolver.getType(uri))
        viewModel.updateLoadingState()
    }

    private fun sendDraft() {
        val text = binding.editText.text?.toString().orEmpty()
        // Blank text blocks sending, even when a photo is attached.
        if (text.isBlank()) return
        val file = viewModel.selectedFile
        // The attachment and the field are cleared before sending. Only the captured file is sent,
        // and a second tap finds blank text and returns.
        viewModel.selectedFile = null
        viewModel.updateLoadingState()
        binding.editText.setText("")
        viewModel.send(text, file, viewModel.requestId)
    }

    private fun openAttachment(url: String) {
        // Any failure to start a viewer, such as no app handling the URL, is swallowed.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    }

    /** A failed message: delete it with the rest of its send, or send them again. */
    private fun showRetryDialog(item: OutgoingMessageItem) {
        // Items without a pending tag get no dialog.
        val tag = item.pendingTag ?: return
        val dialog = CommonPopupDialogFragment.create(
            getString(R.string.information),
            getString(R.string.content_resend_message),
            getString(R.string.delete),
            getString(R.string.resend)
        )
        dialog.setOnLeftButtonClick { viewModel.removePendingItems(tag) }
        dialog.setOnRightButtonClick {
            // Every outgoing item that shares the tag is gathered, so the whole failed send is
            // retried together.
            val pending = viewModel.items.filterIsInstance<OutgoingMessageItem>().filter { it.pendingTag == tag }
            viewModel.resend(viewModel.requestId, pending, tag)
        }
        dialog.show(supportFragmentManager, "pending_message")
    }
}
