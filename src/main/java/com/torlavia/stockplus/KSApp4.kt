package com.torlavia.stockplus

import o.ErrorReporter

/**
 * Usable wherever a (Throwable) -> Unit is expected; every throwable goes to ErrorReporter.
 */
internal class KSApp4 : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        handle(e)
    }

    companion object {
        val INSTANCE = KSApp4()
    }

    fun handle(e: Throwable) {
        ErrorReporter.report(e)
    }
}
