/*
 * Shows a congratulation bottom sheet as a fragment whose view is a Compose hierarchy. newInstance
 * stores the title, the optional description and the optional drawable id in the fragment's
 * arguments, and writes a null icon as 0. onCreateView reads them back, turns 0 into null, and
 * passes them to Root inside AppTheme. Root stacks the ceremony image and the title, then adds the
 * description and the icon only when they are present.
 */
package realtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.AppTheme

import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * Lays out a centered vertical column. The description and the icon each bring their own spacer,
 * so a null part leaves no empty gap.
 */
@Composable
private fun Root(
    title: String,
    description: String?,
    @DrawableRes iconRes: Int?,
) {
    // The radius is applied to the top corners only, so the bottom corners stay square.
    val cornerRadius = dimensionResource(R.dimen.bottom_sheet_corner_radius)
    // The background comes before the padding, so the rounded fill covers the padded area. The
    // content sits 13dp from each side, 50dp from the top and 40dp from the bottom.
    Column(
        modifier = Modifier
            .background(
                color = colorResource(R.color.bottom_sheet_background),
                shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            )
            .padding(horizontal = 13.dp)
            .padding(top = 50.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same fixed 72dp image is shown on every sheet. A null contentDescription makes
        // accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.img_ceremony),
            contentDescription = null,
            modifier = Modifier.size(72.dp),
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = title,
            style = AppTypo.Title4,
            color = colorResource(R.color.text_title),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )

        if (description != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = description,
                style = AppTypo.Body1,
                color = colorResource(R.color.text_description),
                textAlign = TextAlign.Center,
            )
        }

        if (iconRes != null) {
            Spacer(modifier = Modifier.height(24.dp))

            // No size modifier is set, so the icon is drawn at its intrinsic size.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
            )
        }
    }
}

/**
 * The congratulation sheet shown once a first step is done (e.g. the first favourite asset added):
 * the ceremony image, the title, an optional description and an optional icon below them.
 */
class CeremonyBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This throws when the fragment has no arguments, so the sheet must be built through
        // newInstance.
        val args = requireArguments()
        // A missing title becomes an empty string because Root needs a non-null title.
        val title = args.getString(KEY_TITLE).orEmpty()
        // Stays null when newInstance was given no description, and Root then drops that text and
        // its spacer.
        val description = args.getString(KEY_DESCRIPTION)
        // 0 is no resource id, so a missing icon reads as none.
        val iconRes = args.getInt(KEY_ICON_RES).takeIf { it != 0 }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, in step with
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    Root(title, description, iconRes)
                }
            }
        }
    }

    companion object {
        /**
         * These keys are shared by newInstance and onCreateView, so renaming one changes both the
         * write side and the read side.
         */
        private const val KEY_TITLE = "title"
        private const val KEY_DESCRIPTION = "description"
        private const val KEY_ICON_RES = "iconRes"

        fun newInstance(
            title: String,
            description: String? = null,
            @DrawableRes iconRes: Int? = null,
        ): CeremonyBottomSheet = CeremonyBottomSheet().apply {
            // A null icon is written as 0, so getInt returns 0 and onCreateView turns it back into
            // no icon.
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_DESCRIPTION to description,
                KEY_ICON_RES to (iconRes ?: 0),
            )
        }
    }
}
