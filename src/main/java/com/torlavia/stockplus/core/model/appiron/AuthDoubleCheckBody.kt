/*
 * Carries sid and adata; callers may omit aiep, which then takes its default.
 */
package com.torlavia.stockplus.core.model.appiron

data class AuthDoubleCheckBody(
    val sid: String,
    val adata: String,
    val aiep: String = "",
)
