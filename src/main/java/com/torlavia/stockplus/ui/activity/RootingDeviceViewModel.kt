package com.torlavia.stockplus.ui.activity

import android.content.pm.PackageManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the device-check result screen: for a malware result, one row per detected package,
 * marked completed once the package is no longer installed.
 */
class RootingDeviceViewModel : ViewModel() {

    /** One detected app: its label, package name, icon (an android.resource URI) and whether it is gone. */
    data class Metric(
        val packageName: String,
        val title: String,
        val description: String,
        val iconUrl: String?,
        val completed: Boolean,
    )

    private val packages = ArrayList<String>()
    private val _metrics = MutableStateFlow<List<Metric>>(emptyList())
    val metrics: StateFlow<List<Metric>> = _metrics

    fun setPackages(packageManager: PackageManager, packageNames: List<String>) {
        packages.clear()
        packages.addAll(packageNames)
        refresh(packageManager)
    }

    /** Re-reads which packages are still installed (after the user returns from an uninstall). */
    fun refresh(packageManager: PackageManager) {
        _metrics.value = packages.map { name ->
            val info = try {
                packageManager.getApplicationInfo(name, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            Metric(
                packageName = name,
                title = info?.loadLabel(packageManager)?.toString() ?: name,
                description = name,
                iconUrl = info?.takeIf { it.icon != 0 }?.let { "android.resource://$name/${it.icon}" },
                completed = info == null,
            )
        }
    }
}
