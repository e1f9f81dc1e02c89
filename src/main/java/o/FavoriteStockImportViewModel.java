/*
 * Click listener that passes each click to the static AesGcmKeyManager2.handleClick with the
 * stored instance; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class FavoriteStockImportViewModel implements View.OnClickListener {
    public final AesGcmKeyManager2 aesGcmKeyManager;

    public FavoriteStockImportViewModel(AesGcmKeyManager2 aesGcmKeyManager) {
        this.aesGcmKeyManager = aesGcmKeyManager;
    }

    @Override
    public final void onClick(View view) {
        AesGcmKeyManager2.handleClick(this.aesGcmKeyManager);
    }
}
