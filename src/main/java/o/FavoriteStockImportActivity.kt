/*
 * Screen that takes a stock JSON string and a firm key from its launch intent, passes them to a
 * view model and renders what that view model emits. initialize binds the view model and
 * subscribes to its LiveData outputs. It then reads the two extras and starts the load through a
 * dispatch call. The observers turn emissions into adapter refreshes, progress and alert dialogs,
 * toasts, opening the main screen and finishing. The show, dismiss and onDestroy paths all share
 * one progress dialog reference, and newIntent writes the same extra keys that initialize reads.
 */
package o

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlavia.stockplus.R
import com.torlavia.stockplus.KSApp.getAppContext
import common.DimensionUtils.dpToPx
import common.observe
import com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.dialog.OneButtonDialogFragment

class FavoriteStockImportActivity : BaseBindingActivity<FavoriteStockImportBinding>() {

    /**
     * Set by showProgressDialog, and nulled by dismissProgressDialog or onDestroy only when that
     * dialog is still showing.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Both are filled from intent extras in initialize and passed to the view model's load call;
     * either is null when its extra is absent.
     */
    private var favoriteStocksJson: String? = null
    private var securityFirmsKey: String? = null

    override val layoutRes = R.layout.activity_favorite_stock_import

    private val viewModel by viewModels<FavoriteStockImportViewModel>()

    /**
     * Observers are registered before the load call at the end, so emissions caused by the load
     * reach them.
     */
    override fun initialize() {
        (binding as FavoriteStockImportBinding).setViewModel(viewModel)

        // Each emitted group list replaces the adapter contents.
        observe(this, viewModel.groups) {
            adapter.setItems(it!!)
        }
        observe(
            this, viewModel.dataChangedEvent) {
            adapter.notifyDataSetChanged()
        }
        // Position of the item that changed
        observe(
            this, FavoriteStockImportViewModel.dispatch(
                arrayOf<Any?>(viewModel), 1667323341, -1667323340, System.identityHashCode(viewModel)
            ) as MutableLiveData<Int?>) {
            adapter.notifyItemChanged(it!!)
        }
        observe(
            this, viewModel.moveToMainEvent) {
            // The main screen opens on top; this activity is not finished here.
            MainActivity.createIntent(this).let {
                startActivity(it)
            }
        }
        observe(
            this, viewModel.progressMessage) {
            // A non-null message shows the progress dialog, and null closes it.
            if (it != null)
                showProgressDialog(it)
            else
                dismissProgressDialog()
        }
        // Message shown in an alert dialog
        observe(
            this, FavoriteStockImportViewModel.dispatch(
                arrayOf<Any?>(viewModel), 480390758, -480390756, System.identityHashCode(viewModel)
            ) as MutableLiveData<String?>) {
            // Alert with no title, the emitted text and the platform OK label, which falls back to
            // an empty label when the app context is null.
            OneButtonDialogFragment.newInstance(
                null,
                it!!,
                getAppContext()?.getString(android.R.string.ok) ?: ""
            ).show(supportFragmentManager, "dialog")
        }

        observe(
            this, viewModel.toastMessage) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        observe(
            this, viewModel.finishEvent) {
            finish()
        }

        // Set before anything else, so any later finish, including the bad-extras path below,
        // returns RESULT_OK with exit=true to the caller.
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("exit", true)
            })
        try {
            intent.run {
                favoriteStocksJson = getStringExtra("FAVORITE_STOCKS_JSON_STRING")
                securityFirmsKey = getStringExtra("SECURITY_FIRMS_KEY")
            }
        } catch (e: IllegalArgumentException) {
            Toast.makeText(this, "\uc62c\ubc14\ub978 \uc811\uadfc\uc774 \uc544\ub2d9\ub2c8\ub2e4.", Toast.LENGTH_SHORT).show()
            // The screen closes before the load call, so the view model never receives the extras.
            finish()
            return
        }

        // Load the stocks passed in the intent
        FavoriteStockImportViewModel.dispatch(
            arrayOf<Any?>(viewModel, favoriteStocksJson, securityFirmsKey),
            684562217,
            -684562217,
            System.identityHashCode(viewModel)
        )
    }

    /**
     * Created on first use, which may come from onViewBound or an observer; it shares the
     * activity's view model.
     */
    private val adapter : FavoriteStockImportAdapter by lazy { FavoriteStockImportAdapter(viewModel) }

    private fun showProgressDialog(message: String) {
        // A dialog that is already showing is kept as it is, so at most one progress dialog is
        // open at a time.
        progressDialog = if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog
        } else {
            ProgressDialog.show(this, "", message, true)
        }
    }

    private fun dismissProgressDialog() {
        // A reference to a dialog that is no longer showing is left in place; showProgressDialog
        // then replaces it because isShowing is false.
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    override fun onViewBound(binding: FavoriteStockImportBinding, savedInstanceState: Bundle?) {
        // ToolbarTitle
        setupTitleView(this, R.id.tv_title)

        // RecyclerView
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@FavoriteStockImportActivity)
            // Divider in the light line colour, with a 1dp bottom inset for each item.
            addItemDecoration(
                ColorDividerDecoration(
                    ContextCompat.getColor(this@FavoriteStockImportActivity, R.color.line_light),
                    { outRect, _, _ ->
                        outRect.bottom = dpToPx(1f)
                    }))

            // no animation
            itemAnimator = null

            // Qualified because inside with(recyclerView) a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@FavoriteStockImportActivity.adapter
        }
    }

    override fun onDestroy() {
        // Closed before super.onDestroy so the dialog does not outlive the activity window.
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }

        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, securityFirmsKey: String?, favoriteStocksJson: String?): Intent {
            return Intent(context, FavoriteStockImportActivity::class.java).apply {
                // These keys must match the getStringExtra calls in initialize.
                putExtra("SECURITY_FIRMS_KEY", securityFirmsKey)
                putExtra("FAVORITE_STOCKS_JSON_STRING", favoriteStocksJson)
            }
        }
    }
}
