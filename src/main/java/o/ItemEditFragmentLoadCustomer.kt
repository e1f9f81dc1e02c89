/*
 * Loads the customer for the key held by the session customer store and decides whether the edit
 * screen may go on. The key is read through a reflected no-argument method, and the customer is
 * then fetched from the repository. The converted customer is set on the fragment. If registration
 * is allowed, the item list is loaded; otherwise a toast is shown and the host activity finishes.
 * When the repository returns null, a different toast is posted to the fragment's handler instead.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope

/**
 * 고객정보 조회
 */
internal class ItemEditFragmentLoadCustomer(
    private val text: ItemEditFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = text.stockPlusRepository
        val store = AppSession.getCustomerStore()
        val customerKey = try {
            // The reflected Method is cached in StoreReflection.storeMethods under a fixed key, so
            // the class lookup runs only when the cache has no entry yet.
            var method = StoreReflection.storeMethods[-530037294]
            if (method == null) {
                method = (StoreReflection.loadStoreClass(
                    (1 - SystemClock.elapsedRealtime().sign).toChar(),
                    TextUtils.getTrimmedLength("") + 38,
                    150 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>).getMethod("UserApiClientshippingAddresses1")
                StoreReflection.storeMethods[-530037294] = method
            }
            (method as Method).invoke(store) as String?
        } catch (e: Throwable) {
            // Method.invoke wraps failures of the called method, so the underlying cause is
            // rethrown when there is one, and otherwise the caught throwable itself.
            throw e.cause ?: e
        }
        // A null key throws NullPointerException here, before any repository request is made.
        repo.getCustomer(customerKey!!)?.let { response ->
            val userId = AppSession.getLoginInfo().getUser()?.getUserId()
            val currentStore = AppSession.getCustomerStore()
            // The key is read again from the store that is current at this point and paired with
            // the logged-in user's id to build the customer.
            val currentKey = try {
                var method = StoreReflection.storeMethods[-530037294]
                if (method == null) {
                    method = (StoreReflection.loadStoreClass(
                        ExpandableListView.getPackedPositionForGroup(0).sign.toChar(),
                        View.MeasureSpec.getMode(0) + 38,
                        149 - TextUtils.indexOf("", '0')
                    ) as Class<*>).getMethod("UserApiClientshippingAddresses1")
                    StoreReflection.storeMethods[-530037294] = method
                }
                (method as Method).invoke(currentStore) as String?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            ItemEditFragment.setCustomer(text, response.toCustomer(userId, currentKey))
            if (ItemEditFragment.canRegister(text)) {
                ItemEditFragment.loadItems(text)
            }
            else {
                ItemEditFragment.getToast(text)?.run {
                    setText("\uc774\ubbf8 \ub4f1\ub85d\ub41c \uace0\uac1d\uc785\ub2c8\ub2e4. \ud655\uc778 \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc2dc\uae30 \ubc14\ub78d\ub2c8\ub2e4.")
                    show()
                }
                // Finishing the activity right after the toast means loadItems is never reached
                // for a customer that cannot be registered.
                text.requireActivity().finish()
            }
        } ?: text.handler.post {
            ItemEditFragment.getToast(text)?.run {
                setText("\uace0\uac1d\uc815\ubcf4\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc2dc\uae30 \ubc14\ub78d\ub2c8\ub2e4.")
                show()
            }
        }
    }
}
