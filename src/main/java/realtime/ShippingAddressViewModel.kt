/*
 * Keeps the given session and, on attach, gets a presenter by the account's store key and
 * configures its state with the store path and mode; selecting or removing an address edits that
 * state and commits at once.
 */
package realtime

import com.torlavia.stockplus.core.model.realtime.Session

class ShippingAddressViewModel : SessionViewModel() {

    lateinit var currentSession: Session
    /**
     * Set only in onAttach, so either address handler throws if called before it.
     */
    private lateinit var presenter: Presenter

    override fun setSession(session: Session) {
        this.currentSession = session
    }

    override fun onAttach(session: Session) {
        super.onAttach(session)

        presenter = Presenter.forKey(session.account.storeKey()).apply {
                state
                    .configure(StoreOptions(session.storeConfig.path, session.storeConfig.mode))
            }
    }

    override fun onAddressSelected(addressId: String?) {
        presenter.state
            .edit()
            .select(addressId)
            .commit()
    }

    override fun onAddressRemoved(addressId: String?) {
        presenter.state
            .edit()
            .remove(addressId)
            .commit()
    }
}
