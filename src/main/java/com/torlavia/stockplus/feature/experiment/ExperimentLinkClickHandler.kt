/*
 * Looks up annotations with a fixed tag that cover the clicked offset p1 and passes the first
 * one's item to the callback. If there is none, nothing happens.
 */
package com.torlavia.stockplus.feature.experiment

import androidx.compose.ui.text.AnnotatedString

internal class ExperimentLinkClickHandler(
    private val string: AnnotatedString,
    private val function: (String) -> Unit
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        string.getStringAnnotations("1:1\ubb38\uc758", p1, p1)
            .firstOrNull()
            ?.also { function.invoke(it.item) }
    }
}
