/*
 * Shows a confirmation dialog whose optional choice sections are chosen by the current app config,
 * and records the user's picks in the callback holder. The binding is inflated when the dialog is
 * built and attached in onCreate. onCreate then hands the callback holder to the binding and wires
 * the confirm button. For each configured action, it reveals the matching option section and maps
 * that section's two radio buttons to choice 0 or 1.
 */
package realtime

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import java.util.HashSet

class ConfirmDialog(
    context: Context,
    private val callbackHolder: CallbackHolder,
    private val onDismissed: (() -> Unit)?
) : Dialog(context) {
    /**
     * The binding is inflated without a parent, and its root becomes the dialog content only in
     * onCreate, so the views exist before the dialog is shown.
     */
    private val binding = PermissionQuestionPopupBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.setCallbackHolder(callbackHolder)

        // onDismissed runs before dismiss(); when it is null, the button only closes the dialog.
        binding.confirmButton.setDebouncedClickListener {
            onDismissed?.invoke()
            dismiss()
        }

        // If there is no current config or it has no confirmButtons, the whole block is skipped
        // and this code reveals no option section.
        AppConfigStore
            .configs()
            .current()
            ?.confirmButtons
            ?.let { confirmButtons ->
                // Reads the configured set of option sections to show
                @Suppress("UNCHECKED_CAST")
                val actions = ConfirmButtonConfig.actionsOf(
                    arrayOf<Any>(confirmButtons),
                    -253224179,
                    253224179,
                    System.identityHashCode(confirmButtons)
                ) as HashSet<ConfirmButtonAction>
                // The set has no duplicates and its iteration order is unspecified, but each
                // action touches only its own section, so the order does not change the result.
                for (action in actions) {
                    when (action) {
                        ConfirmButtonAction.FIRST -> {
                            binding.firstOptionLayout.visibility = View.VISIBLE
                            // Option A records 0 and option B records 1. Any other checked id,
                            // including the -1 a RadioGroup reports when cleared, leaves the
                            // stored choice unchanged.
                            binding.firstOptionGroup.setOnCheckedChangeListener { _, checkedId ->
                                when (checkedId) {
                                    R.id.firstOptionA -> callbackHolder.setFirstChoice(0)
                                    R.id.firstOptionB -> callbackHolder.setFirstChoice(1)
                                }
                            }
                        }

                        ConfirmButtonAction.SECOND -> {
                            binding.secondOptionLayout.visibility = View.VISIBLE
                            binding.secondOptionGroup.setOnCheckedChangeListener { _, checkedId ->
                                when (checkedId) {
                                    R.id.secondOptionA -> callbackHolder.setSecondChoice(0)
                                    R.id.secondOptionB -> callbackHolder.setSecondChoice(1)
                                }
                            }
                        }

                        ConfirmButtonAction.THIRD -> {
                            // The third section also sets the binding's showThirdOption flag,
                            // which the first two sections do not.
                            binding.setShowThirdOption(true)
                            binding.thirdOptionLayout.visibility = View.VISIBLE
                            binding.thirdOptionGroup.setOnCheckedChangeListener { _, checkedId ->
                                when (checkedId) {
                                    R.id.thirdOptionA -> callbackHolder.setThirdChoice(0)
                                    R.id.thirdOptionB -> callbackHolder.setThirdChoice(1)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
    }
}
