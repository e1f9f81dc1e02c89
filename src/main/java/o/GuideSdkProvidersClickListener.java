/*
 * Click handler that ignores the clicked view and passes its captured component to the component's
 * static click routine.
 */
package o;

import android.view.View;

public final class GuideSdkProvidersClickListener implements View.OnClickListener {
    public final GuideSdkProvidersComponent component;

    public GuideSdkProvidersClickListener(GuideSdkProvidersComponent guideSdkProvidersComponent) {
        this.component = guideSdkProvidersComponent;
    }

    @Override
    public final void onClick(View view) {
        GuideSdkProvidersComponent.onClicked(this.component);
    }
}
