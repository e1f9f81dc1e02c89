package o

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.Toast
import java.util.Calendar

class ExposedDropdownMenuBoxScopeDefaultImpls : MarketTrendGlobalFragmentViewModel<accessloadInitial, isFingerprintDialogNeededForCrypto>() {

    /**
     * Keeps the last date picker so onDatePickerHost can check isShowing and avoid opening a
     * second one.
     */
    @JvmField
    var findIgnoreUnknownProperties: DatePickerDialog? = null

    /**
     * Sets up the option row: the two texts, which of the two options starts selected, and the
     * click listeners, then hands the fragment to the isValidPerfMetric dispatcher.
     */
    private fun bindData() {
        // One-element array used as an out-parameter. The also block stores the object in os[0]
        // before identityHashCode is evaluated, so the array is already filled when the dispatcher
        // reads it.
        val os = arrayOfNulls<Any>(1)
        (accessloadInitial.isCompatVectorFromResourcesEnabled(os, -660110229, 660110230,
            System.identityHashCode(UserApiClientshippingAddresses1().also { os[0] = it })) as RgbExternalSyntheticLambda0)
            .isValidPerfMetric(1)
        val os1 = arrayOfNulls<Any>(1)
        this.binding.isValidPerfMetric.isValidPerfMetric.text = (accessloadInitial.isCompatVectorFromResourcesEnabled(os1, -660110229, 660110230,
            System.identityHashCode(UserApiClientshippingAddresses1().also { os1[0] = it })) as RgbExternalSyntheticLambda0)
            .OverwritingInputMerger()
        val os2 = arrayOfNulls<Any>(1)
        this.binding.isValidPerfMetric.findIgnoreUnknownProperties.text = (accessloadInitial.isCompatVectorFromResourcesEnabled(os2, -660110229, 660110230,
            System.identityHashCode(UserApiClientshippingAddresses1().also { os2[0] = it })) as RgbExternalSyntheticLambda0)
            .isValidPerfMetric()
        // The second option starts selected and the first does not. Change these two lines
        // together so that exactly one option stays selected.
        this.binding.isValidPerfMetric.BuiltInFictitiousFunctionClassFactory.isSelected = false
        this.binding.isValidPerfMetric.ProtoBufTypeBuilder.isSelected = true
        this.binding.isValidPerfMetric.isValidPerfMetric.setOnClickListener(isPotentialBeanType(this))

        this.binding.isValidPerfMetric.findIgnoreUnknownProperties.setOnClickListener(getKotlinProperty(this))
        // Each of the two selectable options gets its own handler.
        this.binding.isValidPerfMetric.BuiltInFictitiousFunctionClassFactory.setOnClickListener {
            onFirstOptionSelected(this, it)
        }
        this.binding.isValidPerfMetric.ProtoBufTypeBuilder.setOnClickListener {
            onSecondOptionSelected(this, it)
        }
        // Runs after all the listeners are attached, so the dispatcher sees the view fully wired.
        isValidPerfMetric(arrayOf<Any?>(this), 649016832, -649016827, System.identityHashCode(this))
    }

