/*
 * Two-page PagerAdapter for a Validators1 screen: page 0 is a searchable expandable list and page
 * 1 is a group list. Titles and page count both come from Validators1.getPageTitles, so that
 * array's length decides how many positions are requested, while instantiateItem builds only
 * positions 0 and 1. Each page hands its views and adapter to the owner through static accessors,
 * starts with every group expanded, and is removed again in destroyItem. A ValidatorsTextWatcher
 * on the search field feeds the typed keyword back into the owner.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import com.torlavia.stockplus.R;

final class ValidatorsPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    final Validators1 owner;

    ValidatorsPagerAdapter(Validators1 validators) {
        super();
        owner = validators;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // A position past the end of the titles array throws ArrayIndexOutOfBoundsException.
        return Validators1.getPageTitles()[position];
    }

    @Override
    public final int getCount() {
        return Validators1.getPageTitles().length;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view;

        ExpandableListView expandableListView;
        switch (position) {
            case 0:
                // Inflated with a null parent; the view is attached to the container only at the
                // end of this method.
                view = View.inflate(this.owner, R.layout.page_search_list,
                        null);

                // The new page view is handed to the owner before its child views are looked up.
                Validators1.access$32400(this.owner, view);
                // Passes the owner and a new SearchListAdapter to Validators1.dispatch, with the
                // current time as the last argument.
                Validators1.dispatch(new Object[]{this.owner, this.owner.new SearchListAdapter((byte) 0)}, -1812553457, 1812553461, (int) System.currentTimeMillis());
                expandableListView = (ExpandableListView) view.findViewById(R.id.expandable_list);
                Validators1.access$34400(this.owner, expandableListView);
                // A null group indicator removes the default expand/collapse arrow.
                expandableListView.setGroupIndicator(null);
                // The adapter comes from another dispatch call and must be a
                // BaseExpandableListAdapter, or the cast fails.
                expandableListView.setAdapter((BaseExpandableListAdapter) Validators1.dispatch(new Object[]{this.owner}, -685190616, 685190617, (int) System.currentTimeMillis()));

                ((SearchEditText) view.findViewById(R.id.search_input)).addTextChangedListener(new ValidatorsTextWatcher(this));

                // The empty view is given to the owner before access$23200 runs; the text watcher
                // calls access$23200 again after each edit.
                Validators1.access$35200(this.owner, view.findViewById(R.id.empty_view));
                Validators1.access$23200(this.owner);
                break;
            case 1:
                view = View.inflate(this.owner, R.layout.page_group_list, null);
                Validators1.setListPageView(this.owner, view);
                Validators1.setGroupListAdapter(this.owner, this.owner.new GroupListAdapter((byte) 0));
                expandableListView = (ExpandableListView) view.findViewById(R.id.expandable_list);
                expandableListView.setGroupIndicator(null);
                expandableListView.setAdapter(Validators1.getGroupListAdapter(this.owner));
                break;
            default:
                // Positions beyond 1 add nothing to the container and return null as the page key.
                return null;
        }
        // Both pages share this group-click setup; the loop reads the group count on each pass and
        // expands every group, for example groups 0, 1 and 2 when there are three.
        expandableListView.setOnGroupClickListener(new GroupClickListener());
        for (int i = 0; i < expandableListView.getExpandableListAdapter().getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
        // The view itself is returned as the page key, which matches the identity check in
        // isViewFromObject.
        container.addView(view);
        return view;
    }

    // Expands every group again and reports the click as handled
    static boolean access$16900(ExpandableListView expandableListView) {
        for (int i = 0; i < expandableListView.getExpandableListAdapter().getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
        return true;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The object argument is ignored; each position removes the view the owner returns for it
        // and then nulls one of the owner's view references.
        switch (position) {
            case 0:
                container.removeView(Validators1.access$44600(this.owner));

                Validators1.setListPageView(this.owner, null);
                return;
            case 1:
                container.removeView(Validators1.access$38400(this.owner));

                Validators1.access$32400(this.owner, null);
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
