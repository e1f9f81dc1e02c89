package o;

import android.app.Service;

/**
 * Builder-style contract: set a Service provider with chaining, then build a MenuPopupHelper1.
 */
public interface StockDetailGroupTab {
  public StockDetailGroupTab withKeyProvider(Service provider);
  public MenuPopupHelper1 build();
}
