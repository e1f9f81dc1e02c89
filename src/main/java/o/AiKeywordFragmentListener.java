/*
 * Callback that receives the integrated search AI keyword fragment through onKeywordSelected.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordFragment;

public interface AiKeywordFragmentListener {
    void onKeywordSelected(IntegratedSearchAiKeywordFragment fragment);
}
