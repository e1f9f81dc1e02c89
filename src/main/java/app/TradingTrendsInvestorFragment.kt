/*
 * Shows a list of trading trends by investor type, plus an action row that opens the detail screen
 * for logged-in users. updateViews empties the adapter, hides the list, empty view and action row,
 * and asks the view model to load. The observer then reveals either the list or the empty view
 * when data arrives. onStopUpdates stops the view model's polling.
 */
package app
import o.Analytics

import common.BaseBindingFragment as BaseFragment

import android.content.Intent
import android.view.View

internal class TradingTrendsInvestorFragment : BaseFragment<TradingTrendsInvestorBinding>() {
  private val adapter by lazy { TradingTrendsAdapter() }

  override fun getLayoutResId() = R.layout.fragment_trading_trends_investor

  override fun initViews() {
    with(binding()) {
      // Login is checked at click time, so a login after setup takes effect without rebinding.
      actionLayout.setDebouncedClickListener {
        if (viewModel().isLoggedIn) {
          Analytics.logger().logEvent(EventCategory.TRADING_TRENDS, EventAction.INVESTOR_LIST_CLICK, EventLabel.DEFAULT)
          startActivity(Intent(requireContext(), TradingTrendsInvestorDetailActivity::class.java))
        } else {
          // Not logged in: let the hosting activity ask for a login
          (activity as BaseActivity).loginNeeded()
        }
      }

      recyclerView.adapter = adapter
    }
    observeData()
  }

  override fun observeData() {
    super.observeData()

    viewModel().trendsData().observe(viewLifecycleOwner) { wrapper ->
      wrapper?.let {
        // A null or empty depositItems shows the empty view. Neither branch hides the other view,
        // so updateViews must reset both to GONE before each reload.
        if (it.depositItems.isNullOrEmpty()) {
          binding().emptyView.visibility = View.VISIBLE
        } else {
          binding().recyclerView.visibility = View.VISIBLE
          adapter.submitList(it.depositItems)
        }
      }
    }
  }

  override fun updateViews() {
    with(adapter) {
      // Clearing before load keeps old rows from showing while new data is fetched.
      items.clear()
      notifyDataSetChanged()
    }

    viewModel().load()

    kotlin.runCatching {
      binding().recyclerView.visibility = View.GONE
      binding().emptyView.visibility = View.GONE
      // The action row is visible only when listState is non-null and hasItems is true. A null
      // state hides it.
      binding().actionLayout.visibility =
        if (viewModel().listState()?.hasItems == true) View.VISIBLE else View.GONE
    }
  }

  override fun onStopUpdates() {
    viewModel().stopPolling()
  }
}
