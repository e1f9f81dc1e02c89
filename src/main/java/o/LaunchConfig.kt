package o

/** Launch settings the launch checks read. */
interface LaunchConfig {
    fun shouldSkipMaintenanceCheck(): Boolean
}
