package com.torlavia.stockplus.ui.cs

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.common.file.PhotoChooser
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity
import com.torlavia.stockplus.ui.widget.AutoMeasureDisabledLinearLayoutManager
import com.torlavia.stockplus.util.ZendeskPushEvent
import com.torlavia.stockplus.util.agreement.UserAgreementService
import com.torlavia.stockplus.util.setupInput
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.ContextProvider as AppContext
import shared.BaseBindingActivity
import shared.CallbackExecutors
import shared.ChatMessage
import common.DimensionUtils as DimensionUtil
import shared.ImageUtil
import shared.MessageAdapter
import shared.PermissionHelperImpl
import o.SpacingItemDecoration
import shared.TextWatcherAdapter
import shared.TimedMessage
import o.ToastHelper as ToastUtil
import shared.ViewUtil
import o.ZendeskRequestBinding
import common.observe
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ZendeskRequestActivity : BaseBindingActivity() {
    companion object {
        const val EMPTY_ELEVATION = 8
        val IMAGE_WIDTH = DimensionUtil.dp(150f)
        val IMAGE_HEIGHT = DimensionUtil.dp(70f)

        /**
         * Both extras are optional; a null request id and a null placeholder are read back as null
         * and as empty text.
         */
        fun createIntent(context: Context, requestId: String? = null, placeHolder: String? = null) : Intent {
            val intent = Intent(context, ZendeskRequestActivity::class.java)
            intent.putExtra("request_id", requestId)
            intent.putExtra("placeholder", placeHolder)
            return intent
        }
    }

    @Inject
    lateinit var userAgreementManager: UserAgreementManager

    private val viewModel: ZendeskRequestViewModel by viewModels()
    private val permissionHelper = PermissionHelperImpl(this@ZendeskRequestActivity)
    private val photoChooser = PhotoChooser(this@ZendeskRequestActivity)

    private val messageAdapter: MessageAdapter by lazy {
        MessageAdapter(viewModel)
    }

    private val layoutManager: AutoMeasureDisabledLinearLayoutManager by lazy {
        AutoMeasureDisabledLinearLayoutManager(this@ZendeskRequestActivity)
    }

    private val layoutId = R.layout.activity_zendesk_request
    private val zBinding: ZendeskRequestBinding get() = binding as ZendeskRequestBinding

    override fun onBindingReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val requestBinding = binding as ZendeskRequestBinding
        setupInput(requestBinding.headerText)


        // Paired with unregister in onDestroy so the destroyed activity stops receiving push
        // events.
        EventBus.getDefault().register(this)

        requestBinding.messageList.layoutManager = layoutManager
        requestBinding.messageList.addItemDecoration(SpacingItemDecoration())
        // Animations are off so in-place inserts and rebinds do not flicker.
        requestBinding.messageList.itemAnimator = null
        requestBinding.messageList.adapter = messageAdapter

        photoChooser.setSuccessCallback { photo ->
            val request = Glide.with(this@ZendeskRequestActivity)
                .asBitmap()
                .load(photo.path)

            // The decoded bitmap size drives both the preview box and the attachment's recorded
            // dimensions.
            request.into(object: CustomTarget<Bitmap>() {
                override fun onResourceReady(res: Bitmap, trans: Transition<in Bitmap>?) {
                    showImagePreview(res, res.width, res.height)
                    viewModel.imageAttachment = ImageUtil.buildImageAttachment(photo, res.width, res.height)
                    viewModel.updateSubmitState()
                }

                // Nothing to release here; the bitmap is handed to the preview ImageView.
                override fun onLoadCleared(placeholder: Drawable?) {}
            }, null, request, CallbackExecutors.executor())
        }

        photoChooser.setErrorCallback { ToastUtil.showToast(R.string.failed_reading_photo) }

        requestBinding.inputEdit.addTextChangedListener(object: TextWatcherAdapter(){
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                viewModel.messageText = text
                // A non-blank draft removes the submit button elevation; an empty or
                // whitespace-only draft shows EMPTY_ELEVATION.
                viewModel.submitElevation.value = if(text.trim().isNotEmpty()) 0 else EMPTY_ELEVATION
            }
        })

        userAgreementManager.showAgreement(
            supportFragmentManager,
            contentType = UserAgreementService.Contact,
            fromDescription = "1:1문의내역"
        ) { agree ->
            if (agree) {
                // Extras are applied and messages loaded only after the contact agreement is
                // accepted; declining closes the screen.
                applyIntentExtras(intent)
                viewModel.loadMessages()
            } else finish()
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun observeViewModel() {
        zBinding.viewModel = viewModel

        with(viewModel) {
            observe(historyMessages) { messages ->
                messageAdapter.addAll(messages)
                scrollToTop()
            }

            observe(newMessage) { message ->
                val isTop = layoutManager.findFirstVisibleItemPosition() == 0
                messageAdapter.items.add(0, message)
                messageAdapter.notifyItemInserted(0)
                // Every row after the insert is rebound, since each row's position-based content
                // may shift by one.
                messageAdapter.notifyItemRangeChanged(1, messageAdapter.items.size)

                if (isTop) scrollToTop()
            }

            observe(olderMessages) { messages ->
                val isTop = layoutManager.findFirstVisibleItemPosition() == 0
                messageAdapter.addAll(0, messages)

                if (isTop) scrollToTop()
            }

            observe(messagesInserted) { (pos, messages) ->
                messageAdapter.addAll(pos, messages)
            }

            observe(messageChanged) { pos ->
                messageAdapter.notifyItemChanged(pos)
            }

            observe(messageRemoved) { pos ->
                messageAdapter.items.removeAt(pos)
                // The item is removed from the backing list before notifying, so the adapter count
                // matches what RecyclerView expects.
                messageAdapter.notifyItemRemoved(pos)
                messageAdapter.notifyItemRangeChanged(pos, messageAdapter.items.size)
            }

            observe(clearInput) {
                zBinding.inputEdit.setText("")
            }

            observe(photoPickerRequest) {
                photoChooser.choose(this@ZendeskRequestActivity, permissionHelper, true)
            }

            observe(imageUrl) { url ->
                startActivity(ImageMoreActivity.createIntentForUrl(this@ZendeskRequestActivity, url))
            }

            observe(pendingMessage) { message ->
                val dialog = CommonPopupDialogFragment.create(
                    AppContext.get()?.getString(R.string.information) ?: "",
                    AppContext.get()?.getString(R.string.content_resend_message) ?: "",
                    AppContext.get()?.getString(R.string.delete) ?: "",
                    AppContext.get()?.getString(R.string.resend) ?: ""
                )


                dialog.setLeftClickListener {
                    // Delete is only possible for a pending message that has a local id.
                    message.localId?.let { id ->
                        viewModel.deleteMessage(id.toLong())
                    }
                }

                dialog.setRightClickListener { resendPending(message) }
                dialog.show(supportFragmentManager, "pending_message")
            }

            viewModelScope.launch {
                fetchMessages()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Messages are reloaded on every resume so replies that arrived while away are shown.
        viewModel.loadMessages()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Captured before applyIntentExtras overwrites requestId, so a switch to a different
        // request can be detected.
        val previousRequestId = viewModel.requestId
        this@ZendeskRequestActivity.applyIntentExtras(intent)

        // Clear previous request data when starting new request
        if (previousRequestId != viewModel.requestId) {
            // The draft attachment and text belong to the previous request and are discarded only
            // when the request changes.
            viewModel.imageAttachment = null
            viewModel.updateSubmitState()
            zBinding.inputEdit.setText("")
        }
        viewModel.loadMessages()
    }

    override fun onBackPressed() {
        // Leaves immediately only when there is no attachment and the text is blank; otherwise the
        // user confirms discarding the draft.
        if (viewModel.imageAttachment == null && viewModel.messageText.trim().isEmpty()) super.onBackPressed()
        else {
            val dialog = CommonPopupDialogFragment.create(
                AppContext.get()?.getString(R.string.title_cancel_write) ?: "",
                AppContext.get()?.getString(R.string.content_cancel_write) ?: "",
                AppContext.get()?.getString(R.string.keep) ?: "",
                AppContext.get()?.getString(R.string.cancel_write) ?: ""
            )
            // The right button discards the draft and performs the normal back navigation.
            dialog.setRightClickListener { super.onBackPressed() }
            dialog.show(supportFragmentManager, "cancel_write")
        }
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(event: ZendeskPushEvent) {
        // Only a push for the request currently on screen schedules a retry; pushes for other
        // requests are ignored.
        viewModel.requestId?.let { requestId ->
            if (requestId == event.requestId && requestId == viewModel.requestId) {
                // The first TimedMessage in items is used as the newest one, because new messages
                // are inserted at position 0.
                viewModel.items.filterIsInstance<TimedMessage>().firstOrNull()?.let { message ->
                    val timeStamp = message.timestamp()
                    timeStamp?.let { ts ->

                        val date = Date(ts.time + 1000)
                        viewModel.viewModelScope.launch {
                            viewModel.scheduleRetry(requestId, date)
                        }
                    }
                }
            }
        }
    }

    private fun applyIntentExtras(intent: Intent) {
        viewModel.requestId = intent.getStringExtra("request_id")
        val placeholder = intent.getStringExtra("placeholder") ?: ""
        zBinding.inputEdit.setText(placeholder)
        // The cursor is placed after the placeholder so typing continues it.
        zBinding.inputEdit.setSelection(placeholder.length)

        // The keyboard opens only when there is prefilled text to continue.
        if (placeholder.isNotEmpty()) {
            ViewUtil.showKeyboardDelayed(this, zBinding.inputEdit)
        }
    }

    private fun showImagePreview(resource: Bitmap, originalWidth: Int, originalHeight: Int) {
        // Width and height each receive the same value for both bounds, fitting the preview into
        // IMAGE_WIDTH by IMAGE_HEIGHT.
        val imageSize = ImageUtil.fitSize(
            originalWidth,
            originalHeight,
            IMAGE_WIDTH, IMAGE_WIDTH,
            IMAGE_HEIGHT, IMAGE_HEIGHT
        )

        val lp = zBinding.previewImage.layoutParams as ConstraintLayout.LayoutParams
        lp.width = imageSize.width
        lp.height = imageSize.height
        zBinding.previewImage.layoutParams = lp

        zBinding.previewImage.setImageBitmap(resource)
        // Cropped images fill the box from the center; otherwise the bitmap is stretched to the
        // computed size.
        zBinding.previewImage.scaleType = if (imageSize.cropToFill) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
    }

    private fun scrollToTop() {
        // Posted to the main handler so the scroll runs after the adapter change has been laid
        // out.
        ViewUtil.handler.post { layoutManager.scrollToPosition(0) }
    }

    private fun resendPending(message: ChatMessage) {
        // A message without a local id cannot be matched to its copies, so nothing is resent.
        val localId = message.localId?.toLong() ?: return
        val pendingMessages = viewModel.items
            .filterIsInstance<ChatMessage>()
            .filter { it.localId?.toLong() == localId }

        // Each matching row is marked not sending and rebound before the resend starts.
        pendingMessages.forEach {
            it.isSending = false
            viewModel.messageChanged.value = it.index
        }

        val requestId = viewModel.requestId
        viewModel.viewModelScope.launch {
            viewModel.resendMessages(requestId, pendingMessages, localId)
        }
    }
}
