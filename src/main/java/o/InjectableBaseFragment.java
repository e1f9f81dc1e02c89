package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Plain fragment base under {@link BaseFragment}: it runs the subclass's injection step on attach
 * and gives the screens their common hooks (views, observers, state) at fixed lifecycle points.
 */
public abstract class InjectableBaseFragment extends Fragment {

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        observeData();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadState();
    }

    /** Fills the fragment's dependencies; the component-aware subclass does the work. */
    protected void inject() {
    }

    /** Sets up the inflated views, once per created view. */
    public void initViews() {
    }

    /** Starts observing the screen's data, after {@link #initViews()}. */
    public void observeData() {
    }

    /** Re-checks the screen's state each time it comes to the front. */
    public void loadState() {
    }

    /** Clears what the user picked on the screen; hosts call it when the page is reset. */
    public void resetState() {
    }
}
