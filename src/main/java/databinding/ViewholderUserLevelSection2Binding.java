package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

/**
 * Binding of layout/viewholder_user_level_section_2: one field per view with an id. The layout binds no variables.
 */
public class ViewholderUserLevelSection2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View footerSection;
    @NonNull
    public final android.widget.TextView label2;
    @NonNull
    public final android.widget.TextView label3;
    @NonNull
    public final android.widget.TextView completedMission;
    @NonNull
    public final android.widget.ImageView completedMissionArrow;
    @NonNull
    public final android.view.View missionProgress1;
    @NonNull
    public final android.view.View missionProgress2;
    @NonNull
    public final android.view.View missionProgress3;
    @NonNull
    public final android.view.View missionPoint1;
    @NonNull
    public final android.view.View missionPoint2;
    @NonNull
    public final android.view.View missionPoint3;
    @NonNull
    public final android.view.View missionPoint4;
    @NonNull
    public final android.widget.TextView nextLevelBadge;
    @NonNull
    public final android.widget.TextView missionProgressLevel1;
    @NonNull
    public final android.widget.TextView missionProgressLevel2;
    @NonNull
    public final android.widget.TextView missionProgressLevel3;
    @NonNull
    public final android.widget.TextView missionProgressLevel4;
    @NonNull
    public final android.view.View section21;
    @NonNull
    public final android.widget.TextView label4;
    @NonNull
    public final android.widget.TextView levelInfo;

    public ViewholderUserLevelSection2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.footerSection = root.findViewById(R.id.footer_section);
        this.label2 = root.findViewById(R.id.label_2);
        this.label3 = root.findViewById(R.id.label_3);
        this.completedMission = root.findViewById(R.id.completed_mission);
        this.completedMissionArrow = root.findViewById(R.id.completed_mission_arrow);
        this.missionProgress1 = root.findViewById(R.id.mission_progress_1);
        this.missionProgress2 = root.findViewById(R.id.mission_progress_2);
        this.missionProgress3 = root.findViewById(R.id.mission_progress_3);
        this.missionPoint1 = root.findViewById(R.id.mission_point_1);
        this.missionPoint2 = root.findViewById(R.id.mission_point_2);
        this.missionPoint3 = root.findViewById(R.id.mission_point_3);
        this.missionPoint4 = root.findViewById(R.id.mission_point_4);
        this.nextLevelBadge = root.findViewById(R.id.next_level_badge);
        this.missionProgressLevel1 = root.findViewById(R.id.mission_progress_level_1);
        this.missionProgressLevel2 = root.findViewById(R.id.mission_progress_level_2);
        this.missionProgressLevel3 = root.findViewById(R.id.mission_progress_level_3);
        this.missionProgressLevel4 = root.findViewById(R.id.mission_progress_level_4);
        this.section21 = root.findViewById(R.id.section_2_1);
        this.label4 = root.findViewById(R.id.label_4);
        this.levelInfo = root.findViewById(R.id.level_info);
    }

    @NonNull
    public static ViewholderUserLevelSection2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderUserLevelSection2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewholderUserLevelSection2Binding>inflateInternal(inflater, R.layout.viewholder_user_level_section_2, root, attachToRoot, null);
    }

    @NonNull
    public static ViewholderUserLevelSection2Binding bind(@NonNull View view) {
        return (ViewholderUserLevelSection2Binding) ViewDataBinding.bind(null, view, R.layout.viewholder_user_level_section_2);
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
