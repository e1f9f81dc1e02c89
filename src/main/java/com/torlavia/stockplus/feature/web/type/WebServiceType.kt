/*
 * Lists the web service kinds, each paired with its lowercase string name.
 */
package com.torlavia.stockplus.feature.web.type

enum class WebServiceType(val serviceName: String) {
    NORMAL("normal"), CHAT_GPT("chat_gpt"), DISCLOSURE("disclosure"), BRIEFING("briefing")
}
