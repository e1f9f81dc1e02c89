// Stand-in for the Zendesk Support SDK's help center article screen (not served): shows the
// article's page from the help center address given to Zendesk.init in a plain WebView.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zendesk.core.Zendesk;

public class ViewArticleActivity extends Activity {
    private static final String EXTRA_ARTICLE_ID = "zendesk.support.guide.ARTICLE_ID";
    private static final String EXTRA_CONTACT_US_VISIBLE = "zendesk.support.guide.CONTACT_US_VISIBLE";

    public static ArticleConfigurationBuilder builder(long articleId) {
        return new ArticleConfigurationBuilder(articleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long articleId = getIntent().getLongExtra(EXTRA_ARTICLE_ID, -1L);
        String baseUrl = Zendesk.INSTANCE.getZendeskUrl();
        if (articleId < 0 || baseUrl == null) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        webView.loadUrl(base + "/hc/articles/" + articleId);
    }

    public static final class ArticleConfigurationBuilder {
        private final long articleId;
        private boolean contactUsButtonVisible = true;

        ArticleConfigurationBuilder(long articleId) {
            this.articleId = articleId;
        }

        public ArticleConfigurationBuilder withContactUsButtonVisible(boolean visible) {
            this.contactUsButtonVisible = visible;
            return this;
        }

        public Intent intent(Context context) {
            return new Intent(context, ViewArticleActivity.class)
                    .putExtra(EXTRA_ARTICLE_ID, articleId)
                    .putExtra(EXTRA_CONTACT_US_VISIBLE, contactUsButtonVisible);
        }

        public void show(Context context) {
            Intent intent = intent(context);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