    companion object {
        private var isDecoratedIdentitySupported = 0
        private var TrieNode = 0
        private var setIosMarketParams: CharArray? = null
        private var OverwritingInputMerger = false
        private var setRepresentative = false
        private var ChannelKtcollect1: CharArray? = null

        @JvmStatic
        private fun findIgnoreUnknownProperties(impls: ExposedDropdownMenuBoxScopeDefaultImpls, pair: Pair<String, String>) {
            val context = impls.requireContext()
            context.startActivity(
                setPermissionCompatDelegate.ProtoBufTypeBuilder.createIntent(impls.requireContext(), pair.second, pair.first)
            )
        }

        @JvmStatic
        private fun TrieNode(impls: ExposedDropdownMenuBoxScopeDefaultImpls) {
            val reference = TypeReference.findIgnoreUnknownProperties()
            val os = arrayOfNulls<Any>(1)
            // decodeString writes its result into os[0]. The cast to String fails if nothing was
            // written there.
            decodeString(false, intArrayOf(16, 3, 0, 0), byteArrayOf(1, 0, 1), os)
            reference.ProtoBufTypeBuilder(TimeSourceMonotonic.printStackTrace, disableZ.Default,
                calculateSnapOffset.SwipeableDefaults, (os[0] as String).intern())
            // Switches the binding off before the data call and the dispatcher call below.
            impls.binding.BuiltInFictitiousFunctionClassFactory(false)
            val vmArgs = arrayOfNulls<Any>(1)
            val data = accessloadInitial.isCompatVectorFromResourcesEnabled(vmArgs, -660110229, 660110230,
                System.identityHashCode(impls.UserApiClientshippingAddresses1().also { vmArgs[0] = it })) as RgbExternalSyntheticLambda0
            val os1 = arrayOfNulls<Any>(1)
            // getTrimmedLength("") is 0, so the key passed here is 127.
            decodeBytes(byteArrayOf(-127), null, TextUtils.getTrimmedLength("") + 127, null, os1)
            data.ProtoBufTypeBuilder((os1[0] as String).intern())
            isValidPerfMetric(arrayOf<Any?>(impls), -652843589, 652843596, System.identityHashCode(impls))
        }

        // Reached through the isValidPerfMetric dispatcher; os[0] holds the fragment.
        @JvmStatic
        private fun isCompatVectorFromResourcesEnabled(os: Array<Any?>): Any? {
            // os[0] must be this fragment. Any other type fails the cast.
            val fragment = os[0] as ExposedDropdownMenuBoxScopeDefaultImpls
            val reference = TypeReference.findIgnoreUnknownProperties()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(true, intArrayOf(19, 3, 0, 2), byteArrayOf(0, 1, 0), os1)
            reference.ProtoBufTypeBuilder(TimeSourceMonotonic.printStackTrace, disableZ.Default,
                calculateSnapOffset.SwipeableDefaults, (os1[0] as String).intern())
            // requireContext throws if the fragment is not attached, so this must only run while
            // it is attached.
            Toast.makeText(fragment.requireContext(), getDisplayZoomControls.unshareCollision.InspectableKt, Toast.LENGTH_SHORT).show()
            return null
        }

        @JvmStatic
        private fun isDecoratedIdentitySupported(impls: ExposedDropdownMenuBoxScopeDefaultImpls) {
            TypeReference.findIgnoreUnknownProperties().isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace,
                disableZ.Default, calculateSnapOffset.InfoDialogOpened)
            // activity is null when the fragment is detached. It is passed on to
            // getCanRetrieveWindowContent unchecked.
            val activity: Context? = impls.activity
            val os = arrayOfNulls<Any>(1)
            decodeBytes(byteArrayOf(-125, -126), null, TextUtils.indexOf("", "", 0, 0) + 127, null, os)
            val title = (os[0] as String).intern()
            val messageBytes = byteArrayOf(-101, -95, -96, -115, -97, -99, -100, -122, -119, -120, -121, -122, -114, -115, -116, -117, -122,
                -98, -99, -100, -111, -125, -122, -112, -113, -122, -114, -115, -116, -117, -122, -101, -102, -103,
                -104, -105, -122, -106, -107, -108, -109, -122, -110, -111, -125, -122, -112, -113, -122, -114, -115,
                -116, -117, -122, -118, -119, -120, -121, -122, -123, -124)
            // The length of (0, 0) is 0, so the sign term is 0 and key is 127 - 0 = 127.
            val length = PointF.length(0.0f, 0.0f)
            val key = 127 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
            val os1 = arrayOfNulls<Any>(1)
            decodeBytes(messageBytes, null, key, null, os1)
            val message = (os1[0] as String).intern()
            getCanRetrieveWindowContent(activity, title, message).show()
        }

