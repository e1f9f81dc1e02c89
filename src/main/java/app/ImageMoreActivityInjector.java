/*
 * Injection entry point that supplies dependencies to an ImageMoreActivity instance.
 */
package app;

import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity;

public interface ImageMoreActivityInjector {

    void inject(ImageMoreActivity imageMoreActivity);
}
