package common

import androidx.databinding.ViewDataBinding

/**
 * What the conclusion message settings layout ([B]) hands its taps to: the names of the brokers
 * whose messages are on, a broker row to turn on, and a broker row to turn off.
 */
interface BindingListener<B : ViewDataBinding> {
    fun showNamesDialog()

    fun onAgreementClick(item: SmsRequestItem)

    fun onItemClick(item: SmsRequestItem)
}
