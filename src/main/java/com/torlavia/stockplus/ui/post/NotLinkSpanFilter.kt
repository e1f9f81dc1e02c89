/*
 * Predicate that accepts any ClickableSpan except a LinkSpan, for filtering spans by type.
 */
package com.torlavia.stockplus.ui.post

import android.text.style.ClickableSpan

import app.LinkSpan

object NotLinkSpanFilter : (ClickableSpan) -> Boolean {
    fun isNotLinkSpan(span: ClickableSpan): Boolean {
        return span !is LinkSpan
    }
    override fun invoke(span: ClickableSpan): Boolean = isNotLinkSpan(span)
}
