package o;

import android.view.View;

import com.torlavia.stockplus.feature.favorite.BottomSheetPopularFragment;

public final class BottomSheetClickListenerHandleClick implements View.OnClickListener {
    public final BottomSheetPopularFragment fragment;
    public BottomSheetClickListenerHandleClick(BottomSheetPopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        BottomSheetPopularFragment.handleClick(fragment);
    }
}
