/*
 * Shows a titled bottom sheet that lists the strings passed to newInstance and reports the
 * position of the tapped row to a callback from the caller. newInstance stores the list in the
 * fragment arguments and the callback in a plain property. initViewDataBinding reads the list back
 * and builds a scrollable Compose column of 44dp rows inside the inflated compose view. A tap
 * calls the callback with the row index and then dismisses the sheet. The callback lives only on
 * the instance, so a sheet recreated from saved state is dismissed in onCreate.
 */
package o

import common.AppTheme

import common.FragmentComposeViewBinding
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo

class StockRelatedNewsSelectorBottomSheet : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    /**
     * Set only by newInstance and not stored in the arguments. Reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onItemSelected: (index: Int) -> Unit

    companion object {
        private const val EXTRA_STOCK_RELATED = "extra_stock_related"

        /**
         * Create the sheet through this factory, because the default constructor leaves
         * onItemSelected unassigned.
         */
        fun newInstance(
            stockInfoItems: List<String>,
            onItemSelected: (index: Int) -> Unit,
        ): StockRelatedNewsSelectorBottomSheet {

            val stockRelatedNewsSelectorBottomSheet = StockRelatedNewsSelectorBottomSheet()
            stockRelatedNewsSelectorBottomSheet.onItemSelected = onItemSelected

            val bundle = bundleOf(
                Pair(EXTRA_STOCK_RELATED, stockInfoItems)
            )
            stockRelatedNewsSelectorBottomSheet.arguments = bundle
            return stockRelatedNewsSelectorBottomSheet
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the system recreated the fragment, so onItemSelected was never
        // assigned. Dismissing keeps a tap from reading the uninitialized callback.
        if (savedInstanceState != null) {
            this.dismissAllowingStateLoss()
        }
    }

    override fun initObserver() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_compose_view
    }

    override fun initViewDataBinding() {

        // Reads back the list that newInstance stored. If the arguments are missing, it falls back
        // to an empty list.
        val stockInfoItems = arguments?.getStringArrayList(EXTRA_STOCK_RELATED) ?: emptyList()

        // With nothing to choose, the sheet closes. setContent below still runs, though, and would
        // show only the title and spacers.
        if (stockInfoItems.isEmpty()) {
            dismiss()
        }

        binding.composeView.setContent {
            AppTheme {
                BottomSheet(
                    title = "종목 선택"
                ) {

                    Spacer(
                        modifier = Modifier.height(16.dp)
                    )

                    Column(
                        modifier = Modifier
                            .verticalScroll(state = rememberScrollState())
                    ) {

                        // The callback receives the list position. For example, tapping the third
                        // entry calls onItemSelected(2).
                        stockInfoItems.forEachIndexed { index, item ->

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(44.dp)
                                    .clickable {
                                        onItemSelected(index)
                                        // Dismissed after the callback, so the caller handles the
                                        // selection before the dismissal is requested.
                                        this@StockRelatedNewsSelectorBottomSheet.dismiss()
                                    },
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                Text(
                                    text = item,
                                    style = AppTypo.Body1,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = 13.dp
                                        ),
                                    color = colorResource(id = R.color.g90)
                                )
                            }
                        }
                    }

                    Spacer(
                        modifier = Modifier.height(28.dp)
                    )
                }
            }
        }
    }

    override fun isScrimVisible(): Boolean = false
}
