/*
 * Holds one ticket item's id and three display strings as a ViewModel.
 */
package o

import androidx.lifecycle.ViewModel

data class UsaRealtimeTicketItemViewModel(
    val id: Long,
    val serviceName: String,
    val desc: String,
    val period: String
) : ViewModel()
