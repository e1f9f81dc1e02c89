package o;

import com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment;

public final class FundamentalScoreTrendDialogFragment_MembersInjector implements Injector<FundamentalScoreTrendDialogFragment> {

  public static void injectQuantApiService(FundamentalScoreTrendDialogFragment instance, realtime.QuantApi quantApiService) {
    instance.quantApiService = quantApiService;
  }
}
