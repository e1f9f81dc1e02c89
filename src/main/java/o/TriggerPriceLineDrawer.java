/*
 * Draws one horizontal line with the colour and stroke width from setRepresentative. The line runs
 * from isDecoratedIdentitySupported.findIgnoreUnknownProperties() to isValidPerfMetric(), at the y
 * of the position computed for (0, 0). drawIfVisible draws it only when
 * setRepresentative.sendPushRegistrationRequest() is true.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Path;

public final class TriggerPriceLineDrawer extends IconKtIcon1 {
    public TriggerPriceLineDrawer(AbstractFutureAtomicHelper collector, RgbExternalSyntheticLambda5 axis, ComponentRuntimeExternalSyntheticLambda1 renderer) {
        super(collector, axis, renderer);
    }

    @Override
    public final void WJ_(Canvas canvas) {
        // Saving first lets restoreToCount remove the clip after drawing, so later drawing on this
        // canvas is not clipped.
        int saveCount = canvas.save();
        ChannelKtcollect1.set(this.isDecoratedIdentitySupported.Xi_());
        // A negative inset grows the rect. With a stroke width of 4 it gains 2 on the top and
        // bottom, so a line on the edge is not cut in half.
        ChannelKtcollect1.inset(0.0f, -setRepresentative.getPredefinedCategories() / 2.0f);
        canvas.clipRect(ChannelKtcollect1);

        ComponentRuntimeExternalSyntheticLambda0 position = UserApiClientshippingAddresses1.BuiltInFictitiousFunctionClassFactory(0, 0);
        access43200.setColor(setRepresentative.scheduleImpl());
        access43200.setStrokeWidth(setRepresentative.getPredefinedCategories());
        // The line is drawn one pixel above the zero position
        Path line = this.ProtoBufTypeBuilder_3;
        // The Path is a shared field, so it is reset each time to drop the previous line.
        line.reset();
        line.moveTo(this.isDecoratedIdentitySupported.findIgnoreUnknownProperties(), (float) position.findIgnoreUnknownProperties - 1);
        line.lineTo(this.isDecoratedIdentitySupported.isValidPerfMetric(), (float) position.findIgnoreUnknownProperties - 1);
        canvas.drawPath(line, this.access43200);

        canvas.restoreToCount(saveCount);
    }

    public final void drawIfVisible(Canvas canvas) {
        // Nothing is drawn when the flag is false.
        if (setRepresentative.sendPushRegistrationRequest()) {
            WJ_(canvas);
        }
    }
}
