/*
 * Click listener that keeps the owner given at construction and passes it, on each click, to a
 * static method of JwtHmacKey1.setIconSize; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class TextGeometricTransformKt implements View.OnClickListener {
    public final JwtHmacKey1.setIconSize findIgnoreUnknownProperties;

    public TextGeometricTransformKt(JwtHmacKey1.setIconSize owner) {
        this.findIgnoreUnknownProperties = owner;
    }

    @Override
    public final void onClick(View view) {
        JwtHmacKey1.setIconSize.BuiltInFictitiousFunctionClassFactory(this.findIgnoreUnknownProperties);
    }
}
