/*
 * Lets the user choose sound, vibrate and alert for one AlarmKind, with a mute switch kept
 * consistent with those three, and saves the choice through the injected alarmModeManager. The
 * kind arrives as a serialized argument under "kind", set by newInstance. The dialog reads the
 * stored setting to fill the switches and hides the alert row for kinds that don't need it. Each
 * row click toggles its switch and then calls updateViews, which re-derives mute and the text
 * colours. Nothing is stored until the save button is pressed.
 */
package com.torlavia.stockplus.view.dialog.setting

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import javax.inject.Inject
import o.AlarmSettings as AlarmModeManager
import shared.BaseDialogFragment
import binding.DialogNotificationModeSelectBinding

class NotificationModeSelectDialogFragment :
    BaseDialogFragment<DialogNotificationModeSelectBinding>() {

    companion object {
        /**
         * kind may be null here, but initViewDataBinding throws IllegalArgumentException for a
         * null or missing kind, so that failure appears only once the view is set up.
         */
        fun newInstance(kind: AlarmKind?): NotificationModeSelectDialogFragment {
            val fragment = NotificationModeSelectDialogFragment()
            fragment.arguments = bundleOf("kind" to kind)
            return fragment
        }
    }

    override val layoutId: Int
        get() = R.layout.dialog_notification_mode_select

    @Inject
    lateinit var alarmModeManager: AlarmModeManager

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Injection runs in onAttach, which comes before the view is created, so alarmModeManager
        // is set before initViewDataBinding reads it.
        com.torlavia.stockplus.KSApp.component().injectNotificationModeSelectDialogFragment(this)
    }

    override fun initViewDataBinding() {
        val binding = this.binding

        // From API 33 the typed getSerializable is used; on older versions an argument of the
        // wrong type becomes null through the safe cast and then throws.
        val kind: AlarmKind = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("kind",
                AlarmKind::class.java)
        } else {
            requireArguments().getSerializable("kind") as? AlarmKind
        } ?: throw IllegalArgumentException("kind must not be null")

        // If no setting is stored, the switches keep their layout defaults, and updateViews is
        // skipped below.
        val setting = alarmModeManager.getNotificationSetting(kind)
        setting?.let {
            binding.soundSwitch.isChecked = it.isSound
            binding.vibrateSwitch.isChecked = it.isVibrate
            binding.alertSwitch.isChecked = it.isAlert
        }

        // When the alert row is hidden, alert is forced off so that save stores false for it.
        if(!kind.needShowAlert()) {
            binding.alertSwitch.isChecked = false
            binding.alertLayout.visibility = View.GONE
        }
        if (setting != null) updateViews(binding)

        binding.muteLayout.setOnClickListener {
            onAllCheckedChanged(binding)
        }

        binding.vibrateLayout.setOnClickListener {
            onVibrateChecked(binding)
        }

        binding.soundLayout.setOnClickListener {
            onSoundChecked(binding)
        }

        binding.alertLayout.setOnClickListener {
            onAlertChecked(binding)
        }

        binding.saveButton.setOnClickListener {
            onSaveClicked(this, kind, binding)
        }
    }

    private fun onSaveClicked(
        fragment: NotificationModeSelectDialogFragment,
        kind: AlarmKind,
        binding: DialogNotificationModeSelectBinding
    ) {
        // Only the three channel switches are stored; mute itself is not saved and is derived from
        // them whenever the dialog opens.
        fragment.alarmModeManager.setNotificationSetting(
            kind = kind,
            isSoundChecked = binding.soundSwitch.isChecked,
            isVibrateChecked = binding.vibrateSwitch.isChecked,
            isAlertChecked = binding.alertSwitch.isChecked
        )
        fragment.dismiss()
    }

    /**
     * Flipping mute sets sound, vibrate and alert (only while its row is shown) to the opposite
     * of mute, for example mute on turns all three off.
     */
    private fun onAllCheckedChanged(binding: DialogNotificationModeSelectBinding) {
        binding.muteSwitch.toggle()
        binding.soundSwitch.isChecked = !binding.muteSwitch.isChecked
        binding.vibrateSwitch.isChecked = !binding.muteSwitch.isChecked
        binding.alertSwitch.isChecked = !binding.muteSwitch.isChecked &&
            binding.alertLayout.visibility == View.VISIBLE
        updateViews(binding)
    }

    private fun onSoundChecked(binding: DialogNotificationModeSelectBinding) {
        binding.soundSwitch.toggle()
        // Turning a channel on clears mute. Turning the last active channel off leaves all three
        // off, and updateViews then checks mute; for example, with only sound on, tapping sound
        // gives sound off and mute on.
        if (binding.soundSwitch.isChecked && binding.muteSwitch.isChecked) {
            binding.muteSwitch.isChecked = false
        }
        updateViews(binding)
    }

    private fun onVibrateChecked(binding: DialogNotificationModeSelectBinding) {
        binding.vibrateSwitch.toggle()
        if (binding.vibrateSwitch.isChecked && binding.muteSwitch.isChecked) {
            binding.muteSwitch.isChecked = false
        }
        updateViews(binding)
    }

    private fun onAlertChecked(binding: DialogNotificationModeSelectBinding) {
        binding.alertSwitch.toggle()
        if (binding.alertSwitch.isChecked && binding.muteSwitch.isChecked) {
            binding.muteSwitch.isChecked = false
        }
        updateViews(binding)
    }

    /**
     * This method can set mute but never clears it; clearing happens only in the click handlers.
     */
    private fun updateViews(binding: DialogNotificationModeSelectBinding) {
        // nothing selected: check mute
        if (!binding.soundSwitch.isChecked && !binding.vibrateSwitch.isChecked
            && !binding.alertSwitch.isChecked) {
            binding.muteSwitch.isChecked = true
        }
        // Channel labels turn gray while mute is checked and black otherwise.
        val enabledColor =
            if (binding.muteSwitch.isChecked) Color.GRAY else Color.BLACK
        binding.soundText.setTextColor(enabledColor)
        binding.vibrateText.setTextColor(enabledColor)
        binding.alertText.setTextColor(enabledColor)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // An IllegalStateException from show is swallowed, so the dialog simply does not appear.
        try{
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // show 시 IllegalStateException 발생하는 케이스 예외처리
        }
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            // On that failure, -1 is returned in place of the back stack id from the transaction.
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            // show 시 IllegalStateException 발생하는 케이스 예외처리
            -1
        }
    }

    override fun initViews() {
    }
}
