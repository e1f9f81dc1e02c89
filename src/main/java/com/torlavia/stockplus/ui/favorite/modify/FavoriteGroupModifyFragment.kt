/*
 * Runs a screen for reordering and deleting favorite groups. The fragment binds a RecyclerView to
 * FavoriteGroupModifyAdapter through an ItemTouchHelper whose DraggableCallback calls back into
 * onItemMove and checkMovable. Those methods turn adapter positions into positions within one
 * group type before handing them to the view model. initObservers subscribes to the view model's
 * events, which either update the adapter or open dialogs, and only then calls loadGroups, so the
 * first emissions find every observer in place. The back press saves when the order has changed,
 * and otherwise finishes the activity. onDeleteClicked picks a confirmation path from what is
 * selected.
 */
package com.torlavia.stockplus.ui.favorite.modify

import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment
import com.torlavia.stockplus.ui.favorite.bottomsheet.UpbitHoldingGroupSyncBottomSheetDialogFragment
import com.torlavia.stockplus.util.DraggableCallback
import java.lang.reflect.Method
import kotlin.math.sign
import common.AuthTokenProvider
import common.BindingFragment
import o.DecodeCursor
import common.DeepLinkHandler
import common.FavoriteGroupModifyAdapter
import common.FragmentFavoriteGroupModifyBinding
import common.GroupItem
import common.GroupModifyTouchHelperCallback
import ui.GroupNameInputDialog
import common.Injected
import o.ListDividerDecoration
import common.MainHandler
import common.PrivateDataStore
import o.ReflectionCache
import common.SecurityCheckManager
import common.ToastUtil
import common.Tracker
import common.observe

