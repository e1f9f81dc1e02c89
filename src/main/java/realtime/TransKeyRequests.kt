/*
 * Opens the secure keypad dialog and sends its key requests, with options read from the settings
 * held by ServiceLocator. launchTransKey gathers the store, user and size settings and picks a
 * keyboard type from the fold state before calling showTransKeyDialog. The public sendRequest
 * builds a ClientWrapper, routes it by request type to the requester, and then notifies the
 * callback. buildRequestPayload builds the same wrapper without sending it.
 */
package realtime

import android.content.Context
import com.quarira.transkey.KakaoStockTransKeyDialog
import app.ServiceLocator

/**
 * The parameters are nullable, but store, user and callback are asserted non-null, so a null in
 * any of them throws before the dialog is built.
 */
fun showTransKeyDialog(
    context: Context,
    ubiKeyboardType: Int,
    storeNX: String?,
    userId: String?,
    inputEachMaxLength: Int,
    isShowSecurityPad: Int,
    keyDialogCallback: KeyDialogCallback?
) {
    KakaoStockTransKeyDialog(
        context,
        ubiKeyboardType,
        storeNX!!,
        userId!!,
        inputEachMaxLength,
        isShowSecurityPad,
        keyDialogCallback!!
    ).show()
}

fun launchTransKey(
    context: Context,
    keyDialogCallback: KeyDialogCallback
) {
    // When no options are set, store and user fall back to empty strings instead of null, so the
    // asserts in showTransKeyDialog pass.
    val storeNX = ServiceLocator.transKeySettings().currentOptions()?.storeNX() ?: ""
    val userId = ServiceLocator.transKeySettings().currentOptions()?.userId() ?: ""
    val inputMaxSize = ServiceLocator.transKeySettings().inputMaxSize()

    // Keyboard type 4 is used only when a fold state is present and reports folded
    val isFold =
        ServiceLocator.foldStateHolder().SeparatorsKtinsertEventSeparatorsseparatorState1() != null &&
            ServiceLocator.foldStateHolder().SeparatorsKtinsertEventSeparatorsseparatorState1()!!.isFold


    showTransKeyDialog(
        context,
        if (isFold) 4 else 5,
        storeNX,
        userId,
        1,
        inputMaxSize,
        keyDialogCallback
    )
}

/**
 * Sends first and only then calls onRequested with the same request type and type code. A null
 * callback just skips that notice.
 */
fun sendRequest(
    keyBoardType: String,
    key: String?,
    value: ByteArray?,
    type: Int,
    dataH: String?,
    transKey: TransKeyRequestType,
    callback: TransKeyCallback?
) {
    sendRequest(transKey, keyBoardType, key, value, type, dataH)
    callback?.onRequested(transKey, type)
}

private fun sendRequest(
    transKey: TransKeyRequestType,
    keyBoardType: String?,
    key: String?,
    value: ByteArray?,
    type: Int,
    dataH: String?
) {
    // Both flags are read with !!, so calling this before options exist throws, and
    // buildRequestPayload behaves the same way.
    val isHashMode = ServiceLocator.transKeySettings().currentOptions()!!.isHashMode
    val isUseOldEncryptionType = ServiceLocator.transKeySettings().currentOptions()!!.isUseOldEncryptionType

    val clientWrapper = ClientWrapper.create(keyBoardType, isHashMode, isUseOldEncryptionType, key, value, type)
    // HASH and ENCRYPTION first dispatch the wrapper when their mode flag is off. DIRECT sends it
    // unchanged, and any other request type sends nothing.
    when (transKey) {
        TransKeyRequestType.HASH -> {
            if (isHashMode.not()) {
                ClientWrapper.dispatch(arrayOf<Any?>(clientWrapper), -726656990, 726656991, System.identityHashCode(clientWrapper))
            }
            ServiceLocator.transKeyRequester().request(transKey, clientWrapper!!)
        }
        TransKeyRequestType.ENCRYPTION -> {
            if (isUseOldEncryptionType.not()) {
                ClientWrapper.dispatch(arrayOf<Any?>(clientWrapper), -726656990, 726656991, System.identityHashCode(clientWrapper))
            }
            // Only the encryption request carries dataH.
            ServiceLocator.transKeyRequester().request(transKey, clientWrapper!!, dataH)
        }
        TransKeyRequestType.DIRECT -> {
            ServiceLocator.transKeyRequester().request(transKey, clientWrapper!!)
        }
        else -> {}
    }
}

/**
 * Builds the wrapper the same way sendRequest does but neither dispatches nor sends it, which is
 * left to the caller.
 */
fun buildRequestPayload(
    keyBoardType: String?,
    key: String?,
    value: ByteArray?,
    type: Int
): ClientWrapper {
    val isHashMode = ServiceLocator.transKeySettings().currentOptions()!!.isHashMode
    val isUseOldEncryptionType = ServiceLocator.transKeySettings().currentOptions()!!.isUseOldEncryptionType
    return ClientWrapper.create(keyBoardType, isHashMode, isUseOldEncryptionType, key, value, type)
}
