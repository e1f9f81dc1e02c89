package o;

import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment;

public interface ResultFragmentHandler {
  void handle(IntegratedSearchResultFragment resultFragment);
}
