/*
 * Dependency component that injects a MessagingActivity; its Builder collects the messaging
 * dependencies and the host activity, then build creates the component.
 */
package app;

import androidx.appcompat.app.AppCompatActivity;

import zendesk.classic.messaging.MessagingActivity;

public interface MessagingScreenComponent {
    void inject(MessagingActivity messagingActivity);

    public interface Builder {
        MessagingScreenComponent build();

        Builder dependencies(MessagingDependencies messagingDependencies);

        Builder activity(AppCompatActivity appCompatActivity);
    }
}
