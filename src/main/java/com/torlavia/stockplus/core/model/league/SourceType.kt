/*
 * Lists two source kinds.
 */
package com.torlavia.stockplus.core.model.league

/**
 * Key holds each constant's lowercase string form.
 */
enum class SourceType(val key: String) {
  FIRM_MESSAGE("firm_message"), SMS("sms")
}
