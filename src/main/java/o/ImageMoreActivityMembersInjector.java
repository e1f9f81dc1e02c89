/*
 * Field injector for ImageMoreActivity; its one static method assigns the given AmplitudeTracker
 * directly to the activity's amplitudeTracker field.
 */
package o;

import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity;

public final class ImageMoreActivityMembersInjector implements Injector<ImageMoreActivity> {

    public static void injectAmplitudeTracker(ImageMoreActivity instance, AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }
}
