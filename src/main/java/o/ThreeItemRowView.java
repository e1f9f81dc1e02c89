/*
 * Shows a titled row with an item list, an action area and up to three tappable item views, each
 * with a title and subtitle. The attribute constructors inflate view_three_item_row into this
 * horizontal layout, onFinishInflate looks up the child views, and bind copies a RowState into
 * them, handing the list and header to the state's binders. Items past the third are not shown.
 */
package o;

import common.BindableView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.torlavia.stockplus.R;

public class ThreeItemRowView
        extends LinearLayout
        implements BindableView {
  private ItemListView itemsRecyclerView;
  private TextView moreButton;
  private View actionView;
  private View firstItemView;
  private View secondItemView;
  private View thirdItemView;
  private TextView titleView;
  private View dividerView;
  /**
   * Unlike the other two constructors, this one neither sets the orientation nor inflates the
   * layout.
   */
  public ThreeItemRowView(Context context) {
    super(context);
  }

  public ThreeItemRowView(Context context,
      AttributeSet attrs) {
    super(context,
      attrs);
    this.setOrientation(HORIZONTAL);
    View.inflate(getContext(),
      R.layout.view_three_item_row,this);

  }

  public ThreeItemRowView(Context context,
      AttributeSet attrs,int defStyleAttr) {
    super(context,
      attrs,defStyleAttr);
    this.setOrientation(HORIZONTAL);
    View.inflate(getContext(),
      R.layout.view_three_item_row,this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // These lookups feed bind, which dereferences each of them without a null check.
    itemsRecyclerView=
      findViewById(R.id.items_list);
    moreButton=
      findViewById(R.id.more_button);
    firstItemView=
      findViewById(R.id.first_item);
    secondItemView=
      findViewById(R.id.second_item);
    thirdItemView=
      findViewById(R.id.third_item);
    titleView=
      findViewById(R.id.title);
    dividerView=
      findViewById(R.id.divider);
    actionView=
      findViewById(R.id.action);
  }

  @Override
  public final void bind(Object obj) {
    RowState st=(RowState)obj;
    titleView.
      setText(st.title);
    dividerView.
      setVisibility(st.titleVisible ? View.VISIBLE : View.GONE);
    st.itemBinder.
      bind(st.header,itemsRecyclerView);
    st.headerBinder.
      bindHeader(this,actionView,itemsRecyclerView);
    // Exactly one item selects the singular label; zero or more than one selects the plural one.
    moreButton.
      setText(st.items.size() == 1 ? R.string.label_single_item : R.string.label_multiple_items);
    // Each slot gets the item at its position or null, and bindItem hides the view for null, so
    // with two items the third view is gone.
    bindItem(st.items.size() > 0 ? st.items.get(0) : null,firstItemView);
    bindItem(st.items.size() >= 2 ? st.items.get(1) : null,secondItemView);
    bindItem(st.items.size() >= 3 ? st.items.get(2) : null,thirdItemView);
    List<RowItem> items=st.items;
    // the view holding the last item gets its own background
    List<View> itemViews=new ArrayList<>(Arrays.asList(firstItemView,secondItemView,thirdItemView));
    // With two items, index 1 matches items.size() - 1, so the second view gets bg_item_last and
    // the first and third get bg_item; with zero or more than three items no view matches.
    for(View itemView : itemViews) {
      if(itemViews.indexOf(itemView) == items.size() - 1) {
        itemView.setBackgroundResource(R.drawable.bg_item_last);
      }  else  {
        itemView.setBackgroundResource(R.drawable.bg_item);
      }
    }
  }

  private void bindItem(RowItem item,View itemView) {
    // Visibility is set before the null return so an empty slot hides a view that may have shown
    // an earlier item.
    itemView.setVisibility(item != null ? VISIBLE : GONE);
    if(item == null) {
      return;
    }
    TextView titleText=
      itemView.findViewById(R.id.item_title);
    TextView subtitleText=
      itemView.findViewById(R.id.item_subtitle);
    // The listener captures this item, so each bind replaces the previous click target.
    View.OnClickListener lis=
      new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
          ThreeItemRowView.this.getContext();
          item.clickHandler.
            onClick();
        }
      };
    titleText.setText(item.title);
    subtitleText.setText(item.subtitle);
    itemView.setOnClickListener(lis);
  }

  static final class RowItem {
    final String title;
    final String subtitle;
    final ClickHandler clickHandler;
    RowItem(String t,String subt,ClickHandler ch) {
      title=t;
      subtitle=subt;
      clickHandler=ch;
    }
  }


  public static final class RowState {
    final String title;
    final boolean titleVisible;
    final HeaderBinder headerBinder;
    final List<RowItem> items;
    final HeaderData header;
    final ItemsBinder itemBinder;
    public RowState(String title,boolean isTitleVisible,HeaderBinder headerBinder,List<RowItem> items,HeaderData innerHeader,ItemsBinder b) {
      this.title=title;
      titleVisible=isTitleVisible;
      this.headerBinder=headerBinder;
      this.items=items;
      header=innerHeader;
      itemBinder=b;
    }
  }



}
