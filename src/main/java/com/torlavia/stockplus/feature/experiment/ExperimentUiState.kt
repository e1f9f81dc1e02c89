/*
 * Holds the state of an experiment settings screen: an ordered list of components to render, the
 * selected UI mode and an optional record of the last mode change. Each component type is a
 * Parcelable data class under one interface, so one list can hold switches, a dark-mode row and a
 * footer and still be written to a Parcel. Switch rows are told apart by a SwitchKey value.
 */
package com.torlavia.stockplus.feature.experiment

import android.os.Parcel
import android.os.Parcelable
import com.torlavia.stockplus.core.model.UiMode
import kotlinx.parcelize.Parcelize

/**
 * The constructor is internal, so instances can be built only inside this module; the defaults
 * give an empty list, a LIGHT selection and no mode change.
 */
data class ExperimentUiState internal constructor(
    val components: List<ExperimentComponent> = emptyList(),
    val selection: DarkModeSelector = DarkModeSelector(UiMode.LIGHT),
    val modeChange: ModeChanged? = null,
) {

    /**
     * mode is nullable, so a selector can exist with no mode chosen.
     */
    data class DarkModeSelector(
        val mode: UiMode?
    )

    /** The mode last picked in the mode sheet. */
    data class ModeChanged(val mode: UiMode)

    interface ExperimentComponent : Parcelable {

        @Parcelize
        data class ExperimentSwitchItem(
            val key: SwitchKey,
            val isEnabled: Boolean,
            val titleRes: Int,
            val descriptionRes: Int
        ) : ExperimentComponent {

            // The string form uses fixed field labels.
            override fun toString(): String {
                // All four properties are printed in declaration order, each after its label.
                return "ExperimentSwitchItem(ProtoBufTypeBuilder=" + key +
                    ", isValidPerfMetric=" + isEnabled +
                    ", findIgnoreUnknownProperties=" + titleRes +
                    ", BuiltInFictitiousFunctionClassFactory=" + descriptionRes + ")"
            }
        }

        @Parcelize
        data class DarkMode(
            val isEnabled: Boolean,
            val titleRes: Int,
            val descriptionRes: Int
        ) : ExperimentComponent {

            // The string form uses fixed field labels.
            override fun toString(): String {
                return "DarkMode(isValidPerfMetric=" + isEnabled +
                    ", isCompatVectorFromResourcesEnabled=" + titleRes +
                    ", findIgnoreUnknownProperties=" + descriptionRes + ")"
            }
        }

        @Parcelize
        data class Footer(
            val textRes: Int
        ) : ExperimentComponent {

            // The string form uses a fixed field label.
            override fun toString(): String {
                return "Footer(findIgnoreUnknownProperties=" + textRes + ")"
            }
        }

    }

    /**
     * Each constant serves as the key of an ExperimentSwitchItem.
     */
    enum class SwitchKey {
        RAPID_RISE_FALL_NOTIFICATION,
        LARGE_SCREEN_SPLIT
    }
}