        // Reached through the isValidPerfMetric dispatcher; os[0] holds the fragment.
        @JvmStatic
        private fun findIgnoreUnknownProperties(os: Array<Any?>): Any? {
            val fragment = os[0] as ExposedDropdownMenuBoxScopeDefaultImpls
            TypeReference.findIgnoreUnknownProperties().isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace,
                disableZ.Default, calculateSnapOffset.MoreInfoDialogOpened)
            val activity: Context? = fragment.activity
            val os1 = arrayOfNulls<Any>(1)
            // The key is 127 minus the top byte of the maximum drawing cache size, so it depends
            // on that size.
            decodeBytes(byteArrayOf(-125, -126), null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), null, os1)
            val title = (os1[0] as String).intern()
            val mask = byteArrayOf(0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0,
                0, 0, 0, 0, 1, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0)
            val os2 = arrayOfNulls<Any>(1)
            // Unlike the other strings, this one is decoded by decodeString with a mask array, not
            // by decodeBytes with a key.
            decodeString(false, intArrayOf(22, 61, 42, 42), mask, os2)
            val message = (os2[0] as String).intern()
            getCanRetrieveWindowContent(activity, title, message).show()
            return null
        }

        @JvmStatic
        private fun onDatePickerHost(impls: ExposedDropdownMenuBoxScopeDefaultImpls) {
            // Prevent duplicate DatePickerDialog
            if (impls.findIgnoreUnknownProperties?.isShowing == true) return

            // The tracked event depends on which radio button is checked. If neither of the two
            // ids matches, nothing is tracked, but the dialog still opens.
            val entryPoint = impls.binding.setIosMarketParams.checkedRadioButtonId
            if (entryPoint == getDisplayZoomControls.setIconSize.takePersistableUriPermission) {
                TypeReference.findIgnoreUnknownProperties().isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.Default,
                    calculateSnapOffset.isMethodGetDividerAttributesValid
                )
            }
            else if (entryPoint == getDisplayZoomControls.setIconSize.BrazeGeofenceManagerCompanionb) {
                TypeReference.findIgnoreUnknownProperties().isCompatVectorFromResourcesEnabled(TimeSourceMonotonic.printStackTrace, disableZ.Default, calculateSnapOffset.WrappedDrawableState)
            }

            val os = arrayOfNulls<Any>(1)
            val os1 = arrayOfNulls<Any>(1)
            val os2 = arrayOfNulls<Any>(1)
            val os3 = arrayOfNulls<Any>(1)
            val os4 = arrayOfNulls<Any>(1)
            val os5 = arrayOfNulls<Any>(1)
            // Year, month and day each come from their own call through the dispatcher. Each
            // result must be a Calendar or the cast fails. Calendar.MONTH is zero-based, which is
            // the form DatePickerDialog expects.
            impls.findIgnoreUnknownProperties = DatePickerDialog(
                impls.requireContext(),
                android.R.style.Theme_Dialog,
                accesssubarrayContentHashCode(impls),
                (RgbExternalSyntheticLambda0.isValidPerfMetric(os, -1028332841, 1028332842,
                    System.identityHashCode((accessloadInitial.isCompatVectorFromResourcesEnabled(os1, -660110229, 660110230,
                        System.identityHashCode(impls.UserApiClientshippingAddresses1().also { os1[0] = it })) as RgbExternalSyntheticLambda0)
                        .also { os[0] = it })) as Calendar).get(Calendar.YEAR),
                (RgbExternalSyntheticLambda0.isValidPerfMetric(os2, -1028332841, 1028332842,
                    System.identityHashCode((accessloadInitial.isCompatVectorFromResourcesEnabled(os3, -660110229, 660110230,
                        System.identityHashCode(impls.UserApiClientshippingAddresses1().also { os3[0] = it })) as RgbExternalSyntheticLambda0)
                        .also { os2[0] = it })) as Calendar).get(Calendar.MONTH),
                (RgbExternalSyntheticLambda0.isValidPerfMetric(os4, -1028332841, 1028332842,
                    System.identityHashCode((accessloadInitial.isCompatVectorFromResourcesEnabled(os5, -660110229, 660110230,
                        System.identityHashCode(impls.UserApiClientshippingAddresses1().also { os5[0] = it })) as RgbExternalSyntheticLambda0)
                        .also { os4[0] = it })) as Calendar).get(Calendar.DAY_OF_MONTH)
            )

            // The dialog is stored before show is called. The isShowing check at the top of this
            // method relies on that.
            impls.findIgnoreUnknownProperties?.show()
        }
    }
}
