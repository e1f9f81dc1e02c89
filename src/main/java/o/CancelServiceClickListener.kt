/*
 * Handles a row's cancel click: without a ready auth manager it shows a login notice, otherwise a
 * confirmation dialog wired to CancelListener with that row's item.
 */
package o

import android.view.View

class CancelServiceClickListener(val adapter: ListAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!Session.authManager().isReady()) {
            Session.authManager()
            LoginNotice.showLoginRequired()
            return
        }
        // Tag must hold the row index; null throws.
        val idx = (v.tag as Int?)!!
        val item = adapter.items.get(idx)
        val msg = String.format("증권플러스에서 %s(%s) 체결알림 서비스를 해지하시겠습니까?", Session.userApi().currentItem()!!.displayName(), item.serviceName)

        val dialog = ConfirmDialog(adapter.context, "증권플러스 체결알림 해지", msg, "해지하기", "취소", CancelListener(adapter, item))
        dialog.show()
    }
}