class FavoriteGroupModifyFragment :
    o.HiltCommonBindingFragment<FragmentFavoriteGroupModifyBinding>(),
    GroupModifyTouchHelperCallback {

    companion object {
        /** The delete button's click, as [app.FavoriteGroupModifyClickListener] hands it on. */
        @JvmStatic
        fun onModifyClick(fragment: FavoriteGroupModifyFragment) {
            // Forwards to the private handler so a listener outside the instance can trigger the
            // same delete flow as the button.
            fragment.onDeleteClicked()
        }

        private const val decodeSeed: Int = 154
        /**
         * XORed with the codes of keyCharA and keyCharC, then cut to Int and Char, to form the key
         * term of each half-round in decryptString.
         */
        private val KEY_MASK: Long = 0xea3e5308874d9d2eUL.toLong()
        private var keyCharD: Char = '\u0000'
        private val encodedBytes: ByteArray = byteArrayOf()
        private var keyCharA: Char = '\u0000'
        private var keyCharC: Char = '\u0000'
        private var keyCharB: Char = '\u0000'
        fun newInstance(): FavoriteGroupModifyFragment =
            FavoriteGroupModifyFragment()

        /**
         * Runs when the companion is first initialised, so the four key chars are set before
         * decryptString can read them.
         */
        init {
            initKeyChars()
        }

        /**
         * keyCharA and keyCharC feed the mix terms computed inline, while keyCharB and keyCharD
         * are passed as the last argument of the reflective round call.
         */
        private fun initKeyChars() {
            keyCharB = '\uc26b'
            keyCharC = '\u18b7'
            keyCharA = '\u95fa'
            keyCharD = '\u06a3'
        }

        // Decodes an embedded string in two-char blocks; the round functions are resolved reflectively.
        private fun decryptString(length: Int, encoded: CharArray): String {
            // The cursor's position is shared with the call at the end of each block. The loop
            // never advances position itself, so it moves forward only when that invoked method
            // changes it.
            val cursor = DecodeCursor()
            val output = CharArray(encoded.size)
            cursor.position = 0
            val temp = CharArray(2)
            // Each pass reads position and position + 1, so encoded must have an even length. With
            // an odd length the second read indexes past the end.
            while (cursor.position < encoded.size) {
                temp[0] = encoded[cursor.position]
                temp[1] = encoded[cursor.position + 1]
                // The salt restarts at the same value for every block and drops by 40503 each
                // round, wrapping as Int arithmetic does.
                var salt = 58224
                var j = 0
                // Runs 16 rounds per block. Each round replaces the right half first, then the
                // left half computed from that new right half.
                while (j < 16) {
                    val right = temp[1]
                    val left = temp[0]
                    val mixedLeft = (left.code + salt) xor
                            ((left.code shl 4) + (keyCharA.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight: Char = try {
                        // Both half-rounds look up and store the method under the same cache key.
                        // Whichever resolves it first serves every later round and block.
                        var method: Any? = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val roundClass = ReflectionCache.loadClass(
                                288 - elapsedRealtimeNanos.sign,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 20,
                                ((ViewConfiguration.getTapTimeout() shr 16) + 17865).toChar()
                            ) as Class<*>
                            method = roundClass.getMethod(
                                decodeBytes(0, 0, -1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, keyCharD.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the exception thrown by the round
                        // method itself propagates. If there is no cause, the throwable is
                        // rethrown as is.
                        throw e.cause ?: e
                    }
                    // Stored before the left half-round because that round mixes newRight, not the
                    // old right half.
                    temp[1] = newRight
                    val currentLeft = temp[0]
                    val mixedRight = (newRight.code + salt) xor
                            ((newRight.code shl 4) + (keyCharC.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft: Char = try {
                        var method: Any? = ReflectionCache.methods.get(1414262073)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val roundClass = ReflectionCache.loadClass(
                                elapsedCpuTime.sign + 286,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 21,
                                (17865 - TextUtils.getOffsetBefore("", 0)).toChar()
                            ) as Class<*>
                            method = roundClass.getMethod(
                                decodeBytes(0, 0, -1),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(1414262073, method)
                        }
                        (method as Method).invoke(null, currentLeft.code, mixedRight, shiftedRight, keyCharB.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    temp[0] = newLeft
                    salt -= 40503
                    j += 1
                }
                // After all 16 rounds, the finished pair is written back at the same offsets it
                // was read from.
                output[cursor.position] = temp[0]
                output[cursor.position + 1] = temp[1]
                try {
                    // A second cached method is called with the cursor as both arguments. This is
                    // the only step that can move the cursor to the next block.
                    var method: Any? = ReflectionCache.methods.get(-1543416063)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            1 - zoomControlsTimeout.sign,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 27,
                            (TextUtils.indexOf("", '0') + 1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1543416063, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so a length smaller than the array drops
            // trailing output. A length larger than the array throws.
            return String(output, 0, length)
        }

        // Builds the reflective method name from the seed bytes.
        private fun decodeBytes(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {
            // The starting salt is the first output byte. After that, each byte adds the next
            // source byte to the running salt.
            var salt: Int = 98 - (valueSeed * 4)
            val source = encodedBytes
            var i = indexSeed + 4
            val doubled = lengthSeed * 2
            // The buffer size is 1 - 2*lengthSeed, so lengthSeed must be 0 or less. For the (0, 0,
            // -1) calls the buffer holds one byte.
            val output = ByteArray(1 - doubled)
            val last = 0 - doubled
            var j = -1
            while (true) {
                i += 1
                j += 1
                output[j] = salt.toByte()
                // Returns once j reaches -2*lengthSeed, which is the last index. For lengthSeed 0
                // that happens on the first pass, before the source is read at all.
                if (j == last) {
                    return String(output, Charsets.ISO_8859_1)
                }
                // The index starts at indexSeed + 5 on its first read and moves by one per byte.
                salt += source[i]
            }
        }

    }

    /**
     * Scoped to the activity, so its liveValue is shared with whatever else uses that activity's
     * view model.
     */
    private val modifyViewModel: FavoriteModifyViewModel by activityViewModels()

    /**
     * Scoped to this fragment. It holds the groups, the selection and the reorder state.
     */
    private val groupViewModel: FavoriteGroupModifyViewModel by viewModels()

    /** The group list's view model, under the name the dialog handlers reach it by. */
    internal val viewModel: FavoriteGroupModifyViewModel
        get() = groupViewModel

    /**
     * The first access builds the adapter, the touch helper and the drag callback in turn. The
     * callback wraps this fragment, so drag events come back to onItemMove and checkMovable.
     */
    private val adapter by lazy {
        FavoriteGroupModifyAdapter(groupViewModel, itemTouchHelper)
    }

    private val layoutManager by lazy {
        // Calls requireActivity, so it must first be read after the fragment is attached. Here
        // that happens in onViewCreated.
        LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
    }

    private val draggableCallback by lazy {
        DraggableCallback(this)
    }

    private val itemTouchHelper by lazy {
        ItemTouchHelper(draggableCallback)
    }

    private val layoutResId = R.layout.fragment_favorite_group_modify

    /**
     * Injected after construction. Reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Injected
    lateinit var tracker: Tracker

    @Injected
    lateinit var privateDataStore: PrivateDataStore

    @Injected
    lateinit var securityCheckManager: SecurityCheckManager

    override fun layoutId(): Int {
        return layoutResId
    }

    override fun onViewCreated() {
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // A changed order is saved instead of leaving the screen. An unchanged list
                    // closes the activity straight away.
                    if (groupViewModel.isReordered) {
                        groupViewModel.saveChanges(true)
                    } else {
                        requireActivity().finish()
                    }
                }
            })

        binding.run {
            recyclerFavoriteGroup.run {
                // Attaches drag handling to the list that the adapter below fills.
                itemTouchHelper.attachToRecyclerView(this)
                layoutManager = this@FavoriteGroupModifyFragment.layoutManager
                addItemDecoration(
                    ListDividerDecoration(
                        false,
                        true,
                        requireContext()
                    )
                )
                // Turns off default item animations for the change and move notifications the
                // observers send.
                itemAnimator = null
                adapter = this@FavoriteGroupModifyFragment.adapter
            }

            deleteButton.setOnClickListener {
                onDeleteClicked()
            }
        }

        tracker.sendEvent("", "", "")
    }

    override fun initObservers() {
        // Hands the group view model to the layout's data binding.
        binding.setViewModel(groupViewModel)

        observe(modifyViewModel.liveValue) {
            // A value of 1 from the shared view model sends the list back to its first row.
            if (it == 1) {
                binding.recyclerFavoriteGroup.scrollToPosition(0)
            }
        }

        groupViewModel.run {
            observe(addClick) {
                // The pair's first element is the group type and picks the action. The second
                // element is passed to the name dialog for a plain group.
                when (it.first) {
                    PageGroupInterface.Type.SecuritiesHolding -> {
                        startActivity(HoldingAssetSyncActivity.createIntent(
                            requireActivity(),
                            ""
                        ))
                    }

                    PageGroupInterface.Type.UpbitHolding -> {
                        // Upbit holdings are fetched through the view model rather than through an
                        // activity like securities holdings.
                        groupViewModel.fetchUpbitGroup()
                    }

                    else -> {
                        GroupNameInputDialog.newInstance(
                            "",
                            it.second,
                            12
                        ) { _, name ->
                            groupViewModel.addGroup(name)
                        }.show(childFragmentManager, "new_group")
                    }
                }
            }

            observe(groupItems) {
                adapter.submitItems(it)
            }

            observe(scrollPosition) {
                adapter.notifyItemChanged(it)
            }

            // The event holds a type and two indices relative to that type's first row. Adding the
            // first row's adapter position turns them back into adapter positions. For example,
            // with the type's first row at 3, an event (type, 1, 4) moves row 4 to row 7.
            observe(moveEvent) { (type, deleteCount, insertCount) ->
                val itemCount =
                    adapter.findFirstPosition { item -> item is GroupItem && item.type == type }

                adapter.moveItem(
                    deleteCount + itemCount,
                    itemCount + insertCount,
                )
            }

            observe(refreshEvent) {
                // Rebinds every row. Used when a change cannot be told to the adapter as a single
                // item or move.
                adapter.notifyDataSetChanged()
            }

            observe(scrollToBottomEvent) {
                // Posted so the scroll runs after the current main-thread work, using the
                // adapter's item count at that later time.
                MainHandler.post {
                    layoutManager.scrollToPosition(
                        adapter.itemCount - 1
                    )
                }
            }

            observe(feeInputEvent) {
                FeeInputBottomsheetDialogFragment.newInstance(
                    it,
                    object : FeeInputBottomsheetDialogFragment.OnFeeInputBottomsheetDialogFragmentCallback {
                        // The sheet saves the group's rate itself; the list is read again to show it.
                        override fun onSubmitCallback(newFeeRate: Float) = groupViewModel.loadGroups()

                        // Cancelling leaves the list as it is.
                        override fun onCancel() = Unit
                    }
                ).show(childFragmentManager, "")
            }

            observe(renameEvent) {
                // Prefilled with the group's current label. The chosen name is applied to that
                // same item.
                GroupNameInputDialog.newInstance(
                    "그룹 이름 변경",
                    it.label,
                    12
                ) { _, newName ->
                    groupViewModel.renameGroup(it, newName)
                }.show(childFragmentManager, "group_name")
            }

            observe(messageEvent) {
                ToastUtil.show(it)
            }

            observe(syncEvent) {
                // A finished sync closes the whole activity, not just this fragment.
                requireActivity().finish()
            }

            // Called last so the loaded groups and any follow-up events reach observers that are
            // already registered.
            loadGroups()
        }
    }

    override fun onViewDestroyed() {
        // Asks the view model to reset realtime state before the base class tears down the view.
        groupViewModel.requestRealtimeReset()
        super.onViewDestroyed()
    }

    private fun onDeleteClicked() {
        val isRealtimeSyncSelected = groupViewModel.isRealtimeSyncSelected()
        val isSecuritiesHoldingSelected = groupViewModel.isSecuritiesHoldingSelected()
        val isUpbitHoldingSelected = groupViewModel.hasSelectedUpbit()
        val isAllSelected = groupViewModel.isAllSelected()
        // Branch order matters. A realtime sync group takes priority over an all-selected delete:
        // with everything selected and a realtime group among them, the unregister dialog shows,
        // not the delete-all dialog.
        if (groupViewModel.selectedCount() == 0) {
            ToastUtil.show(R.string.select_deleted_group)
        } else if (isRealtimeSyncSelected) {
            val title = getString(R.string.request_service_unregister)
            val suffix = if (isAllSelected) {
                // Android packs child positions with the top bit set, so the sign is -1 and the
                // length is 2, which is the full size of the array passed.
                val length = 1 - ExpandableListView.getPackedPositionForChild(0, 0).sign
                decryptString(length, charArrayOf('\ub5a5', '\u1a43')).intern()
            } else {
                ""
            }
            val message = getString(R.string.content_confirm_delete_realtime_sync_favorite_group, suffix)
            val dialog = CommonPopupDialogFragment.newInstance(
                title,
                message,
                getString(R.string.cancel),
                getString(R.string.do_unregister)
            )
            dialog.setOnPositiveClick {
                // Reads isAllSelected again when the button is tapped, rather than using the value
                // captured when the dialog opened.
                groupViewModel.onDeleteClick(groupViewModel.isAllSelected(), true)
            }
            dialog.show(childFragmentManager, "favorite_group_all_delete")
        } else if (isAllSelected) {
            // With only one group, deleting all of it needs no confirmation.
            if (groupViewModel.groupCount() == 1) {
                groupViewModel.onDeleteClick(true, false)
            } else {
                val dialog = CommonPopupDialogFragment.newInstance(
                    getString(R.string.caution),
                    getString(R.string.confirm_delete_all_group),
                    getString(R.string.cancel),
                    getString(R.string.delete_all)
                )
                dialog.setOnPositiveClick {
                    groupViewModel.onDeleteClick(true, false)
                }
                dialog.show(childFragmentManager, "all_delete_dialog")
            }
        } else if (isSecuritiesHoldingSelected && isUpbitHoldingSelected) {
            val dialog = CommonPopupDialogFragment.newInstance(
                getString(R.string.delete_selected_group),
                getString(R.string.confirm_delete_holding_group),
                getString(R.string.cancel),
                getString(R.string.delete)
            )
            dialog.setOnPositiveClick {
                groupViewModel.onDeleteClick(false, false)
            }
            dialog.setOnNegativeClick { }
            dialog.show(childFragmentManager, "group_delete")
        } else if (isSecuritiesHoldingSelected && !isUpbitHoldingSelected) {
            val dialog = CommonPopupDialogFragment.newInstance(
                getString(R.string.delete_selected_group),
                getString(R.string.favorite_group_modify_stock_analyze_alert_message),
                getString(R.string.cancel),
                getString(R.string.delete)
            )
            dialog.setOnPositiveClick {
                groupViewModel.onDeleteClick(false, false)
            }
            dialog.setOnNegativeClick { }
            dialog.show(childFragmentManager, "group_delete")
        } else if (!isSecuritiesHoldingSelected && isUpbitHoldingSelected) {
            // An Upbit-only selection goes through the bottom sheet. Deletion runs only if its
            // submit callback fires, and dismissing it deletes nothing.
            val bottomSheet = UpbitHoldingGroupSyncBottomSheetDialogFragment.newInstance()
            bottomSheet.submitCallback = {
                groupViewModel.onDeleteClick(false, false)
            }
            bottomSheet.show(childFragmentManager, "unlink_upbit")
        } else {
            // No special group is selected, so the selection is deleted without confirmation.
            groupViewModel.onDeleteClick(false, false)
        }
    }

    private fun requestBalanceSync(firmKey: String) {
        val context = requireContext()
        val link = String.format("stockplustrade://syncbalancenotification?firmKey=%s", firmKey)
        DeepLinkHandler.open(
            context,
            Uri.parse(link).buildUpon()
                .appendQueryParameter("stockPlusUid", privateDataStore.stockPlusUid())
                .appendQueryParameter("userAuthToken", AuthTokenProvider.userAuthToken())
                .build(),
            securityCheckManager.status.value
        )
    }

    /**
     * Both rows must be GroupItems of the same type, so drags never cross a group boundary.
     * Positions are made relative to the type's first row: with that row at 2, dragging 5 to 3
     * calls moveGroup(type, 3, 1). Adapter rows are not moved here but by the moveEvent observer.
     * A false return tells the drag helper the move was refused.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val modifyItem =
            adapter.items[fromPosition]
        val destinationItem =
            adapter.items[toPosition]
        if (modifyItem is GroupItem && destinationItem is GroupItem) {
            if (modifyItem.type == destinationItem.type) {
                val type = modifyItem.type
                val offset = adapter.findFirstPosition { item -> item is GroupItem && item.type == type }
                groupViewModel.moveGroup(
                    type,
                    fromPosition - offset,
                    toPosition - offset
                )
                return true
            }
        }

        return false
    }

    /**
     * Only warns and never blocks anything. Two GroupItems of different types, or two non-group
     * rows with different view types, trigger the toast. A GroupItem paired with a non-group row
     * of the same view type passes silently.
     */
    override fun checkMovable(fromPosition: Int, toPosition: Int) {
        val originGroupItem =
            adapter.items[fromPosition]
        val targetGroupItem =
            adapter.items[toPosition]
        if (originGroupItem is GroupItem && targetGroupItem is GroupItem) {
            if (originGroupItem.type != targetGroupItem.type) {
                ToastUtil.show(R.string.only_available_in_same_group)
            }
        } else if (originGroupItem.getViewType() != targetGroupItem.getViewType()) {
            ToastUtil.show(R.string.only_available_in_same_group)
        }
    }
}
