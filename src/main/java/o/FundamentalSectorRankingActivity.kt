/*
 * Shows a ranking list for one sector and lets the user pick a sector and a data type from list
 * dialogs, then opens a detail screen for a tapped row. onBindingReady copies the sector, data
 * type and stock code from the launching intent into the view model, then attaches the adapter.
 * observeViewModel subscribes to the list, info, permission and navigation streams, then calls
 * initialLoad and refresh. Each dialog callback swaps in a copied selection and reloads only when
 * the chosen entry differs. Taps come back from the adapter through its Listener callbacks.
 */
package o

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.fundamental.FactorsType
import com.torlavia.stockplus.model.data.fundamental.Sector
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity
import com.torlavia.stockplus.ui.fundamental.sector.FundamentalSectorRankingListItem
import com.torlavia.stockplus.ui.fundamental.sector.FundamentalSectorRankingViewModel
import com.torlavia.stockplus.util.setupAutoShowKeyboard
import com.torlavia.stockplus.view.dialog.SimpleListDialogFragment
import databinding.ActivityFundamentalSectorRankingBinding

class FundamentalSectorRankingActivity : BaseBindingActivity(), FundamentalSectorRankingAdapter.Listener {

    private val viewModel: FundamentalSectorRankingViewModel by viewModels()
    /**
     * Created lazily with this activity as its listener, and attached to the RecyclerView in
     * onBindingReady.
     */
    private val adapter: FundamentalSectorRankingAdapter by lazy {
        FundamentalSectorRankingAdapter(this)
    }

    override fun onSectorClick() {
        val sectors = viewModel.sectors
        val items = sectors.map { it.koreanName }
        val selected = viewModel.selection.sector
        SimpleListDialogFragment.newInstance(
            title = "업종 선택",
            items = items,
            defaultItem = selected?.koreanName,
        ).apply {
            // The index comes from the dialog's items, which were built from viewModel.sectors in
            // the same order; getOrNull ignores an index outside the list.
            setCallback { index ->
                // 선택된 업종 획득
                val sector = viewModel.sectors.getOrNull(index) ?: return@setCallback

                // 업종이 변경된 경우 새로고침
                if (sector.code != viewModel.selection.sector?.code) {
                    // Selection is replaced with a copy rather than changed in place, so the data
                    // type stays and only the sector changes.
                    val item = viewModel.selection.copy(sector = sector)
                    viewModel.selection = item
                    viewModel.refresh()
                }
            }
        }.show(supportFragmentManager, "")
    }

    override fun onFactorClick() {
        // The dialog shows and preselects factors by name, while the change check below compares
        // by key.
        val items = viewModel.factorsTypes.map { it.name }
        val selected = viewModel.selection.factorsType
        SimpleListDialogFragment.newInstance(
            title = "데이터 선택",
            items = items,
            defaultItem = selected?.name,
        ).apply {
            setCallback { index ->
                val factor = viewModel.factorsTypes.getOrNull(index)
                    ?: return@setCallback
                // Picking the data type that is already selected (same key) skips the copy and the
                // refresh.
                if (factor.key != viewModel.selection.factorsType?.key) {
                    viewModel.selection = viewModel.selection.copy(factorsType = factor)
                    viewModel.refresh()
                }
            }
        }.show(supportFragmentManager, "")
    }

    override fun onInfoClick() {
        DataInfoDialog.newInstance().show(supportFragmentManager, "fundamental_data_info")
    }

    override fun onItemClick(item: FundamentalSectorRankingListItem.Item) {
        viewModel.onItemSelected(item)
    }

    override fun observeViewModel() = with(viewModel) {

        // 리스트 관찰
        observe(rankingItems) {
            // Each emitted ranking list goes straight to the adapter.
            adapter.submitList(it)
        }

        // 데이터 상세 설명 보기
        observe(infoDialogEvent) {
            // This dialog comes from InfoDialogFactory, not from the DataInfoDialog that
            // onInfoClick shows.
            InfoDialogFactory.createDialog()
                .show(supportFragmentManager, null)
        }

        // 권한 오류
        observe(invalidPermissionEvent) {
            Toast.makeText(
                this@FundamentalSectorRankingActivity,
                R.string.premium_service_stock_invalid_permission,
                Toast.LENGTH_SHORT,
            ).show()
        }

        // 데이터 상세 화면으로 이동
        observe(detailNavigationEvent) {
            // The navigation event carries the tapped item, the stock code and the factor key,
            // which become the detail screen's arguments.
            startActivity(
                FundamentalDetailActivity.createIntent(
                    context = this@FundamentalSectorRankingActivity,
                    code = it.item.code,
                    fundamentalCode = it.stockCode,
                    factorsType = it.factorKey,
                ),
            )
        }

        // 최초 로딩
        initialLoad()

        // 새로고침
        refresh()
    }

    override fun onBindingReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as ActivityFundamentalSectorRankingBinding
        // The extras are read only when an intent is present, and they replace the whole selection
        // and the stock code.
        intent?.let {
            val sector = it.getSerializableExtra(KEY_SECTOR) as Sector
            // The typed getParcelableExtra overload exists from API 33; older versions use the
            // untyped call with a safe cast, which gives null for a value of another type.
            val factorsType = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra(KEY_FACTOR_TYPE, FactorsType::class.java)
            } else {
                it.getParcelableExtra<Parcelable>(KEY_FACTOR_TYPE) as? FactorsType
            }
            val stockCode = it.getStringExtra(KEY_STOCK_CODE)
            // The data type here may be null when the extra is missing or of another type.
            viewModel.selection = FundamentalSectorRankingListItem.Selection(sector, factorsType)
            viewModel.stockCode = stockCode
        }
        setupAutoShowKeyboard(
            context = this,
            binding.toolbarLayout.toolbarTitleView,
        )
        setupToolbar(binding.toolbarLayout.root as Toolbar)
        binding.recyclerView.adapter = adapter
    }

    override fun getLayoutResId(): Int = R.layout.activity_fundamental_sector_ranking

    companion object {

        /**
         * These are the intent extra keys: the sector is read as Serializable, the data type as
         * Parcelable and the stock code as a String.
         */
        private const val KEY_SECTOR = "KEY_SECTOR"
        private const val KEY_FACTOR_TYPE = "KEY_FACTOR_TYPE"
        private const val KEY_STOCK_CODE = "KEY_STOCK_CODE"
    }
}
