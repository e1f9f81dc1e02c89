package com.torlavia.stockplus.core.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import common.AppTheme
import kotlinx.parcelize.Parcelize
import o.RadioItem
import o.SimpleItem
import o.TypoText

/**
 * A bottom sheet with a title, an optional subtitle and a list of texts, shown as plain rows or
 * as radio rows with the selected position marked. Choosing a row hands its position to the
 * listener and closes the sheet; cancelling it (back, outside touch) calls onCancel.
 */
class SimpleListSelectBottomSheetDialog : BottomSheetDialogFragment() {

    /** One row; isDefault adds the "selected" hint beside a radio row's text. */
    @Parcelize
    data class ItemList(
        val text: String,
        val isDefault: Boolean = false,
    ) : Parcelable

    enum class ItemViewType { Simple, Radio }

    interface OnItemSelectListener {
        fun onItemSelected(position: Int)
    }

    private var listener: OnItemSelectListener? = null
    private var onCancel: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val title = args.getString(KEY_TITLE).orEmpty()
        val subtitle = args.getString(KEY_SUBTITLE)
        @Suppress("DEPRECATION")
        val items: List<ItemList> = args.getParcelableArrayList<ItemList>(KEY_ITEMS) ?: emptyList()
        val viewType = ItemViewType.entries[args.getInt(KEY_VIEW_TYPE)]
        val selectedPosition = args.getInt(KEY_SELECTED_POSITION, -1)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .padding(top = 20.dp, bottom = 16.dp),
                    ) {
                        TypoText(
                            text = title,
                            typo = AppTypo.Body1,
                            modifier = Modifier.padding(horizontal = 13.dp, vertical = 6.dp),
                            color = colorResource(id = R.color.text_primary),
                        )
                        if (!subtitle.isNullOrEmpty()) {
                            TypoText(
                                text = subtitle,
                                typo = AppTypo.Body1,
                                modifier = Modifier.padding(horizontal = 13.dp, vertical = 4.dp),
                                color = colorResource(id = R.color.radio_label),
                            )
                        }
                        items.forEachIndexed { position, item ->
                            when (viewType) {
                                ItemViewType.Simple -> SimpleItem(item.text, R.color.text_primary) { select(position) }
                                ItemViewType.Radio -> RadioItem(
                                    item.text,
                                    R.color.text_primary,
                                    item.isDefault,
                                    position == selectedPosition,
                                ) { select(position) }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun select(position: Int) {
        listener?.onItemSelected(position)
        dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel?.invoke()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_SUBTITLE = "subtitle"
        private const val KEY_ITEMS = "items"
        private const val KEY_VIEW_TYPE = "view_type"
        private const val KEY_SELECTED_POSITION = "selected_position"

        /**
         * selectedPosition marks a radio row (-1: none); the listener gets the chosen row's
         * position in items.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            items: List<ItemList>,
            itemViewType: ItemViewType = ItemViewType.Simple,
            subtitle: String? = null,
            selectedPosition: Int = -1,
            onCancel: (() -> Unit)? = null,
            listener: OnItemSelectListener? = null,
        ): SimpleListSelectBottomSheetDialog = SimpleListSelectBottomSheetDialog().apply {
            this.listener = listener
            this.onCancel = onCancel
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_SUBTITLE to subtitle,
                KEY_ITEMS to ArrayList(items),
                KEY_VIEW_TYPE to itemViewType.ordinal,
                KEY_SELECTED_POSITION to selectedPosition,
            )
        }
    }
}
