/*
 * Fills the edit screen from an item-list response. It stops if the activity is gone or finishing,
 * or if the customer store returns no stored items. Without trxnos in the response, all stored
 * items go into the edit adapter. Otherwise the trxnos are recorded as searched, and each stored
 * item is routed either to the checked adapter or to the edit adapter. After that, the host is
 * notified after 300 ms and any offerings are shown.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method

class ItemEditFragmentOnItemListResult(
    private val fragment: ItemEditFragment,
    private val hasHoldingSearchTrxno: Boolean,
    private val searchedTrxnoList: List<String>
) : ResultCallback {
    override fun onResult(o: Any?) {
        val it = o as ItemListResponse

        // The null check comes first because requireActivity throws when the fragment has no
        // activity.
        if ((fragment.activity == null) || (fragment.requireActivity().isFinishing)) {
            return
        }

        val store = AppSession.getCustomerStore()
        val storedItems = try {
            // The cache entry filled here is reused by the two later reads of the same no-argument
            // store method in this callback.
            var method = StoreReflection.storeMethods[-944550709]
            if (method == null) {
                method = (StoreReflection.loadStoreClass(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 38,
                    Color.blue(0) + 150
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                StoreReflection.storeMethods[-944550709] = method
            }
            (method as Method).invoke(store)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // This first read only acts as a gate; its value is not used, and the list is read again
        // below.
        if (storedItems == null) {
            return
        }

        // On this path nothing is marked searched and nothing goes to the checked adapter, the
        // host is not notified, and offerings are not shown.
        if (it.trxnos == null) {
            ItemEditFragment.getEditAdapter(fragment)?.run {
                val currentStore = AppSession.getCustomerStore()
                val storedList = try {
                    var method = StoreReflection.storeMethods[-944550709]
                    if (method == null) {
                        method = (StoreReflection.loadStoreClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            37 - TextUtils.indexOf("", '0'),
                            150 - (Process.myTid() shr 22)
                        ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                        StoreReflection.storeMethods[-944550709] = method
                    }
                    (method as Method).invoke(currentStore) as List<EditItem>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                storedList?.let { list ->
                    items.addAll(list)
                    notifyDataSetChanged()
                }
            }
            return
        }

        ItemEditFragment.getEditAdapter(fragment)?.run {
            // Recording these trxnos is what later makes ItemEditFragmentCheckPasswordInput send
            // searched flag 1 for matching items.
            it.trxnos?.let { trxnoList ->
                searchedTrxnos.addAll(trxnoList)
                notifyDataSetChanged()
            }
        }

        val matchTryList = ArrayList<EditItem>()
        val noMatchTryList = ArrayList<EditItem>()
        val listStore = AppSession.getCustomerStore()
        val tryList = try {
            var method = StoreReflection.storeMethods[-944550709]
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                method = (StoreReflection.loadStoreClass(
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                    Color.alpha(0) + 38,
                    150 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                StoreReflection.storeMethods[-944550709] = method
            }
            (method as Method).invoke(listStore) as ArrayList<EditItem>?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Example: with hasHoldingSearchTrxno true, response trxnos [A] and stored items A and B,
        // A goes to the checked adapter and B to the edit adapter. With the flag false, both go to
        // the edit adapter.
        tryList!!.forEach { item ->
            if (hasHoldingSearchTrxno) {
                if (it.trxnos != null && it.trxnos!!.contains(item.trxno)) {
                    matchTryList.add(item)
                }
                else {
                    noMatchTryList.add(item)
                }
            }
            else {
                noMatchTryList.add(item)
            }
        }

        ItemEditFragment.getCheckedAdapter(fragment)?.run {
            checkedItems.addAll(matchTryList)
            notifyDataSetChanged()
        }

        ItemEditFragment.getEditAdapter(fragment)?.run {
            items.addAll(noMatchTryList)
            notifyDataSetChanged()
        }

        // The activity is cast to a nullable HostActivity when the delayed task runs. A null
        // activity skips the call, while an activity of another type throws ClassCastException.
        fragment.handler.postDelayed({
            (fragment.activity as HostActivity?)?.onListLoaded()
        }, 300)

        // Offerings are shown with the search flag and trxno list given to this callback's
        // constructor, not with the response's trxnos.
        it.offerings?.let { offeringList ->
            ItemEditFragment.showOfferings(fragment, hasHoldingSearchTrxno, offeringList, searchedTrxnoList)
        }
    }
}
