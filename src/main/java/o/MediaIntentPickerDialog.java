/*
 * Dialog that lists the media intents from the fragment arguments and launches the one picked,
 * through the parent fragment or, with no parent, the host activity, so the result reaches that
 * caller. onStart filters the configured intents and passes them to showIntents, which wraps the
 * caller in an IntentStarter and hands it to setupList to fill the list and wire clicks. An intent
 * that needs a permission waits in pendingIntent while the permission is requested, and
 * onRequestPermissionsResult launches it once granted. pendingIntent is saved and restored, so a
 * result that arrives after recreation still finds it.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import zendesk.belvedere.BelvedereUi;
import zendesk.belvedere.MediaIntent;
import com.torlavia.stockplus.R;

public class MediaIntentPickerDialog extends AppCompatDialogFragment {
    /**
     * Both requestPermissions calls below pass the same value as a literal, and
     * onRequestPermissionsResult only handles results that carry it.
     */
    private static final int PERMISSION_REQUEST_CODE = 1212;
    private ListView listView;
    /**
     * Set just before requestPermissions and cleared once a matching result is handled; null while
     * nothing is pending.
     */
    private MediaIntent pendingIntent;
    private java.util.List<MediaIntent> intents;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.picker_dialog, container, false);
        // listView is assigned only here, so setupList depends on onStart running after
        // onCreateView in the fragment lifecycle.
        this.listView = inflate.findViewById(R.id.picker_list);
        return inflate;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores an intent whose permission request was still open when the dialog was
            // destroyed.
            this.pendingIntent = savedInstanceState.getParcelable("waiting_for_permission");
        }
        // Style 1 is DialogFragment.STYLE_NO_TITLE; the current theme is kept.
        this.setStyle(1, this.getTheme());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilt on every start, so availability that changed while the dialog was hidden is
        // picked up.
        this.intents = this.getShareableIntents();
        this.showIntents(this.intents);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Other request codes, no pending intent, or a pending intent without a permission fall
        // back to the default handling.
        if (requestCode == MediaIntentPickerDialog.PERMISSION_REQUEST_CODE && this.pendingIntent != null && !TextUtils.isEmpty((CharSequence)this.pendingIntent.permission)) {
            // Only the first entry is checked because each request asks for exactly one
            // permission.
            if (permissions.length > 0 && permissions[0].equals(this.pendingIntent.permission)) {
                // 0 is PERMISSION_GRANTED; launching prefers the parent fragment over the
                // activity, as showIntents does, so the result goes to the same caller.
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    if (this.getParentFragment() != null) {
                        final MediaIntent pendingIntent = this.pendingIntent;
                        this.getParentFragment().startActivityForResult(pendingIntent.intent, pendingIntent.requestCode);
                    }
                    else if (this.getActivity() != null) {
                        final MediaIntent pendingIntent2 = this.pendingIntent;
                        this.getActivity().startActivityForResult(pendingIntent2.intent, pendingIntent2.requestCode);
                    }
                    // Unlike dismiss, this does not throw when the fragment's state has already
                    // been saved.
                    this.dismissAllowingStateLoss();
                }
                else if (grantResults.length > 0 && grantResults[0] == -1 && !this.shouldShowRequestPermissionRationale(this.pendingIntent.permission)) {
                    this.intents = this.getShareableIntents();
                    this.showIntents(this.intents);
                }
                // Cleared on every matching result, granted or not, so a later result cannot
                // relaunch it.
                this.pendingIntent = null;
            }
        }
        else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored even when null, so onCreate restores a null pending state as null.
        outState.putParcelable("waiting_for_permission", this.pendingIntent);
    }

    /**
     * A parent fragment is chosen over the activity as the caller; with neither, an attached
     * dialog simply closes.
     */
    private void showIntents(final List<MediaIntent> intents) {
        if (this.getParentFragment() != null) {
            final Fragment parentFragment = this.getParentFragment();
            this.setupList(new IntentStarter() {
                @Override
                public void startIntent(final MediaIntent mediaIntent) {
                    parentFragment.startActivityForResult(mediaIntent.intent, mediaIntent.requestCode);
                }
                
                @Override
                public Context getContext() {
                    return parentFragment.getContext();
                }
            }, intents);
        }
        else if (this.getActivity() != null) {
            final FragmentActivity activity = this.getActivity();
            this.setupList(new IntentStarter() {
                @Override
                public void startIntent(final MediaIntent mediaIntent) {
                    activity.startActivityForResult(mediaIntent.intent, mediaIntent.requestCode);
                }
                
                @Override
                public Context getContext() {
                    return (Context)activity;
                }
            }, intents);
        }
        else if (this.isAdded()) {
            this.dismiss();
        }
    }
    
    private void setupList(final IntentStarter intentStarter, final List<MediaIntent> list) {
        this.listView.setAdapter(new MediaIntentAdapter(intentStarter.getContext(), R.layout.picker_item, list));
        this.listView.setOnItemClickListener((AdapterView.OnItemClickListener)new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
                // Rows carry their MediaIntent as the view tag set in MediaIntentAdapter.getView,
                // and rows without it are ignored.
                if (view.getTag() instanceof MediaIntent) {
                    final MediaIntent pendingIntent = (MediaIntent)view.getTag();
                    // Intents with no permission start at once and close the dialog; the others
                    // wait for onRequestPermissionsResult.
                    if (TextUtils.isEmpty((CharSequence)pendingIntent.permission)) {
                        intentStarter.startIntent(pendingIntent);
                        MediaIntentPickerDialog.this.dismiss();
                    }
                    else {
                        MediaIntentPickerDialog.this.pendingIntent = pendingIntent;
                        MediaIntentPickerDialog.this.requestPermissions(new String[] { pendingIntent.permission }, 1212);
                    }
                }
            }
        });
        // An empty list closes the dialog, and a single intent is taken as if clicked, so a
        // one-row list is never shown.
        if (list.size() == 0) {
            this.dismissAllowingStateLoss();
        }
        else if (list.size() == 1) {
            final MediaIntent pendingIntent = list.get(0);
            if (TextUtils.isEmpty((CharSequence)pendingIntent.permission)) {
                intentStarter.startIntent(pendingIntent);
                this.dismiss();
            }
            else {
                this.pendingIntent = pendingIntent;
                this.requestPermissions(new String[] { pendingIntent.permission }, 1212);
            }
        }
    }
    
    private List<MediaIntent> getShareableIntents() {
        // requireArguments throws IllegalStateException when the dialog has no arguments bundle.
        final java.util.List<MediaIntent> all = BelvedereUi.getUiConfig(this.requireArguments()).intents;
        final ArrayList<MediaIntent> list = new ArrayList<>();
        for (final MediaIntent mediaIntent : all) {
            // keep intents that need no permission or are available
            if (TextUtils.isEmpty((CharSequence)mediaIntent.permission) || mediaIntent.isAvailable) {
                list.add(mediaIntent);
            }
        }
        return list;
    }
    
    /**
     * Hides whether the fragment or the activity launches the intent and supplies the list's
     * context.
     */
    interface IntentStarter
    {
        void startIntent(final MediaIntent p0);
        
        Context getContext();
    }
    
    /**
     * Icon resource and text for one row, where an iconRes of -1 means no icon.
     */
    static final class ItemLabel
    {
        final int iconRes;
        final String label;
        
        ItemLabel(final int iconRes, final String label) {
            this.iconRes = iconRes;
            this.label = label;
        }
    }
    
    static final class MediaIntentAdapter extends ArrayAdapter<MediaIntent>
    {
        private final Context context;
        
        MediaIntentAdapter(final Context context, final int n, final List<MediaIntent> list) {
            super(context, n, list);
            this.context = context;
        }
        
        @Override
        public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
            // A recycled row is reused as is, and only a missing one is inflated.
            if (inflate == null) {
                inflate = LayoutInflater.from(this.context).inflate(R.layout.picker_item, viewGroup, false);
            }
            final MediaIntent mediaIntent = (MediaIntent)this.getItem(n);
            final Context context = this.context;
            final ItemLabel itemLabel;
            // Targets 2 and 1 each get their own icon and label; any other target gets no icon and
            // an empty label.
            if (mediaIntent.target == 2) {
                itemLabel = new ItemLabel(R.drawable.target_two_icon, context.getString(R.string.target_two_label));
            }
            else if (mediaIntent.target == 1) {
                itemLabel = new ItemLabel(R.drawable.target_one_icon, context.getString(R.string.target_one_label));
            }
            else {
                itemLabel = new ItemLabel(-1, "");
            }
            ((ImageView)inflate.findViewById(R.id.item_icon)).setImageDrawable(itemLabel.iconRes != -1 ? ContextCompat.getDrawable(this.context, itemLabel.iconRes) : null);
            ((TextView)inflate.findViewById(R.id.item_label)).setText((CharSequence)itemLabel.label);
            // The tag lets the click listener in setupList recover this row's intent.
            inflate.setTag((Object)mediaIntent);
            return inflate;
        }
    }
}
