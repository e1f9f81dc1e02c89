package o

import common.ToastUtil

/** Shows a string resource as a toast, through the app's ToastUtil. */
object ToastPresenter {
    @JvmStatic
    fun showMessage(resId: Int) = ToastUtil.show(resId)
}
