// Stand-in for the Zendesk SDK core (not served): there is no Zendesk server. init keeps the
// account settings, the identity is kept in memory, and the providers answer from this device:
// the user is a local record for the current identity, and push registration is only local.
package zendesk.core;

import android.content.Context;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public enum Zendesk {
    INSTANCE;

    private Context context;
    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;
    private User user;
    private ProviderStore providerStore;

    public synchronized void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.context = context.getApplicationContext();
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
        this.providerStore = new ProviderStore();
    }

    public synchronized boolean isInitialized() {
        return providerStore != null;
    }

    /** The help center address given to init, or null before init. */
    public synchronized String getZendeskUrl() {
        return zendeskUrl;
    }

    public synchronized Identity getIdentity() {
        return identity;
    }

    public synchronized void setIdentity(Identity identity) {
        if (identity != this.identity) {
            this.user = null;
        }
        this.identity = identity;
    }

    /** The providers, or null before init. */
    public synchronized ProviderStore provider() {
        return providerStore;
    }

    synchronized User currentUser() {
        if (identity == null) {
            return null;
        }
        if (user == null) {
            user = new User(null);
        }
        return user;
    }

    public final class ProviderStore {
        private final UserProvider userProvider = new UserProvider();
        private final PushRegistrationProvider pushRegistrationProvider = new PushRegistrationProvider();

        public UserProvider userProvider() {
            return userProvider;
        }

        public PushRegistrationProvider pushRegistrationProvider() {
            return pushRegistrationProvider;
        }
    }

    public final class UserProvider {
        public void getUser(ZendeskCallback<User> callback) {
            User current = currentUser();
            if (current != null) {
                callback.onSuccess(current);
            } else {
                callback.onError(() -> "No identity set");
            }
        }
    }

    public final class PushRegistrationProvider {
        /** No device is ever registered with a server here, so there is nothing to undo. */
        public void unregisterDevice(ZendeskCallback<Void> callback) {
            if (callback != null) {
                callback.onSuccess(null);
            }
        }
    }
}
