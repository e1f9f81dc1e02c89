/*
 * Abstract binding for the lead investor detail layout. It stores a reference to every view with
 * an id as a public field, along with one bindable DetailState. setViewState and the rebinding
 * logic are left to a subclass. The constructor only copies views into fields, so a subclass must
 * map the layout and pass the views in the constructor's parameter order, which differs from the
 * field order.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

public abstract class LeadInvestorDetailBinding extends ViewDataBinding {
   /**
    * Public final fields let callers reach each view directly once the binding is built.
    */
   public final LinearLayout layoutContent;
   public final LinearLayout layoutFooter;
   public final RelativeLayout layoutRelative;
   public final android.widget.TextView textDescription;
   public final android.widget.TextView textName;
   public final android.widget.TextView textValue;
   @Bindable
   protected LeadInvestorDetailViewModel.DetailState viewState;
   public final View viewSeparatorTop;
   public final AppCompatTextView textTitle;
   public final ImageView imageIcon;
   public final android.widget.TextView textSubtitle;
   public final android.widget.TextView textCount;
   public final View viewLabelOne;
   public final View viewLabelTwo;
   public final View viewLabelThree;
   public final View viewLabelFour;
   public final View viewLabelFive;
   public final android.widget.TextView textLabelOne;
   public final android.widget.TextView textLabelTwo;
   public final android.widget.TextView textLabelThree;
   public final android.widget.TextView textLabelFour;
   public final android.widget.TextView textLabelFive;
   public final android.widget.TextView textLabelSix;
   public final android.widget.TextView textLabelSeven;
   public final android.widget.TextView textLabelEight;
   public final android.widget.TextView textLabelNine;
   public final android.widget.TextView footerLabel;
   public final android.widget.TextView textHeader;
   public final android.widget.TextView textFooterOne;
   public final android.widget.TextView textFooterTwo;
   public final android.widget.TextView textFooterThree;
   public final android.widget.TextView textFooterFour;

   /**
    * Many parameters share a type, so two swapped TextViews still compile. Callers must follow
    * this exact order: for example, textName comes before textValue, and layoutRelative follows
    * textLabelNine.
    */
   protected LeadInvestorDetailBinding(Object bindingComponent, View root, LinearLayout layoutContent,
         View viewSeparatorTop, AppCompatTextView textTitle, ImageView imageIcon, android.widget.TextView textName,
         android.widget.TextView textValue, android.widget.TextView textSubtitle,
         android.widget.TextView textDescription, android.widget.TextView textCount, View viewLabelOne,
         View viewLabelTwo, View viewLabelThree, View viewLabelFour, View viewLabelFive,
         android.widget.TextView textLabelOne, android.widget.TextView textLabelTwo,
         android.widget.TextView textLabelThree, android.widget.TextView textLabelFour,
         android.widget.TextView textLabelFive, android.widget.TextView textLabelSix,
         android.widget.TextView textLabelSeven, android.widget.TextView textLabelEight,
         android.widget.TextView textLabelNine, RelativeLayout layoutRelative, LinearLayout layoutFooter,
         android.widget.TextView footerLabel, android.widget.TextView textHeader,
         android.widget.TextView textFooterOne, android.widget.TextView textFooterTwo,
         android.widget.TextView textFooterThree, android.widget.TextView textFooterFour) {
      // The 0 tells ViewDataBinding that this binding tracks no observable fields, so there is
      // never a local field change to report.
      super(bindingComponent, root, 0);
      // Each argument is stored as given, with no null check, so a layout lacking one of these
      // views leaves that field null.
      this.layoutContent = layoutContent;
      this.viewSeparatorTop = viewSeparatorTop;
      this.textTitle = textTitle;
      this.imageIcon = imageIcon;
      this.textName = textName;
      this.textValue = textValue;
      this.textSubtitle = textSubtitle;
      this.textDescription = textDescription;
      this.textCount = textCount;
      this.viewLabelOne = viewLabelOne;
      this.viewLabelTwo = viewLabelTwo;
      this.viewLabelThree = viewLabelThree;
      this.viewLabelFour = viewLabelFour;
      this.viewLabelFive = viewLabelFive;
      this.textLabelOne = textLabelOne;
      this.textLabelTwo = textLabelTwo;
      this.textLabelThree = textLabelThree;
      this.textLabelFour = textLabelFour;
      this.textLabelFive = textLabelFive;
      this.textLabelSix = textLabelSix;
      this.textLabelSeven = textLabelSeven;
      this.textLabelEight = textLabelEight;
      this.textLabelNine = textLabelNine;
      this.layoutRelative = layoutRelative;
      this.layoutFooter = layoutFooter;
      this.footerLabel = footerLabel;
      this.textHeader = textHeader;
      this.textFooterOne = textFooterOne;
      this.textFooterTwo = textFooterTwo;
      this.textFooterThree = textFooterThree;
      this.textFooterFour = textFooterFour;
   }

   /**
    * Implemented by a subclass, which receives the state that this layout's views display.
    */
   public abstract void setViewState(LeadInvestorDetailViewModel.DetailState viewState);
}
