package o

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import java.util.Calendar

class ExposedDropdownMenuBoxScopeDefaultImpls :
    MarketTrendGlobalFragmentViewModel<accessloadInitial, isFingerprintDialogNeededForCrypto>() {

    @JvmField
    var findIgnoreUnknownProperties: DatePickerDialog? = null

    companion object {
        private var isDecoratedIdentitySupported: Int = 0
        private var TrieNode: Int = 0
        private var setIosMarketParams: CharArray? = null

        @JvmStatic
        private fun isValidPerfMetric(fragment: ExposedDropdownMenuBoxScopeDefaultImpls, year: Int, month: Int, dayOfMonth: Int) {
            val zero = 2 % 2
            fragment.findIgnoreUnknownProperties = null
            fragment.binding.isValidPerfMetric.BuiltInFictitiousFunctionClassFactory.isSelected = false
            fragment.binding.isValidPerfMetric.ProtoBufTypeBuilder.isSelected = false
            val setModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val setArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(setModelArgs, -660110229, 660110230,
                System.identityHashCode(setModelArgs[0])) as RgbExternalSyntheticLambda0)
            (RgbExternalSyntheticLambda0.isValidPerfMetric(setArgs, -1028332841, 1028332842,
                System.identityHashCode(setArgs[0])) as Calendar).set(year, month, dayOfMonth)
            val checkModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val checkArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(checkModelArgs, -660110229, 660110230,
                System.identityHashCode(checkModelArgs[0])) as RgbExternalSyntheticLambda0)
            // A date in the future is pulled back to now
            if ((RgbExternalSyntheticLambda0.isValidPerfMetric(checkArgs, -1028332841, 1028332842,
                    System.identityHashCode(checkArgs[0])) as Calendar).timeInMillis > System.currentTimeMillis()) {
                val counter = isDecoratedIdentitySupported + 27
                TrieNode = counter % 128
                val resetModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                val resetArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(resetModelArgs, -660110229, 660110230,
                    System.identityHashCode(resetModelArgs[0])) as RgbExternalSyntheticLambda0)
                (RgbExternalSyntheticLambda0.isValidPerfMetric(resetArgs, -1028332841, 1028332842,
                    System.identityHashCode(resetArgs[0])) as Calendar).timeInMillis = System.currentTimeMillis()
                if (counter % 2 == 0) {
                    val crash = 39 / 0
                }
            }
            val fromModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val fromArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(fromModelArgs, -660110229, 660110230,
                System.identityHashCode(fromModelArgs[0])) as RgbExternalSyntheticLambda0)
            // This re-reads the first date after the clamp. The comparison below then sees the
            // stored value, not the raw year, month and day that were picked.
            val fromDate = RgbExternalSyntheticLambda0.isValidPerfMetric(fromArgs, -1028332841, 1028332842,
                System.identityHashCode(fromArgs[0])) as Calendar
            val compareModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            // The other date follows when this one passes it
            if (fromDate.compareTo((accessloadInitial.isCompatVectorFromResourcesEnabled(compareModelArgs, -660110229, 660110230,
                    System.identityHashCode(compareModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder()) > 0) {
                val counter = isDecoratedIdentitySupported + 11
                TrieNode = counter % 128
                val parity = counter % 2
                val toModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                val toDate = (accessloadInitial.isCompatVectorFromResourcesEnabled(toModelArgs, -660110229, 660110230,
                    System.identityHashCode(toModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder()
                val copyModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                val copyArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(copyModelArgs, -660110229, 660110230,
                    System.identityHashCode(copyModelArgs[0])) as RgbExternalSyntheticLambda0)
                // The second date is given the first date's exact millisecond value, copied over
                // rather than the object being shared. Later edits to one date therefore do not
                // move the other. After this the first date is never later than the second.
                toDate.timeInMillis = (RgbExternalSyntheticLambda0.isValidPerfMetric(copyArgs, -1028332841, 1028332842,
                    System.identityHashCode(copyArgs[0])) as Calendar).timeInMillis
            }
            // The same refresh call ends every handler here, so the displayed state follows each
            // date or option change.
            isValidPerfMetric(arrayOf<Any?>(fragment), 649016832, -649016827, System.identityHashCode(fragment))
        }

        @JvmStatic
        private fun getMaxElevation(fragment: ExposedDropdownMenuBoxScopeDefaultImpls) {
            val zero = 2 % 2
            val counter = TrieNode + 87
            isDecoratedIdentitySupported = counter % 128
            val parity = counter % 2
            if (parity != 0) {
                throw NullPointerException()
            }
            val shownDialog = fragment.findIgnoreUnknownProperties
            if (shownDialog != null && shownDialog.isShowing) {
                return
            }
            // The event logged depends on which radio button is checked. If neither of the two
            // known ids is checked, nothing is logged, but the picker still opens.
            val checkedRadioButtonId = fragment.binding.setIosMarketParams.checkedRadioButtonId
            if (checkedRadioButtonId == getDisplayZoomControls.setIconSize.takePersistableUriPermission) {
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.isMethodGetDividerAttributesValid)
            } else if (checkedRadioButtonId == getDisplayZoomControls.setIconSize.BrazeGeofenceManagerCompanionb) {
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.WrappedDrawableState)
            }
            val context: Context = fragment.requireContext()
            val listener = simpleTypeWithNonTrivialMemberScope(fragment)
            val yearModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            // Calendar field 1 is YEAR, 2 is MONTH (zero-based) and 5 is DAY_OF_MONTH. The picker
            // therefore opens on the currently stored second date.
            val year = (accessloadInitial.isCompatVectorFromResourcesEnabled(yearModelArgs, -660110229, 660110230,
                System.identityHashCode(yearModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().get(1)
            val monthModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val month = (accessloadInitial.isCompatVectorFromResourcesEnabled(monthModelArgs, -660110229, 660110230,
                System.identityHashCode(monthModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().get(2)
            val dayModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val dayOfMonth = (accessloadInitial.isCompatVectorFromResourcesEnabled(dayModelArgs, -660110229, 660110230,
                System.identityHashCode(dayModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().get(5)
            // The dialog is kept on the fragment before it is shown. The showing check above and
            // the reset in the date handlers both depend on that reference.
            val datePickerDialog = DatePickerDialog(context, android.R.style.Theme_Dialog, listener, year, month, dayOfMonth)
            fragment.findIgnoreUnknownProperties = datePickerDialog
            datePickerDialog.show()
            val finalCounter = TrieNode + 99
            isDecoratedIdentitySupported = finalCounter % 128
            val finalParity = finalCounter % 2
        }

        @JvmStatic
        private fun isCompatVectorFromResourcesEnabled(fragment: ExposedDropdownMenuBoxScopeDefaultImpls, year: Int, month: Int, dayOfMonth: Int) {
            val zero = 2 % 2
            fragment.findIgnoreUnknownProperties = null
            fragment.binding.isValidPerfMetric.BuiltInFictitiousFunctionClassFactory.isSelected = false
            fragment.binding.isValidPerfMetric.ProtoBufTypeBuilder.isSelected = false
            val setModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            (accessloadInitial.isCompatVectorFromResourcesEnabled(setModelArgs, -660110229, 660110230,
                System.identityHashCode(setModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().set(year, month, dayOfMonth)
            val checkModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            // A date in the future is pulled back to now
            if ((accessloadInitial.isCompatVectorFromResourcesEnabled(checkModelArgs, -660110229, 660110230,
                    System.identityHashCode(checkModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().timeInMillis > System.currentTimeMillis()) {
                val counter = TrieNode + 73
                isDecoratedIdentitySupported = counter % 128
                val parity = counter % 2
                val resetModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                (accessloadInitial.isCompatVectorFromResourcesEnabled(resetModelArgs, -660110229, 660110230,
                    System.identityHashCode(resetModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().timeInMillis = System.currentTimeMillis()
            }
            val toModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            // This re-reads the second date after the clamp, so the comparison uses the stored
            // value.
            val toDate = (accessloadInitial.isCompatVectorFromResourcesEnabled(toModelArgs, -660110229, 660110230,
                System.identityHashCode(toModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder()
            val compareModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            val compareArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(compareModelArgs, -660110229, 660110230,
                System.identityHashCode(compareModelArgs[0])) as RgbExternalSyntheticLambda0)
            // The other date follows when this one falls before it
            if (toDate.compareTo(RgbExternalSyntheticLambda0.isValidPerfMetric(compareArgs, -1028332841, 1028332842,
                    System.identityHashCode(compareArgs[0])) as Calendar) < 0) {
                val fromModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                val fromArgs = arrayOf<Any?>(accessloadInitial.isCompatVectorFromResourcesEnabled(fromModelArgs, -660110229, 660110230,
                    System.identityHashCode(fromModelArgs[0])) as RgbExternalSyntheticLambda0)
                val fromDate = RgbExternalSyntheticLambda0.isValidPerfMetric(fromArgs, -1028332841, 1028332842,
                    System.identityHashCode(fromArgs[0])) as Calendar
                val copyModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
                // Example: if the first date is the 10th and the second date is set to the 8th,
                // the first date becomes the 8th. The two dates then cover one day instead of a
                // reversed range.
                fromDate.timeInMillis = (accessloadInitial.isCompatVectorFromResourcesEnabled(copyModelArgs, -660110229, 660110230,
                    System.identityHashCode(copyModelArgs[0])) as RgbExternalSyntheticLambda0).ProtoBufTypeBuilder().timeInMillis
            }
            isValidPerfMetric(arrayOf<Any?>(fragment), 649016832, -649016827, System.identityHashCode(fragment))
            val finalCounter = TrieNode + 95
            isDecoratedIdentitySupported = finalCounter % 128
            if (finalCounter % 2 != 0) {
                val crash = 7 / 0
            }
        }

        @JvmStatic
        private fun onFirstOptionClick(fragment: ExposedDropdownMenuBoxScopeDefaultImpls, view: View) {
            val zero = 2 % 2
            // This logs a per-option event keyed by the checked radio button. An unmatched id
            // skips the logging but still applies the selection.
            val checkedRadioButtonId = fragment.binding.setIosMarketParams.checkedRadioButtonId
            if (checkedRadioButtonId == getDisplayZoomControls.setIconSize.takePersistableUriPermission) {
                val counter = TrieNode + 85
                isDecoratedIdentitySupported = counter % 128
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.getRemoteInputs)
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
            } else if (checkedRadioButtonId == getDisplayZoomControls.setIconSize.BrazeGeofenceManagerCompanionb) {
                val counter = isDecoratedIdentitySupported + 53
                TrieNode = counter % 128
                val parity = counter % 2
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.setResource)
            }
            view.isSelected = true
            fragment.binding.isValidPerfMetric.ProtoBufTypeBuilder.isSelected = false
            val selectModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            (accessloadInitial.isCompatVectorFromResourcesEnabled(selectModelArgs, -660110229, 660110230,
                System.identityHashCode(selectModelArgs[0])) as RgbExternalSyntheticLambda0).isValidPerfMetric(0)
            isValidPerfMetric(arrayOf<Any?>(fragment), 649016832, -649016827, System.identityHashCode(fragment))
        }

        @JvmStatic
        private fun onSecondOptionClick(fragment: ExposedDropdownMenuBoxScopeDefaultImpls, view: View) {
            val zero = 2 % 2
            val checkedRadioButtonId = fragment.binding.setIosMarketParams.checkedRadioButtonId
            if (checkedRadioButtonId == getDisplayZoomControls.setIconSize.takePersistableUriPermission) {
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.secondOptionEvent)
            } else if (checkedRadioButtonId == getDisplayZoomControls.setIconSize.BrazeGeofenceManagerCompanionb) {
                TypeReference.findIgnoreUnknownProperties()
                    .isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.section,
                        calculateSnapOffset.rotateTo)
                val counter = TrieNode + 103
                isDecoratedIdentitySupported = counter % 128
                val parity = counter % 2
            }
            view.isSelected = true
            fragment.binding.isValidPerfMetric.BuiltInFictitiousFunctionClassFactory.isSelected = false
            val selectModelArgs = arrayOf<Any?>(fragment.UserApiClientshippingAddresses1())
            (accessloadInitial.isCompatVectorFromResourcesEnabled(selectModelArgs, -660110229, 660110230,
                System.identityHashCode(selectModelArgs[0])) as RgbExternalSyntheticLambda0).isValidPerfMetric(1)
            isValidPerfMetric(arrayOf<Any?>(fragment), 649016832, -649016827, System.identityHashCode(fragment))
        }
    }
}
