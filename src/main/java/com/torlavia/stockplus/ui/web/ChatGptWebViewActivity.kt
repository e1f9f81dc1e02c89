package com.torlavia.stockplus.ui.web

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.feature.web.type.WebServiceType

/**
 * ChatGPT 모드가 켜진 인-앱 브라우저 액티비티.
 *
 * [WebOptions.serviceType]=CHAT_GPT 옵션으로 [StockPlusWebViewActivity]를 시작합니다.
 */
class ChatGptWebViewActivity : StockPlusWebViewActivity() {

    companion object {
        /**
         * ChatGPT 인-앱 브라우저 Intent를 생성합니다.
         *
         * @param context 호출 Context
         * @param url 인-앱 브라우저에서 열 URL
         * @return ChatGPT 뷰어를 시작하는 Intent
         */
        fun createIntent(context: Context, url: String): Intent {
            return buildIntent(context, url, true)
        }

        /**
         * ChatGPT 인-앱 브라우저 Intent를 생성합니다.
         *
         * [enableChatGptMode] 값은 읽지 않으며, ChatGPT 모드는 항상 켜집니다.
         *
         * @param context 호출 Context
         * @param url 인-앱 브라우저에서 열 URL
         * @return ChatGPT 뷰어를 시작하는 Intent
         */
        fun buildIntent(context: Context, url: String, enableChatGptMode: Boolean): Intent {
            val options = WebOptions(
                serviceType = WebServiceType.CHAT_GPT,
            )
            return Intent(context, ChatGptWebViewActivity::class.java).apply {
                putExtra("stock_plus_web_url", url)
                putExtra("stock_plus_web_options", options)
            }
        }
    }
}
