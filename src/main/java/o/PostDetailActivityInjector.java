/*
 * Injects dependencies into PostDetailActivity fields. Each static method writes one dependency
 * straight into a field of the given activity, so both must be called before the activity uses
 * userRepository or amplitudeTracker.
 */
package o;

import common.UserRepository;
import com.torlavia.stockplus.ui.post.PostDetailActivity;

public final class PostDetailActivityInjector implements Injector<PostDetailActivity> {
    public static void injectUserRepository(PostDetailActivity postDetailActivity, UserRepository userRepository) {
        postDetailActivity.userRepository = userRepository;
    }

    public static void injectAmplitudeTracker(PostDetailActivity postDetailActivity, AmplitudeTracker amplitudeTracker) {
        postDetailActivity.amplitudeTracker = amplitudeTracker;
    }
}
