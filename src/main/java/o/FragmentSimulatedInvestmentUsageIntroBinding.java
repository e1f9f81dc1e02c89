package o;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/fragment_simulated_investment_usage_intro (the simulated investment usage
 * guide): its four guide blocks, each with its images, and the scroll view. The layout binds no
 * variables.
 */
public class FragmentSimulatedInvestmentUsageIntroBinding extends ViewDataBinding {

    /** One guide block: the images it holds (an image the block does not have is null). */
    public static final class Guide {
        @NonNull
        public final View root;
        public final ImageView mainImage;
        public final ImageView guideImage;
        public final ImageView subImage;
        public final ImageView stepImage;

        Guide(@NonNull View root) {
            this.root = root;
            this.mainImage = root.findViewById(R.id.main_image);
            this.guideImage = root.findViewById(R.id.guide_image);
            this.subImage = root.findViewById(R.id.sub_image);
            this.stepImage = root.findViewById(R.id.step_image);
        }
    }

    @NonNull
    public final Guide firstGuide;
    @NonNull
    public final Guide secondGuide;
    @NonNull
    public final Guide thirdGuide;
    @NonNull
    public final Guide fourthGuide;
    @NonNull
    public final View scrollView;

    public FragmentSimulatedInvestmentUsageIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.firstGuide = new Guide(root.findViewById(R.id.first_guide));
        this.secondGuide = new Guide(root.findViewById(R.id.second_guide));
        this.thirdGuide = new Guide(root.findViewById(R.id.third_guide));
        this.fourthGuide = new Guide(root.findViewById(R.id.fourth_guide));
        this.scrollView = root.findViewById(R.id.scroll_view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
