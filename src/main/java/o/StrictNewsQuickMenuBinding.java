package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the news tab's quick menu: one entry per section of the page (key issues, briefing,
 * themes, unlisted prices, calendar); StrictNewsFragment scrolls to the section an entry names.
 */
public abstract class StrictNewsQuickMenuBinding extends ViewDataBinding {
    @NonNull public final View keyIssueMenu;
    @NonNull public final View briefingMenu;
    @NonNull public final View themeMenu;
    @NonNull public final View unlistedMenu;
    @NonNull public final View calendarMenu;

    protected StrictNewsQuickMenuBinding(@Nullable Object bindingComponent, @NonNull View root,
            View keyIssueMenu, View briefingMenu, View themeMenu, View unlistedMenu, View calendarMenu) {
        super(bindingComponent, root, 0);
        this.keyIssueMenu = keyIssueMenu;
        this.briefingMenu = briefingMenu;
        this.themeMenu = themeMenu;
        this.unlistedMenu = unlistedMenu;
        this.calendarMenu = calendarMenu;
    }
}
