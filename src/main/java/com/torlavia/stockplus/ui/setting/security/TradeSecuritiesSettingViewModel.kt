package com.torlavia.stockplus.ui.setting.security

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.model.data.security_firm.SecurityFirm
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.ListEntry as SecurityFirmConfig
import o.SecurityFirmRepository

class TradeSecuritiesSettingViewModel @Inject constructor(
    val securityFirmRepository: SecurityFirmRepository,
    handle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * Copies display fields from the firm and tags them with the section type; isSelected
         * defaults to false.
         */
        fun firmConfig(
            firm: SecurityFirm,
            type: TradeSecuritiesType,
            isSelected: Boolean = false
        ): SecurityFirmConfig.Item {
            return SecurityFirmConfig.Item(
                type = type,
                isChecked = isSelected,
                key = firm.key,
                isEnabled = firm.isEnabled,
                isTradingEnabled = firm.isTradingEnabled,
                logoUrl = firm.logoUrl,
                name = firm.name,
                isNonFaceAccountSupported =
                type.isNonFaceAccountSupported && firm.isNonFaceAccountSupported,
                nonFaceAccountScheme = firm.nonFaceAccountScheme
            )
        }
    }

    /**
     * Missing saved-state arguments fall back to position 0 and an empty type list, so both are
     * always non-null.
     */
    val position = handle.get<Int>("position") ?: 0

    val types: List<TradeSecuritiesType> =
        handle.get<List<TradeSecuritiesType>>("list") ?: emptyList()

    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    /**
     * Empty strings are the defaults until a state is built through create.
     */
    data class UiState(
        val firms: List<SecurityFirmConfig> = emptyList(),
        val title: String = "",
        val tooltipMessage: String = "",
        val emptyMessage: String = ""
    ) {
        companion object {
            fun create(
                firms: List<SecurityFirmConfig>,
                title: String,
                tooltipMessage: String,
                emptyMessage: String
            ): UiState {
                return UiState(
                    firms = firms,
                    title = title,
                    tooltipMessage = tooltipMessage,
                    emptyMessage = emptyMessage
                )
            }
        }
    }

    val state: StateFlow<UiState> = _state.asStateFlow()
}
