package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import common.DetailDiagnosisBinding;

/**
 * The binding DataBinderMapperImpl creates for layout/fragment_detail_diagnosis: the diagnosis
 * tab's binding (DetailDiagnosisBinding) under the name the mapper gives it.
 */
public class StatsEventTypes extends DetailDiagnosisBinding {
    public StatsEventTypes(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
