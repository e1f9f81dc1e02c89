// Stand-in for the certificate manager SDK's BillActivity (the SDK is not part of the build): it
// does no work of its own, answers every request as not completed (RESULT_CANCELED) and closes,
// so nothing that waits for its result is ever told the request went through.
package com.dalronia.certmanager;

import android.app.Activity;
import android.os.Bundle;

public class BillActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
