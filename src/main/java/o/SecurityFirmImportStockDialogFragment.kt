/*
 * Shows a bottom sheet listing firms to import stocks from, and follows the view model's state and
 * events. State updates refill the list, and an error state closes the sheet. OnClickedFirm events
 * with a URL open it in a view intent; Toast events show a message. Each flow is collected in its
 * own coroutine while the lifecycle is at least CREATED.
 */
package o

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.dialog.favorite.SecurityFirmImportStockViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import databinding.BottomSheetSecurityFirmImportBinding as ImportBottomSheetBinding
import o.ToastHelper as ErrorNotifier

class SecurityFirmImportStockDialogFragment : BaseBindingBottomSheetFragment<ImportBottomSheetBinding>() {

    companion object {
        fun newInstance() = SecurityFirmImportStockDialogFragment()
        const val MAX_ITEMS = 8
    }

    override fun isScrimVisible(): Boolean = false

    private val viewModel: SecurityFirmImportStockViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_security_firm_import

    override fun initViews() {
        binding.run {
            // Only the code "kiwoom" acts; any other code, or a null import URL, is ignored
            // without feedback.
            val adapter = StockImportAdapter { brokerCode ->
                if (brokerCode == "kiwoom") {
                    viewModel.urlRepository.getImportUrl(brokerCode)?.let {
                        viewModel.openImportUrl(it)
                    }
                }
            }
            recyclerView.adapter = adapter

            actionButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The adapter cast assumes initViews has already set a StockImportAdapter on the
                // list.
                viewModel.uiState.debounce(0L).collect { state ->
                    if (state.isError) {
                        dismiss()
                    } else {
                        binding.recyclerView.run {
                            (adapter as StockImportAdapter).submitList(state.listItems)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.debounce(0L).collect { event ->
                    when (event) {
                        is SecurityFirmImportStockViewModel.Event.OnClickedFirm -> if (event.url.isNotEmpty()) {
                            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(event.url)))
                            dismiss()
                        }
                        is SecurityFirmImportStockViewModel.Event.Toast -> {
                            ErrorNotifier.show(event.msg)
                        }
                    }
                }
            }
        }
    }

    fun showIfAbsent(manager: FragmentManager) {
        // The lookup by tag stops a second sheet from being shown while a bottom sheet dialog
        // under that tag is already in the manager.
        if (manager.findFragmentByTag("dialog_security_firm_import_stock")?.let { it as? BottomSheetDialogFragment } == null) {
            show(manager, "dialog_security_firm_import_stock")
        }
    }

}
