/*
 * Static member injector that assigns a remote-config repository into a chat channel activity's
 * field and holds no state itself.
 */
package o;

import com.torlavia.stockplus.ui.deeplink.ChatGptChannelActivity;

public final class ChatGptChannelActivityInjector implements Injector<ChatGptChannelActivity> {
  public static void injectRemoteConfigRepository(ChatGptChannelActivity chatGptChannelActivity,
      RemoteConfigRepository remoteConfigRepository) {
    chatGptChannelActivity.remoteConfigRepository = remoteConfigRepository;
  }
}
