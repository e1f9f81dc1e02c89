/*
 * Produces the progress dialog holder for the current activity by passing it to
 * MessagingActivityModule, refusing a null result.
 */
package o;

import androidx.appcompat.app.AppCompatActivity;

import zendesk.classic.messaging.MessagingActivityModule;

public final class ProgressDialogProvider implements Provider {
    private final ValueProvider<AppCompatActivity> activityProvider;

    private ProgressDialogProvider(ValueProvider<AppCompatActivity> valueProvider) {
        this.activityProvider = valueProvider;
    }

    public static ProgressDialogProvider create(ValueProvider<AppCompatActivity> valueProvider) {
        return new ProgressDialogProvider(valueProvider);
    }

    @Override
    public final Object get() {
        // The activity is fetched anew from its provider on each call.
        ProgressDialogHolder progressDialogHolder = MessagingActivityModule.ProtoBufTypeBuilder(this.activityProvider.get());
        // A null result is rejected at once with a NullPointerException, so callers never receive
        // a null holder.
        if (progressDialogHolder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return progressDialogHolder;
    }
}
