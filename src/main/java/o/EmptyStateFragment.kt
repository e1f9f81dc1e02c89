/*
 * A fragment that only inflates one fixed layout; onClick and initViews have empty bodies, so no
 * views are set up here.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlavia.stockplus.R

class EmptyStateFragment : BaseFragment(),
    View.OnClickListener
   {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.connect_epoxy_item_header_inner, container, false)
    }

    override fun onClick(v: View) {
    }

    override fun initViews() {
    }

}
