package shared

import common.AgreementItem

/** What the rows of the service agreement sheet report: the "agree to all" row, a term's check and its detail. */
interface AgreementItemListener {
    fun onHeaderToggled(header: AgreementHeaderItem)

    fun onItemToggled(item: AgreementItem)

    fun onItemDetailClicked(item: AgreementItem)
}
