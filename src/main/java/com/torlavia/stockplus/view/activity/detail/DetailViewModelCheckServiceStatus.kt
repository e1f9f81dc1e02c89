/*
 * Asks the policy for Upbit's service status and stores it in serviceStatus.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.core.model.status.ServiceStatus

internal class DetailViewModelCheckServiceStatus(
    private val viewModel: DetailViewModel
) {
    suspend operator fun invoke() {
        val evt = viewModel.policy.fetchStatus(ServiceStatus.Service.Upbit)
        // A null or non-maintenance status leaves the current value untouched.
        if (evt != null && evt.isMaintenance) {
            viewModel.serviceStatus.value = evt
        }
    }
}
