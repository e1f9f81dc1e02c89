/*
 * Click listener that ignores the view and, on every click, passes its stored lambda object to the
 * static TemperatureCacheExternalSyntheticLambda0.BuiltInFictitiousFunctionClassFactory.
 */
package o;

import android.view.View;

public final class hasEntryAtruntime_release implements View.OnClickListener {
    public final TemperatureCacheExternalSyntheticLambda0 lambda;

    public hasEntryAtruntime_release(TemperatureCacheExternalSyntheticLambda0 temperatureCacheExternalSyntheticLambda0) {
        this.lambda = temperatureCacheExternalSyntheticLambda0;
    }

    @Override
    public final void onClick(View view) {
        TemperatureCacheExternalSyntheticLambda0.BuiltInFictitiousFunctionClassFactory(this.lambda);
    }
}
