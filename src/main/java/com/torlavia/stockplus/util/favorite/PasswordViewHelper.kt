/*
 * Drives a four-digit keypad lock screen that either checks an entered code against the stored
 * password or walks through setting a new one. Key presses fill the digit views in order, and once
 * all four are filled the digits are joined and handled according to the current step. After that,
 * reset clears the digits and redraws the title and message. The step and the last result persist
 * between rounds and decide which texts are shown.
 */
package com.torlavia.stockplus.util.favorite

import android.view.View
import android.widget.TextView
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import support.DeleteClickListener
import support.PasswordStorage
import o.PasswordValidator
import support.PasswordViewBinding

class PasswordViewHelper private constructor(
        private var step: Step,
        private val isChangeMode: Boolean,
        binding: PasswordViewBinding,
        private val callback: Callback) : View.OnClickListener {
    companion object {
        fun newInput(binding: PasswordViewBinding, callback: Callback) =
                PasswordViewHelper(Step.INPUT, false, binding, callback)

        fun newCreate(binding: PasswordViewBinding, callback: Callback) =
                PasswordViewHelper(Step.CREATE, true, binding, callback)

        fun newInputChange(binding: PasswordViewBinding, callback: Callback) =
                PasswordViewHelper(Step.INPUT, true, binding, callback)

        /**
         * Runs the keypad of a password lock layout (layout_password) as plain input: [onConfirmed]
         * runs once the stored password is entered.
         */
        fun bind(binding: androidx.databinding.ViewDataBinding, onConfirmed: () -> Unit) =
                newInput(PasswordViewBinding(binding.root), object : Callback {
                    override fun onPasswordConfirmed() = onConfirmed()
                })

        /**
         * Clears the most recent digit by decrementing the count before indexing. With three
         * digits entered it blanks digitViews[2] and leaves the count at 2; with none entered it
         * does nothing.
         */
        fun deleteLastDigit(helper: PasswordViewHelper) = with(helper) {
            if (enteredCount != 0) {
                digitViews[--enteredCount].text = ""
                digitViews[enteredCount].setBackgroundResource(R.drawable.icon_password_blank)
            }
        }
    }

    private var enteredCount = 0

    private val titleText = binding.titleText
    private val messageText = binding.messageText
    private val digitViews = listOf(binding.digit1, binding.digit2, binding.digit3, binding.digit4)

    private val passwordStorage: PasswordStorage = KSApp.component().passwordStorage()

    /**
     * Result of the last completed round; reset reads it to choose between the prompt and the
     * error text.
     */
    private var isValid: Boolean = true
    private var errorMessage: String = ""
    /**
     * Entry accepted in CREATE, compared against the next round in CONFIRM.
     */
    private var firstInput = ""

    init {
        // Each key's label is stored as its tag and used as the entered digit
        listOf(binding.key0, binding.key1, binding.key2, binding.key3, binding.key4,
                binding.key5, binding.key6, binding.key7, binding.key8, binding.key9)
                .forEach {
                    it.tag = it.text.toString()
                    it.setOnClickListener(this)
                }


        binding.deleteButton.setOnClickListener(DeleteClickListener(this))

        // Shows the starting step's title and prompt with all digits blank.
        reset()
    }


    enum class Step {
        INPUT, CREATE, CONFIRM
    }

    override fun onClick(v: View) {
        // Presses beyond the four digit slots are ignored.
        if (enteredCount >= digitViews.size) {
            return
        }

        digitViews[enteredCount].text = v.tag as String
        digitViews[enteredCount++].setBackgroundResource(R.drawable.icon_password_collect)

        if (enteredCount == digitViews.size) {
            val builder = StringBuilder()
            digitViews.forEach {
                builder.append(it.text)
            }

            when (step) {
                Step.INPUT -> {
                    isValid = (passwordStorage.getPassword() == builder.toString())

                    if (isChangeMode) {
                        // Change mode only advances to CREATE; the callback waits until a new
                        // password has been confirmed and saved.
                        if (isValid) step = Step.CREATE
                    } else {
                        if (isValid) callback.onPasswordConfirmed()
                    }
                }

                Step.CREATE -> {
                    val result = PasswordValidator.validateShortPassword(builder.toString())
                    isValid = result.isValid
                    if (isValid) {
                        step = Step.CONFIRM
                        firstInput = builder.toString()
                    } else {
                        // A rejected code keeps the step at CREATE and shows the validator's
                        // message.
                        errorMessage = result.message
                    }
                }

                Step.CONFIRM -> {
                    // For example, 1234 accepted in CREATE and then 1243 here fails, so the step
                    // stays CONFIRM and asks for the repeat again rather than a new code.
                    isValid = (firstInput == builder.toString())

                    if (isValid) {
                        passwordStorage.setPassword(builder.toString())
                        callback.onPasswordConfirmed()
                    }
                }
            }

            // Runs after any step change so the new step's title and message appear, and zeroes
            // the count for the next round.
            reset()
        }
    }

    private fun reset() {
        digitViews.forEach {
            it.text = ""
            it.setBackgroundResource(R.drawable.icon_password_blank)
        }

        titleText.text = titleForStep()
        messageText.text = messageForStep()

        enteredCount = 0
    }

    private fun titleForStep() = when (step) {
        Step.INPUT -> "비밀번호 입력"
        Step.CREATE -> "비밀번호 입력"
        Step.CONFIRM -> "비밀번호 입력 확인"
    }

    private fun messageForStep() = when (step) {
        Step.INPUT -> if (isValid) "비밀번호를 입력해 주세요." else "비밀번호가 일치하지 않습니다.\n다시 시도해 주세요."
        Step.CREATE -> if (isValid) "사용하실 비밀번호 4자리를 입력해주세요." else errorMessage
        Step.CONFIRM -> if (isValid) "확인을 위해서 다시 비밀번호를 입력해 주세요." else "비밀번호가 일치하지 않습니다.\n다시 시도해 주세요."
    }

    interface Callback {
        fun onPasswordConfirmed()
    }
}
