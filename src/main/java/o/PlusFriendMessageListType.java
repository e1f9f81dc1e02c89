/*
 * Captures the generic type List<PlusFriendMessage> in a TypeToken subclass, so Gson can see the
 * full element type at runtime.
 */
package o;

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendMessage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PlusFriendMessageListType extends TypeToken<List<PlusFriendMessage>> {
    public PlusFriendMessageListType() {
    }
}
