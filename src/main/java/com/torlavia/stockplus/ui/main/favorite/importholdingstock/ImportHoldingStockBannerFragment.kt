package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.banner.BannerItem
import com.torlavia.stockplus.databinding.ImportHoldingStockBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImportHoldingStockBannerFragment : Fragment(), OnClickListener, OnFetchUseCaseExceptionListener {

    @Inject
    lateinit var imageProcessUtils: ImageProcessUtils

    private var _binding: ImportHoldingStockBinding? = null
    /**
     * This throws outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!
    private val viewModel: ImportHoldingStockViewModel by activityViewModels()
    private val argument: ImportHoldingStockFragmentArgs by navArgs()

    private val BANNER_AUTO_SCROLL_DELAY_MS = 5000L

    private val bannerAdapter by lazy {
        BannerAdapter(
            lifecycleScope = lifecycleScope,
            onFetchUseCaseExceptionListener = this@ImportHoldingStockBannerFragment,
            onBannerTextViewClicked = { item, itemClickAnalyticsLabel ->
                navigateThroughDeepLink(item, itemClickAnalyticsLabel)
            }
        )
    }
    private val bannerIndicatorAdapter = BannerIndicatorAdapter()
    private var bannerAutoScrollJob: Job? = null
    private var mSnackBar: Snackbar? = null

    private val getSelectedFileUri =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            when (uri) {
                // A null uri means the picker was closed without choosing a file, so nothing
                // changes.
                null -> {
                }
                else -> {
                    viewModel.convertImageToText(uri)
                    // The progress layout is shown after conversion has already been requested.
                    binding.progressLayout.visibility = View.VISIBLE
                    Log.d("TEST", "getSelectedFileUri !!!!")
                }
            }
        }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ImportHoldingStockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = bannerAdapter
        observeBannerState()
    }

    private fun observeBannerState() {
        lifecycleScope.launch {
            // The collector stays active from CREATED, which outlasts the view, so the binding
            // access below depends on the view still being alive.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Called on every emission, this re-submits the items and jumps back to the
                // middle, so any position the user scrolled to is reset whenever bannerState emits
                // again.
                viewModel.bannerState.debounce(0L).collect { state ->
                    if (state.items.isEmpty()) {
                        binding.bannerLayout.visibility = View.GONE
                    } else {
                        binding.bannerLayout.visibility = View.VISIBLE
                        val items: List<BannerItem> = state.items
                        bannerIndicatorAdapter.pageCount = items.size
                        binding.bannerIndicator.visibility =
                            if (items.size > 1) View.VISIBLE else View.GONE
                        bannerAdapter.submitItems(items)
                        // Start near the middle of the adapter, aligned to the first banner,
                        // so the pager can be scrolled in both directions.
                        val middle = bannerAdapter.itemCount / 2
                        // Worked example: if itemCount is 1001 and there are 3 banners, middle is
                        // 500 and 500 % 3 is 2, so the pager starts at 498, which is a multiple of
                        // 3 and shows banner 0.
                        binding.viewPager.setCurrentItem(middle - middle % items.size, false)
                        if (items.size > 1) {
                            // Auto-scroll is skipped for a single banner because there is nothing
                            // else to advance to.
                            startBannerAutoScroll()
                        }
                    }
                }
            }
        }
    }

    // Moves to the next banner after a delay and schedules itself again.
    private fun startBannerAutoScroll() {
        // Cancelling first keeps only one loop running, because the banner observer can call this
        // again each time new items arrive.
        bannerAutoScrollJob?.cancel()
        // The job runs in the view lifecycle scope, so it is cancelled when the view is destroyed
        // and never touches a null binding from a later tick.
        bannerAutoScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(BANNER_AUTO_SCROLL_DELAY_MS)
            // The pager is not wrapped here; continuous scrolling relies on starting mid-adapter,
            // far from either end.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
            startBannerAutoScroll()
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.buttonGuide -> {
                val action = ImportHoldingStockFragmentDirections
                    .actionImportHoldingStockFragmentToImportHoldingStockStartBottomSheet(
                        isNoStartImport = false
                    )
                findNavController().navigate(action)
            }

            binding.buttonTryAgain -> {
                // The failure views are hidden so the retry starts from a blank screen.
                getSelectedFileUri.launch("*/*")
                binding.textTitle.visibility = View.GONE
                binding.textFailedTitle.visibility = View.GONE
                binding.buttonTryAgain.visibility = View.GONE
                binding.textGuide.visibility = View.GONE
            }

            binding.importGalleryButton -> getSelectedFileUri.launch("*/*")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here because the view it holds is gone, while the fragment
        // itself may live on.
        _binding = null
    }

    override fun onFetchUseCaseExceptionListener() {
        // A new snackbar is shown only when none is visible, so repeated fetch failures do not
        // stack messages.
        if (mSnackBar?.isShown != true) {
            mSnackBar = binding.shadowedSnackView.shadowSnackbar(
                anchor = binding.progressLayout,
                text = getString(R.string.bannerFetchUseCaseError),
                length = BaseTransientBottomBar.LENGTH_SHORT
            )
        }
    }

}
