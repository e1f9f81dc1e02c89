package com.torlavia.stockplus.ui.premium

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.Hilt_PremiumServiceListActivity
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.premium.ChartAnalysisService
import com.torlavia.stockplus.model.data.premium.FundamentalService
import com.torlavia.stockplus.model.data.premium.LeadInvestorService
import com.torlavia.stockplus.model.data.premium.MarketAlarmService
import com.torlavia.stockplus.model.data.premium.PremiumService
import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity
import common.AppTheme
import o.PremiumServiceItem
import o.PremiumVM

/**
 * The premium services list (the more tab's premium service menu): one row per [PremiumService],
 * each opening that service's information screen.
 */
class PremiumServiceListActivity : Hilt_PremiumServiceListActivity() {

    /** Each service under its own title; no row is marked free and none has a description here. */
    private val services: List<PremiumVM> by lazy {
        listOf<PremiumService>(ChartAnalysisService, FundamentalService, LeadInvestorService, MarketAlarmService)
            .map { PremiumVM(it, it.title, "", false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.bg_content))
                ) {
                    items(services) { item ->
                        PremiumServiceItem(item) { startActivity(PremiumServiceInformationActivity.createIntent(this@PremiumServiceListActivity, it.service)) }
                    }
                }
            }
        }
    }
}
