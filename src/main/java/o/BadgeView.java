package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Badge icon with a count bubble; the count sets the text, the width, the visibility, the tint and
 * the spoken description.
 */
public class CountBadgeView extends FrameLayout {
   // label shown once the count exceeds nine
   private static final String maxCountText;
   private int activeColor;
   android.widget.TextView countText;
   int currentCount;
   private ImageView badgeImage;
   private int inactiveColor;
   View spacer;

   static {
      // The label is fixed at build time because every count above nine shows the same text.
      StringBuilder builder = new StringBuilder();
      builder.append("9");
      builder.append("+");
      maxCountText = builder.toString();
   }

   public CountBadgeView(Context context) {
      super(context);
      this.initView(context);
   }

   public CountBadgeView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initView(context);
   }

   public CountBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initView(context);
   }

   /**
    * Zero and one get their own strings and any other count is formatted in. A negative count also
    * goes to the formatted branch.
    */
   private static String describeCount(Context context, int count) {
      StringBuilder builder = new StringBuilder();
      builder.append(context.getString(BadgeR.string.badge_description));
      builder.append(". ");
      if (count == 0) {
         builder.append(context.getString(BadgeR.string.badge_count_none));
      } else if (count == 1) {
         builder.append(context.getString(BadgeR.string.badge_count_one));
      } else {
         builder.append(context.getString(BadgeR.string.badge_count_many, new Object[]{count}));
      }

      return builder.toString();
   }

   private void initView(Context context) {
      View.inflate(context, BadgeR.layout.view_badge, this);
      // In the layout editor the child views and colors are never looked up, so setCount and
      // setActive would hit null fields there.
      if (!this.isInEditMode()) {
         this.badgeImage = (ImageView)this.findViewById(BadgeR.id.badge_image);
         this.spacer = this.findViewById(BadgeR.id.badge_spacer);
         this.countText = (android.widget.TextView)this.findViewById(BadgeR.id.badge_count);
         this.activeColor = ThemeColors.resolve(BadgeR.attr.badgeActiveColor, context, BadgeR.color.badge_active);
         this.inactiveColor = ContextCompat.getColor(context, BadgeR.color.badge_inactive);
         ((GradientDrawable)((LayerDrawable)this.countText.getBackground()).findDrawableByLayerId(BadgeR.id.badge_background)).setColor(this.activeColor);
         this.setContentDescription(describeCount(this.getContext(), this.currentCount));
      }
   }

   final void setActive(boolean active) {
      ThemeColors.tint(active ? this.activeColor : this.inactiveColor, this.badgeImage.getDrawable(), this.badgeImage);
   }

   final void setCount(int count) {
      this.currentCount = count;
      int widthRes;
      // Counts of ten or more use the wider bubble to fit the longer label.
      if (count > 9) {
         widthRes = BadgeR.dimen.badge_width_wide;
      } else {
         widthRes = BadgeR.dimen.badge_width;
      }

      ViewGroup.LayoutParams layoutParams = this.countText.getLayoutParams();
      layoutParams.width = this.getResources().getDimensionPixelSize(widthRes);
      this.countText.setLayoutParams(layoutParams);
      android.widget.TextView textView = this.countText;
      String label;
      if (count > 9) {
         label = maxCountText;
      } else {
         label = String.valueOf(count);
      }

      textView.setText(label);
      boolean hasCount;
      // Zero or a negative count hides the bubble and spacer but keeps their space (4 is
      // INVISIBLE), and turns the icon to the inactive color.
      if (count > 0) {
         hasCount = true;
      } else {
         hasCount = false;
      }

      textView = this.countText;
      byte visibility;
      if (hasCount) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      textView.setVisibility(visibility);
      View spacerView = this.spacer;
      if (hasCount) {
         visibility = 0;
      } else {
         visibility = 4;
      }

      spacerView.setVisibility(visibility);
      this.setActive(hasCount);
      this.setContentDescription(describeCount(this.getContext(), count));
   }
}
