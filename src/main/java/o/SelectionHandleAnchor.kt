/*
 * Shows a bottom sheet dialog whose Compose content is a header line followed by bulleted help
 * lines, all read from string resources. newInstance creates the fragment and stores a dismiss
 * callback. onDismiss runs the base dismissal first and then that callback. initViewDataBinding
 * fills the layout's compose view with the themed sheet. The sheet's body is
 * AlarmHelpBottomSheetContainer, which draws one AlarmHelpLabel per help string.
 */
package o

import common.AppTheme

import common.FragmentComposeViewBinding
import common.BottomSheetContent
import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo

class SelectionHandleAnchor : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {
    /**
     * Null unless set through newInstance; it is invoked with a safe call, so a null value just
     * skips the notification.
     */
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Returning false here and leaving setIconSize empty override the base class's hooks for this
     * sheet.
     */
    override fun isScrimVisible(): Boolean = false
    override fun setIconSize() {}


    override fun getLayoutId(): Int = R.layout.fragment_compose_view

    override fun initViewDataBinding() {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the content
            // is released together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The escaped string is the sheet's title; the help column is passed as its
                    // content slot.
                    BottomSheetContent("\uc54c\ub9bc \uae30\uc900") {
                        AlarmHelpBottomSheetContainer()
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, once per onDismiss call.
        onDismissCallback?.invoke()
    }

    @Composable
    fun AlarmHelpBottomSheetContainer() {
        // Spacers of 16, 20 and 24 dp separate the top, header, label list and bottom; each label
        // adds its own 4 dp gap below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 13.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.alarm_help_header),
                style = AppTypo.Body1,
                color = colorResource(R.color.g90),
            )
            Spacer(modifier = Modifier.height(20.dp))
            // The list order is the display order, so adding a string id here adds one more bullet
            // line.
            listOf(
                R.string.alarm_help_label1,
                R.string.alarm_help_label2,
                R.string.alarm_help_label3,
                R.string.alarm_help_label4,
            ).forEach {
                AlarmHelpLabel(text = stringResource(id = it))
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    @Composable
    fun AlarmHelpLabel(text: String) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This box is as tall as one Body3 line and centres the 4 dp dot inside it. With Top
            // alignment, the bullet then sits level with the first line of a label that wraps.
            Box(
                modifier = Modifier.height(AppTypo.Body3.lineHeight.dp),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .background(
                            color = colorResource(R.color.g40),
                            shape = CircleShape
                        ),
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                style = AppTypo.Body3,
                color = colorResource(R.color.g50),
            )
        }
        // Emitted after the Row inside the caller's Column, so it adds 4 dp below every label,
        // including the last one before the 24 dp bottom spacer.
        Spacer(modifier = Modifier.height(4.dp))
    }

    companion object {
        /**
         * Build the sheet through this method, since it is the only place the dismiss callback is
         * assigned.
         */
        fun newInstance(onDismiss: () -> Unit): SelectionHandleAnchor {
            val fragment = SelectionHandleAnchor()
            fragment.onDismissCallback = onDismiss
            return fragment
        }
    }
}
