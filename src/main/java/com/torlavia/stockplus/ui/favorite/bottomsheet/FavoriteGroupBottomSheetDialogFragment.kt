package com.torlavia.stockplus.ui.favorite.bottomsheet

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import databinding.DialogBottomSheetFavoriteGroupBinding
import o.MinimalPrettyPrinter

/**
 * The favourite group sheet. Three uses:
 * - Pick: lists the groups (only those holding [assetId] when one is given); a tap hands the group
 *   to the caller and closes the sheet.
 * - Add: given asset codes, lists the normal groups, marking those that already hold a code; a tap
 *   adds the codes to the group, or takes them out when it holds them.
 * - Modify: moves, copies or adds the given assets into another normal group (the caller does the
 *   work in its callback); the current group and full groups are refused.
 * In every use a new normal group can be made from the sheet (with the codes, in Add).
 */
class FavoriteGroupBottomSheetDialogFragment :
    MinimalPrettyPrinter<DialogBottomSheetFavoriteGroupBinding>() {

    companion object {
        private const val MAX_ASSETS = 50

        /**
         * Add mode when [codes] are given, otherwise pick mode; [assetId] limits the pick to the
         * groups holding that asset. [onGroupSelected] gets the picked group, or in Add the group
         * the codes went into.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            codes: List<String> = emptyList(),
            assetId: Long = -1L,
            onGroupSelected: (FavoriteGroup?) -> Unit = {},
        ): FavoriteGroupBottomSheetDialogFragment = FavoriteGroupBottomSheetDialogFragment().apply {
            selectMode = if (codes.isEmpty()) FavoriteGroupSelectMode.Pick else FavoriteGroupSelectMode.Add
            selectedCodes = codes
            this.assetId = assetId
            this.onGroupSelected = onGroupSelected
        }

        /** Pick mode over the groups, [currentGroupId] marked; [onItemSelected] gets the group id. */
        fun newInstance(
            title: String,
            currentGroupId: Long,
            isSingleSelect: Boolean,
            isBox: Boolean,
            onItemSelected: (Long) -> Unit,
        ): FavoriteGroupBottomSheetDialogFragment = FavoriteGroupBottomSheetDialogFragment().apply {
            selectMode = FavoriteGroupSelectMode.Pick
            this.title = title
            this.currentGroupId = currentGroupId
            onGroupSelected = { group -> group?.let { onItemSelected(it.id) } }
        }

        /** Pick mode with [selectedFavoriteGroupId] marked; [callback] gets the group id. */
        fun newInstance(
            title: String,
            selectedFavoriteGroupId: Long?,
            isPaddingEnabled: Boolean,
            enableEditMode: Boolean,
            callback: (Long) -> Unit,
        ): FavoriteGroupBottomSheetDialogFragment = FavoriteGroupBottomSheetDialogFragment().apply {
            selectMode = FavoriteGroupSelectMode.Pick
            this.title = title
            this.currentGroupId = selectedFavoriteGroupId ?: -1L
            onGroupSelected = { group -> group?.let { callback(it.id) } }
        }

        /**
         * Modify mode: [asset] (asset codes) of group [currentFavoriteGroupId] go into the picked
         * group by [modifyMode]; [callback] gets the target group's id and name and the codes.
         */
        fun newModifyInstance(
            title: String,
            currentFavoriteGroupId: Long,
            asset: List<String>,
            modifyMode: FavoriteGroupModifyMode,
            callback: (groupId: Long, groupName: String, assets: List<String>) -> Unit,
        ): FavoriteGroupBottomSheetDialogFragment = FavoriteGroupBottomSheetDialogFragment().apply {
            selectMode = FavoriteGroupSelectMode.Modify
            this.modifyMode = modifyMode
            this.title = title
            this.currentGroupId = currentFavoriteGroupId
            selectedCodes = asset
            onModified = callback
        }

        /** The confirm button: creates the group being named, otherwise closes the sheet. */
        @JvmStatic
        fun handleClick(fragment: FavoriteGroupBottomSheetDialogFragment) = fragment.onConfirm()

        /** The keyboard's done key on the group name field confirms the new group. */
        @JvmStatic
        fun handleEditorAction(fragment: FavoriteGroupBottomSheetDialogFragment, actionId: Int): Boolean {
            if (actionId != EditorInfo.IME_ACTION_DONE) return false
            fragment.onConfirm()
            return true
        }

        /** Opens the sheet fully once its dialog is shown. */
        @JvmStatic
        fun handleDialogShown(fragment: FavoriteGroupBottomSheetDialogFragment) {
            val dialog = fragment.dialog as? BottomSheetDialog ?: return
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private var selectMode = FavoriteGroupSelectMode.Pick
    private var modifyMode = FavoriteGroupModifyMode.Add
    private var selectedCodes: List<String> = emptyList()
    private var assetId = -1L
    private var currentGroupId = -1L
    private var title: String? = null
    private var onGroupSelected: (FavoriteGroup?) -> Unit = {}
    private var onModified: ((Long, String, List<String>) -> Unit)? = null

    /** The group name field is open (a new group is being named). */
    private var naming = false

    private val adapter = GroupAdapter()

    override val expandOnShow: Boolean = true

    override fun layoutId(): Int = R.layout.dialog_bottom_sheet_favorite_group

    private val titleView: TextView get() = binding.root.findViewById(R.id.title)
    private val recyclerView: RecyclerView get() = binding.root.findViewById(R.id.recyclerView)
    private val addGroupButton: TextView get() = binding.root.findViewById(R.id.addGroupButton)
    private val groupNameEdit: EditText get() = binding.root.findViewById(R.id.groupNameEdit)
    private val confirmButton: TextView get() = binding.root.findViewById(R.id.confirmButton)

    override fun initView() {
        titleView.text = title ?: when (selectMode) {
            FavoriteGroupSelectMode.Modify -> when (modifyMode) {
                FavoriteGroupModifyMode.Move -> getString(R.string.select_group_to_move)
                FavoriteGroupModifyMode.Copy -> getString(R.string.select_group_to_copy)
                FavoriteGroupModifyMode.Add -> getString(R.string.select_group_to_add)
            }
            FavoriteGroupSelectMode.Add, FavoriteGroupSelectMode.AddTopic -> getString(R.string.select_group_to_add)
            else -> "그룹 선택"
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        addGroupButton.setOnClickListener { setNaming(true) }
        confirmButton.setOnClickListener { onConfirm() }
        groupNameEdit.setOnEditorActionListener { _, actionId, _ -> handleEditorAction(this, actionId) }
        loadGroups()
    }

    /**
     * Normal groups for Add and Modify; for Pick also the holding groups, only those holding
     * [assetId] when one is given and some group holds it.
     */
    private fun loadGroups() {
        val groups = if (selectMode == FavoriteGroupSelectMode.Pick) {
            val all = FavoriteAssetManager.getGroups(
                listOf(
                    PageGroupInterface.Type.SecuritiesHolding,
                    PageGroupInterface.Type.UpbitHolding,
                    PageGroupInterface.Type.Normal
                )
            )
            all.filter { group -> group.favoriteAssetList.any { it.id == assetId } }.ifEmpty { all }
        } else {
            FavoriteAssetManager.getGroups(PageGroupInterface.Type.Normal)
        }
        adapter.submit(groups)
    }

    private fun setNaming(open: Boolean) {
        naming = open
        groupNameEdit.visibility = if (open) View.VISIBLE else View.GONE
        addGroupButton.visibility = if (open) View.GONE else View.VISIBLE
        confirmButton.text = if (open) "확인" else "닫기"
        if (open) {
            val normalCount = FavoriteAssetManager.getGroups(PageGroupInterface.Type.Normal).size
            groupNameEdit.setText("관심그룹 ${normalCount + 1}")
            groupNameEdit.requestFocus()
        }
    }

    private fun onConfirm() {
        if (!naming) {
            dismiss()
            return
        }
        val name = groupNameEdit.text.toString().trim()
        if (name.isEmpty()) {
            toast("그룹 이름을 입력해주세요.")
            return
        }
        val onAdded: (FavoriteGroup) -> Unit = { group ->
            if (isAdded) {
                setNaming(false)
                loadGroups()
                if (selectMode == FavoriteGroupSelectMode.Add) onGroupSelected(group)
            }
        }
        // In Add the new group is made with the codes in it.
        if (selectMode == FavoriteGroupSelectMode.Add || selectMode == FavoriteGroupSelectMode.AddTopic) {
            FavoriteAssetManager.addGroupWithCodes(name, selectedCodes, onAdded)
        } else {
            FavoriteAssetManager.addGroup(name, onAdded)
        }
    }

    /** The codes may come as a row's code or its short code (stockCode); either matches. */
    private fun holdsCode(asset: common.FavoriteAsset) =
        selectedCodes.contains(asset.asset.code) || selectedCodes.contains(asset.asset.stockCode)

    private fun holdsCodes(group: FavoriteGroup) = group.favoriteAssetList.any(::holdsCode)

    private fun onGroupClick(group: FavoriteGroup) {
        when (selectMode) {
            FavoriteGroupSelectMode.Pick -> {
                onGroupSelected(group)
                dismiss()
            }
            FavoriteGroupSelectMode.Add, FavoriteGroupSelectMode.AddTopic -> {
                if (holdsCodes(group)) {
                    val held = group.favoriteAssetList.filter(::holdsCode)
                    FavoriteAssetManager.editGroupAssetsWithCallback(
                        group.id, held.map { it.id }, held.map { it.asset.code }
                    ) { _, _ -> if (isAdded) loadGroups() }
                } else if (group.favoriteAssetList.size >= MAX_ASSETS) {
                    toast("해당 그룹이 꽉 차서\n추가할 수 없습니다.")
                } else {
                    FavoriteAssetManager.repository().updateGroupAssets(group.id, selectedCodes, false, true) { updated, _ ->
                        if (isAdded) {
                            loadGroups()
                            onGroupSelected(updated)
                        }
                    }
                }
            }
            FavoriteGroupSelectMode.Modify -> {
                val modifyText = modifyMode.displayName
                when {
                    group.id == currentGroupId -> toast("현재 그룹으로 종목을 ${modifyText}할 수 없습니다.")
                    group.favoriteAssetList.size >= MAX_ASSETS -> toast("해당 관심그룹이 꽉 차서\n${modifyText}할 수 없습니다.")
                    else -> {
                        onModified?.invoke(group.id, group.name, selectedCodes)
                        dismiss()
                    }
                }
            }
        }
    }

    private fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** One row per group: its name and count, checked when it holds the codes or is the current group. */
    private inner class GroupAdapter : RecyclerView.Adapter<GroupAdapter.Holder>() {
        private var groups: List<FavoriteGroup> = emptyList()

        inner class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

        fun submit(newGroups: List<FavoriteGroup>) {
            groups = newGroups
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = groups.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = CheckedTextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val padding = (20 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.listChoiceIndicatorMultiple))
                checkMarkDrawable = attrs.getDrawable(0)
                attrs.recycle()
            }
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val group = groups[position]
            val count = group.favoriteAssetList.size
            val countText = if (group.type == PageGroupInterface.Type.Normal) "$count/$MAX_ASSETS" else "$count"
            holder.view.text = "${group.name}  $countText"
            holder.view.isChecked = when (selectMode) {
                FavoriteGroupSelectMode.Add, FavoriteGroupSelectMode.AddTopic -> holdsCodes(group)
                else -> group.id == currentGroupId
            }
            holder.view.setOnClickListener { onGroupClick(group) }
        }
    }
}
