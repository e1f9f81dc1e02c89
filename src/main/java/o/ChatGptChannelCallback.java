/*
 * A single-method callback that passes a ChatGptChannelActivity to its implementer.
 */
package o;

import com.torlavia.stockplus.ui.deeplink.ChatGptChannelActivity;

public interface ChatGptChannelCallback {
    void onChatGptChannelReady(ChatGptChannelActivity activity);
}
