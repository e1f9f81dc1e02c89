/*
 * Forwards a view click to HoldStockController's static modify handler, passing in the controller
 * supplied at construction.
 */
package o;

import android.view.View;

public final class ModifyClickListener implements View.OnClickListener {

  public final HoldStockController controller;

  public ModifyClickListener(HoldStockController holdStockController) {

    this.controller = holdStockController;
  }

  @Override
  public final void onClick(View view) {

    HoldStockController.onModifyClicked(this.controller);
  }
}
