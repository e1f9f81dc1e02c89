/*
 * Holds the views of the company sales composition item: a section header, a chart image, a
 * legend, and title, value and percent texts. The static inflate method builds the binding from
 * its layout resource through the default binding component, so callers obtain the concrete
 * subclass without naming it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailCompanySalesCompositionBinding extends ViewDataBinding {
   public final SectionHeaderBinding headerView;
   public final AppCompatImageView chartImage;
   public final LinearLayout container;
   public final ChartLegendBinding legend;
   public final AppCompatTextView titleText;
   public final AppCompatTextView valueText;
   public final AppCompatTextView percentText;

   protected DetailCompanySalesCompositionBinding(Object bindingComponent, View root, SectionHeaderBinding headerView, AppCompatImageView chartImage, LinearLayout container, ChartLegendBinding legend, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView percentText) {
      super(bindingComponent, root, 0);
      this.headerView = headerView;
      this.chartImage = chartImage;
      this.container = container;
      this.legend = legend;
      this.titleText = titleText;
      this.valueText = valueText;
      this.percentText = percentText;
   }

   /**
    * Inflates viewholder_detail_company_sales_composition with attachToParent set to false, so
    * parent only supplies layout parameters and the caller must add the root view itself.
    */
   public static DetailCompanySalesCompositionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // The cast relies on the default component mapping this layout to a subclass of this type;
      // any other mapping fails here with a ClassCastException.
      return (DetailCompanySalesCompositionBinding)inflateInternal(inflater, com.torlavia.stockplus.R.layout.viewholder_detail_company_sales_composition, parent, false, DataBindingUtil.getDefaultComponent());
   }
}
