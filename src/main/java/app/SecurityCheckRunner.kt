package app

import com.torlavia.stockplus.KSApp

object SecurityCheckRunner {
    // Runs the checks; on the first failed one, reports it and closes all activities.
    fun runChecks(vararg checks: SecurityCheck) {
        val result = checks.map { it.check() }
            .firstOrNull { it != CheckResult.Passed } ?: CheckResult.Passed
        if (result != CheckResult.Passed) {
            SecurityReporter.report(result.reason)
            runCatching {
                KSApp.currentActivity()?.finishAffinity()
            }
        }
    }
}
