package com.torlavia.stockplus.ui.setting.security

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.torlavia.stockplus.model.data.security_firm.SecurityFirm
import common.TradeSecuritiesSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import o.ListEntry as SecurityFirmConfig
import o.SecurityFirmRepository

class TradeSecuritiesSettingViewModel @Inject constructor(
    val securityFirmRepository: SecurityFirmRepository,
    settings: TradeSecuritiesSettings,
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

        /** A firm's row of a selectable group; isSelected marks the chosen firm. */
        fun toItem(firm: SecurityFirm, type: TradeSecuritiesType, isSelected: Boolean): SecurityFirmConfig.Item =
            firmConfig(firm, type, isSelected)

        /** A firm's row of the verified group, which has no selection. */
        fun toVerifiedItem(firm: SecurityFirm, type: TradeSecuritiesType): SecurityFirmConfig.Item =
            firmConfig(firm, type)
    }

    /**
     * Missing saved-state arguments fall back to position 0 and an empty type list, so both are
     * always non-null.
     */
    val position = handle.get<Int>("position") ?: 0

    val types: List<TradeSecuritiesType> =
        handle.get<List<TradeSecuritiesType>>("list") ?: emptyList()

    val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    /**
     * Empty strings are the defaults until a state is built through create.
     */
    data class UiState(
        val firms: List<SecurityFirmConfig> = emptyList(),
        val title: String = "",
        val tooltipMessage: String = "",
        val emptyMessage: String = "",
        val koreaKey: String = "",
        val simulatedKey: String = "",
        val usaKey: String = ""
    ) {
        /** The rows of the page: each group's header followed by its firms. */
        val items: List<SecurityFirmConfig> get() = firms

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

    init {
        // The page starts from the stored choices, so reporting the first state keeps them.
        _state.value = UiState(
            koreaKey = settings.getKoreaSecuritiesKey(),
            simulatedKey = settings.getSimulatedSecuritiesKey(),
            usaKey = settings.getUsaSecuritiesKey()
        )
    }

    /** The tab this page shows (its position among the tabs). */
    val selectedTab: Int get() = position

    /** The keys chosen now: Korea, simulated investment and USA ("" = none). */
    val selection: Triple<String, String, String>
        get() = _state.value.let { Triple(it.koreaKey, it.simulatedKey, it.usaKey) }
}
