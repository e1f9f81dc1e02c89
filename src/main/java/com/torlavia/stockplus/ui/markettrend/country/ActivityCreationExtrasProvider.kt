package com.torlavia.stockplus.ui.markettrend.country

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the CreationExtras from [extrasSource], falling back to the default extras of the fragment's activity.
 */
class ActivityCreationExtrasProvider(private val fragment: Fragment) :
    () -> CreationExtras {
        // optional source of extras; when absent or returning null the activity's defaults are used
        private val extrasSource: (() -> CreationExtras?)? = null

        /**
         * The activity's defaults are read only when no extras come from the source;
         * requireActivity throws if the fragment is not attached.
         */
        override fun invoke(): CreationExtras {
            return extrasSource?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
