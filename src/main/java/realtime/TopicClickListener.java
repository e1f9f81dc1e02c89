/*
 * Forwards a click to TopicSelector.selectTopic with the handler and topic fixed when the listener
 * was built.
 */
package realtime;

import android.view.View;

import com.torlavia.stockplus.network.entities.v14.search.TopicEntity;

public final class TopicClickListener implements View.OnClickListener {
    public final TopicSelector handler;
    public final TopicEntity topic;

    public TopicClickListener(TopicSelector handler, TopicEntity topic) {
        this.handler = handler;
        this.topic = topic;
    }

    @Override
    public final void onClick(View v) {
        TopicSelector.selectTopic(this.handler, this.topic);
    }
}
