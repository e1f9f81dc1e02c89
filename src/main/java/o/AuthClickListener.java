/*
 * Forwards every click to the static AuthApiClient.handleClick with the client given at
 * construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class AuthClickListener implements View.OnClickListener {

    public final AuthApiClient client;

    public AuthClickListener(AuthApiClient authApiClient) {
        this.client = authApiClient;
    }

    @Override
    public final void onClick(View view) {
        AuthApiClient.handleClick(client);
    }

}
