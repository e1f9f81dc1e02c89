/*
 * Chooses a list item holder by view type. 1004 inflates the ViewType1004 binding, and every other
 * value falls back to the Zendesk request item binding. Both holders get the listener passed to
 * the constructor.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

class RequestItemHolderFactory(private val tag: ItemHolderListener) :
    BaseItemHolderFactory<CoreModule_GetApplicationConfigurationFactory, BaseItemHolder<*, CoreModule_GetApplicationConfigurationFactory>>() {

    override fun createItemHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseItemHolder<*, CoreModule_GetApplicationConfigurationFactory> {
        return if (viewType == 1004) {
            ViewType1004ItemBinding.inflate(inflater, parent).let {
                ViewType1004ItemHolder(it, tag)
            }
        } else {
            ZendeskRequestItemBinding.inflate(inflater, parent).let {
                ZendeskRequestItemHolder(it, tag)
            }
        }
    }
}
