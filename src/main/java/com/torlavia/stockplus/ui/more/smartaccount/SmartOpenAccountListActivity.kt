package com.torlavia.stockplus.ui.more.smartaccount

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.OpenAccountInfo
import app.OpenAccountItem
import com.torlavia.stockplus.R
import common.AppTheme
import common.ToastUtil
import o.Logger as AppLogger
import o.TopBar

/**
 * 스마트 계좌개설: the brokers the user can open an account with. Each row's button opens the
 * broker's account-opening link. The list comes from [SmartOpenAccountSource]; when it cannot be
 * had the screen stays empty and the failure is logged.
 */
class SmartOpenAccountListActivity : shared.BaseHiltActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                val accounts = remember { loadAccounts() }
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.bg_content))
                ) {
                    TopBar(title = "스마트 계좌개설", onBackClick = { finish() })
                    LazyColumn {
                        items(accounts) { account ->
                            OpenAccountItem(account, onClick = ::openAccount)
                        }
                    }
                }
            }
        }
    }

    private fun loadAccounts(): List<OpenAccountInfo> =
        runCatching { SmartOpenAccountSource.accounts() }
            .onFailure { AppLogger.e(it) }
            .getOrDefault(emptyList())

    /** Opens the broker's account-opening link (an app scheme or a web address). */
    private fun openAccount(account: OpenAccountInfo) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(account.scheme)))
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show("계좌개설 화면을 열 수 없습니다.")
        }
    }
}
