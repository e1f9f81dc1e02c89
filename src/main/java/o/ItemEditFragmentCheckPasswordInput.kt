/*
 * Handles a finished password entry by sending a check request for one edit item. The account
 * number comes from a dispatcher call on the session account, and the endpoint is the item's
 * trxno. The reply is handled by ItemEditFragmentCheckPasswordInputResponse, which gets the same
 * fragment, position and item.
 */
package o

class ItemEditFragmentCheckPasswordInput(
    private val newCheckItem: EditItem,
    private val fragment: ItemEditFragment,
    private val position: Int
) : PasswordInputListener {
    override fun onPasswordInput(
        fundCd: String,
        fundAccountNo: String?,
        fundPwd: ByteArray?,
        tryCnt: Int,
        comment: String?
    ) {
        val args = arrayOfNulls<Any>(1)
        args[0] = AppSession.getAccount()
        val accountNo = MethodDispatcher.dispatch(args, 2060192691, -2060192684, System.identityHashCode(args[0])) as String
        val endPoint = newCheckItem.trxno
        val editAdapter = ItemEditFragment.getEditAdapter(fragment)
        // A missing adapter counts as not searched, so the flag sent below is 1 only when the
        // adapter exists and its searchedTrxnos already holds this item's trxno.
        val isSearched = !(editAdapter == null || !editAdapter.searchedTrxnos.contains(newCheckItem.trxno))
        CheckApi.requestCheck(
            accountNo,
            true,
            endPoint,
            fundCd,
            if(isSearched) 1 else 0,
            true,
            ItemEditFragmentCheckPasswordInputResponse(
                fragment,
                position,
                newCheckItem
            )
        )
    }
}
