/*
 * Shows a test screen for choosing the realtime server environment. initView sets up a vertical
 * list backed by PageAdapter and shows the saved environment name and the US target label.
 * observeViewModel passes each server list from the view model to the adapter. Picking a server
 * through the PageAdapter.Host callback shows its name, saves it and drops the market data
 * connection.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.network.realtime.RealtimeTokenType
import com.torlavia.stockplus.manager.StockMarketDataManager
import com.torlavia.stockplus.ui.test.RealTimeServerTestViewModel
import databinding.ActivityRealTimeServerTestBinding

class RealTimeServerTestActivity : HiltBaseBindingActivity<ActivityRealTimeServerTestBinding>(), PageAdapter.Host {
    override val layoutId = R.layout.activity_real_time_server_test

    private val viewModel: RealTimeServerTestViewModel by viewModels()
    /**
     * Created lazily on first use in initView, with this activity as the adapter's host.
     */
    private val adapter: PageAdapter by lazy { PageAdapter(this) }

    override fun initView(binding: ActivityRealTimeServerTestBinding, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener { onBackPressed() }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@RealTimeServerTestActivity, RecyclerView.VERTICAL, false)
            itemAnimator = null
            adapter = this@RealTimeServerTestActivity.adapter
        }
        // Reads back the name stored by onServerSelected; when none is saved, the layout's own
        // text stays.
        RealtimeServerPrefs.savedName()?.let { binding.environmentText.text = it }
        // 미국 시장 토큰 타입에 따라 표시할 대상 서버를 고른다.
        val target = if (KSApp.services.realtimeConfig().tokenTypeFor(ExchangeCountry.USA) == RealtimeTokenType.Privileged) {
            RealtimeServerPrefs.Target.Usa.Live
        } else {
            RealtimeServerPrefs.Target.Usa.Sandbox
        }
        binding.statusText.text = RealtimeServerPrefs.labelFor(target)
        viewModel.validate()
    }

    override fun observeViewModel() {
        collectFlow(viewModel.servers) { items ->
            adapter.submitList(items)
        }
    }

    override fun onServerSelected(item: RealtimeServerItem) {
        // "PRODUCTION" is shown as the production label; any other environment, such as "STAGING",
        // is shown as is.
        val pretty = if (item.environment == "PRODUCTION") RealtimeServerLabels.productionLabel() else item.environment
        binding.environmentText.text = pretty
        RealtimeServerPrefs.saveName(pretty)
        // Drops the current market data connection once the new name has been saved.
        StockMarketDataManager.getInstance().disconnect("realtime testactivity")
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, RealTimeServerTestActivity::class.java)
    }
}
