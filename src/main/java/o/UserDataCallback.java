/*
 * Receives one of three outcomes: a UserData value, an empty result, or an error that carries no
 * details.
 */
package o;

import com.torlavia.stockplus.core.model.user.UserData;

public interface UserDataCallback {

    void onSuccess(UserData userData);

    void onEmpty();

    void onError();
}
