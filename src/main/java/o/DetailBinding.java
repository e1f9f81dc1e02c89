/*
 * Holds typed references to every view of a detail screen layout; a subclass constructor passes
 * them in once, so callers reach views without lookups. The tab, chart, search bar and button
 * entries are binding objects of their own types rather than plain views. Every field is final and
 * public, and this class adds no bound variables or binding logic of its own.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
   /**
    * Three tab entries, kept as binding objects, so their inner views are reached through each
    * one.
    */
   public final TabItemBinding tabOne;
   public final TabItemBinding tabTwo;
   public final TabItemBinding tabThree;
   public final ChartViewBinding chart;
   public final SearchBarBinding searchBar;
   /**
    * The FrameLayout and LinearLayout fields are grouping containers, not content views.
    */
   public final FrameLayout iconContainer;
   public final FrameLayout infoContainer;
   public final FrameLayout headerContainer;
   public final AppCompatImageView shareIcon;
   public final LinearLayout summaryLayout;
   public final LinearLayout detailLayout;
   public final LinearLayout footerLayout;
   /**
    * The TextView and AppCompatTextView fields below are the text slots that the screen's code
    * fills.
    */
   public final TextView priceText;
   public final TextView changeText;
   public final AppCompatTextView titleText;
   public final TextView volumeText;
   public final TextView valueText;
   public final TextView rateText;
   public final TextView dateText;
   public final AppCompatTextView nameText;
   public final AppCompatTextView codeText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView tagText;
   public final AppCompatTextView countText;
   /**
    * Five button entries, also held as binding objects rather than as views.
    */
   public final ButtonItemBinding buttonOne;
   public final ButtonItemBinding buttonTwo;
   public final ButtonItemBinding buttonThree;
   public final ButtonItemBinding buttonFour;
   public final ButtonItemBinding buttonFive;
   public final TextView bottomText;

   /**
    * Stores each argument in parameter order and checks none of them for null, so the caller must
    * pass the views in exactly this order.
    */
   protected DetailBinding(Object bindingComponent, View root, TabItemBinding tabOne, TabItemBinding tabTwo, TabItemBinding tabThree, ChartViewBinding chart, SearchBarBinding searchBar, FrameLayout iconContainer, FrameLayout infoContainer, FrameLayout headerContainer, AppCompatImageView shareIcon, LinearLayout summaryLayout, LinearLayout detailLayout, LinearLayout footerLayout, TextView priceText, TextView changeText, AppCompatTextView titleText, TextView volumeText, TextView valueText, TextView rateText, TextView dateText, AppCompatTextView nameText, AppCompatTextView codeText, AppCompatTextView subtitleText, AppCompatTextView tagText, AppCompatTextView countText, ButtonItemBinding buttonOne, ButtonItemBinding buttonTwo, ButtonItemBinding buttonThree, ButtonItemBinding buttonFour, ButtonItemBinding buttonFive, TextView bottomText) {
      // The zero tells ViewDataBinding there are no observable local fields to track, so no field
      // change can schedule a rebind through this class.
      super(bindingComponent, root, 0);
      this.tabOne = tabOne;
      this.tabTwo = tabTwo;
      this.tabThree = tabThree;
      this.chart = chart;
      this.searchBar = searchBar;
      this.iconContainer = iconContainer;
      this.infoContainer = infoContainer;
      this.headerContainer = headerContainer;
      this.shareIcon = shareIcon;
      this.summaryLayout = summaryLayout;
      this.detailLayout = detailLayout;
      this.footerLayout = footerLayout;
      this.priceText = priceText;
      this.changeText = changeText;
      this.titleText = titleText;
      this.volumeText = volumeText;
      this.valueText = valueText;
      this.rateText = rateText;
      this.dateText = dateText;
      this.nameText = nameText;
      this.codeText = codeText;
      this.subtitleText = subtitleText;
      this.tagText = tagText;
      this.countText = countText;
      this.buttonOne = buttonOne;
      this.buttonTwo = buttonTwo;
      this.buttonThree = buttonThree;
      this.buttonFour = buttonFour;
      this.buttonFive = buttonFive;
      // After this, every reference stays fixed for the life of the binding, even if the caller
      // later replaces views in the hierarchy.
      this.bottomText = bottomText;
   }
}
