/*
 * Builder for a Hilt view component: supply the view, then build.
 */
package o;

import dagger.hilt.android.components.ViewComponent;
import android.view.View;

public interface ViewBuilder {

	ViewBuilder withView(View view);
	
	ViewComponent build();
}
