/*
 * Gives a subscriber class, its EventBus methods and its parent's metadata.
 */
package o;

import org.greenrobot.eventbus.SubscriberMethod;

public interface SubscriberMetadata {
   Class<?> getSubscriberClass();

   SubscriberMethod[] getSubscriberMethods();

   SubscriberMetadata getSuperSubscriberInfo();
}
