/*
 * Keeps a URL given at construction. Each accept casts the response to BaseResponse, then passes
 * the stored URL to loadUrl on an EventWebViewActivity.UrlLoader reference.
 */
package realtime;

import com.torlavia.stockplus.core.model.response.BaseResponse;
import com.torlavia.stockplus.ui.event.EventWebViewActivity;

public final class UrlResponseConsumer implements ResponseConsumer {
    public final String url;

    public UrlResponseConsumer(String url) {
        this.url = url;
    }

    @Override
    public final void accept(Object response) throws Exception {
        String url = this.url;
        BaseResponse baseResponse = (BaseResponse) response;
        ((EventWebViewActivity.UrlLoader) null).loadUrl(url);
    }
}
