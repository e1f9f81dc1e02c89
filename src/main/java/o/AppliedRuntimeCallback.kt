/*
 * Handles the value typed on the secure keypad. It reads the activity's account id and session
 * manager, picks a flag of 0 or 1 from the session manager's state, and passes everything to
 * VerificationApi.verify with a RemoveDetailsImpl that takes the result.
 */
package o

class AppliedRuntimeCallback internal constructor(internal val outerFlag: SecureKeypadActivity, internal val info: ItemInfo) : KeypadResultListener {
    override fun onInput(params: String, requestToken: String?, encodedSignature: ByteArray?, sguid: Int, packageName: String?) {
        val accountId = SecureKeypadActivity.getAccountId(outerFlag)
        val key = info.key
        val args = arrayOfNulls<Any>(1)
        val manager = SecureKeypadActivity.getSessionManager(outerFlag)
        args[0] = manager
        // flags is 0 only when dispatch returns false and the item's key is registered; otherwise
        // it is 1.
        val flags = if (!(SessionManager.dispatch(args, -1650072289, 1650072289, System.identityHashCode(manager!!)) as Boolean)) {
            if (SecureKeypadActivity.getSessionManager(outerFlag)!!.isRegistered(info.key)) 0 else 1
        } else {
            1
        }
        VerificationApi.verify(accountId, false, key, params, flags, RemoveDetailsImpl(outerFlag, info))
    }
}
