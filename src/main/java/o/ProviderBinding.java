package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavia.stockplus.R;

/**
 * View binding of layout/provider: the line under the crypto market's featured coins that names
 * the quote provider.
 */
public final class ProviderBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView providerText;

    private ProviderBinding(FrameLayout rootView, AppCompatTextView providerText) {
        this.rootView = rootView;
        this.providerText = providerText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProviderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProviderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProviderBinding bind(View rootView) {
        int id = R.id.provider_text;
        AppCompatTextView providerText = ViewBindings.findChildViewById(rootView, id);
        if (providerText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ProviderBinding((FrameLayout) rootView, providerText);
    }
}
