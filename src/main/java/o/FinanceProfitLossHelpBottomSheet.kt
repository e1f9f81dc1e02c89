/*
 * Shows a help bottom sheet that explains how profit and loss figures are displayed, using a fixed
 * Korean title and a list of headed, bulleted paragraphs. initViewDataBinding sets Compose content
 * on the binding's composeView. Each (title, body) string-resource pair in its local list becomes
 * one bold header followed by one bulleted body. The close action dismisses this fragment, and no
 * observers are registered.
 */
package o

import common.FragmentComposeViewBinding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo

class FinanceProfitLossHelpBottomSheet : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {
    companion object {
        /**
         * The factory takes no arguments, so every instance shows the same fixed resources.
         */
        fun newInstance() = FinanceProfitLossHelpBottomSheet()
    }

    override val layoutRes: Int
        get() = R.layout.fragment_compose_view

    /**
     * Always returns true, so the scrim is requested for every instance.
     */
    override fun isScrimVisible(): Boolean {
        return true
    }

    override fun initViewDataBinding() {
        binding.composeView.setContent {
            BottomSheetContent {
                // Pairs of (title, body) string resources shown in order
                val items = listOf(
                    R.string.detail_financial_help_title1 to R.string.detail_financial_help_body1,
                    R.string.detail_financial_help_title2 to R.string.detail_financial_help_body2,
                )
                BottomSheetScaffold(
                    title = "손익계산 표시 기준",
                    onClose = {
                        dismiss()
                    }
                ) {
                    Column(
                        modifier = Modifier.padding(start = 13.dp, end = 13.dp, top = 16.dp, bottom = 28.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each pair adds a header, a 12dp gap, the body and a 20dp gap. With two
                        // pairs that makes four text blocks, and the last body ends with 20dp plus
                        // the column's 28dp bottom padding.
                        items.forEach { (titleRes, bodyRes) ->
                            HeaderFinanceProfitLoss(titleRes = titleRes)
                            Spacer(modifier = Modifier.height(12.dp))
                            BodyFinanceProfitLoss(bodyRes = bodyRes)
                            Spacer(modifier = Modifier.height(20.dp))
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders a title resource as bold Body1 text in g90.
     */
    @Composable
    fun HeaderFinanceProfitLoss(
        titleRes: Int,
    ) {
        Text(
            text = stringResource(id = titleRes),
            style = AppTypo.Body1,
            color = colorResource(id = R.color.g90),
            fontWeight = FontWeight.Bold
        )
    }

    @Composable
    fun BodyFinanceProfitLoss(
        bodyRes: Int,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The 4dp circle acts as the bullet. Because the row centers its children vertically,
            // a body that wraps to several lines places the bullet at the middle of the text
            // block, not beside its first line.
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .clip(shape = CircleShape)
                    .background(color = colorResource(id = R.color.g50))
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(id = bodyRes),
                style = AppTypo.Body1,
                color = colorResource(id = R.color.g60)
            )
        }
    }

    /**
     * Left empty because the content comes only from fixed resources.
     */
    override fun initObservers() {}
}
