/*
 * Finishes the login activity on dialog confirm; cancel leaves it open.
 */
package o

class CallbackFinisherB internal constructor(private val impl: KakaopayLoginActivity) :
  DialogHelper.Listener {

  override fun onConfirm() {
    impl.finish()
  }

  override fun onCancel() {
  }
}
