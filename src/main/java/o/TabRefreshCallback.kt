/*
 * On success, attaches the controller and its tab count to the current fragment manager, which
 * must be non-null. Failure does nothing.
 */
package o

/** 성공 시 컨트롤러를 리스너로 등록한다. */
class TabRefreshCallback internal constructor(private val controller: TabController) : RequestHandler.Callback {
    override fun onSuccess() {
        val adapter = controller.currentFragmentManager()
        adapter!!.attach(controller.tabCount(), controller)
    }

    override fun onFailure() = Unit
}
