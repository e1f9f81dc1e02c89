/*
 * A vertical list row that inflates its own layout, keeps references to its child views and fills
 * them from a FileItem. bind needs the child references that onFinishInflate assigns. It delegates
 * background, status text, click and long-click handling to FileItemBinder, then sets the name, a
 * size-plus-extension line and an icon. While the item is pending, the icon is swapped for a
 * progress indicator. The placeholder drawable is tinted once during inflation and then reused as
 * the icon fallback on every bind.
 */
package o;

import common.BindableView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public class FileItemView extends LinearLayout implements BindableView {

    private LinearLayout container;
    private android.widget.TextView nameText;
    private android.widget.TextView sizeText;
    private ImageView iconView;
    private LoadingIndicator progressView;
    private StatusView statusView;
    private android.widget.TextView dateText;
    /**
     * Tinted once in onFinishInflate; stays null if the drawable resource cannot be resolved.
     */
    private Drawable placeholder;

    public FileItemView(Context context) {
        super(context);
        // All three constructors repeat these same steps, so a change to one must be copied to the
        // others.
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        inflate(getContext(), FileViewResources.Layouts.fileItem, this);
    }

    public FileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        inflate(getContext(), FileViewResources.Layouts.fileItem, this);
    }

    public FileItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        inflate(getContext(), FileViewResources.Layouts.fileItem, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null for an id absent from the inflated layout, so the matching
        // field stays null and bind will fail on it.
        container = (LinearLayout) findViewById(FileViewResources.Ids.container);
        nameText = (android.widget.TextView) findViewById(FileViewResources.Ids.nameText);
        sizeText = (android.widget.TextView) findViewById(FileViewResources.Ids.sizeText);
        iconView = (ImageView) findViewById(FileViewResources.Ids.iconView);
        progressView = (LoadingIndicator) findViewById(FileViewResources.Ids.progressView);
        statusView = (StatusView) findViewById(FileViewResources.Ids.statusView);
        dateText = (android.widget.TextView) findViewById(FileViewResources.Ids.dateText);

        placeholder = ContextCompat.getDrawable(getContext(), FileViewResources.Drawables.filePlaceholder);

        // Tinting is skipped when no placeholder drawable was found.
        if (placeholder != null) {
            TintUtils.applyTint(TintUtils.resolveColor(FileViewResources.Attrs.iconTint, getContext(),
                    FileViewResources.Colors.iconTint), placeholder, iconView);
        }
    }

    @Override
    public final void bind(Object obj) {
        // Any object other than a FileItem fails with a ClassCastException here.
        final FileItem item = (FileItem) obj;
        FileItemBinder.setFailedBackground(item, container);
        FileItemBinder.bindStatusText(item, dateText, getContext());
        FileItemBinder.bindClickAction(item, this);
        FileItemBinder.setupLongClickMenu(item, this);

        statusView.setStatus(item.status);
        nameText.setText(item.file.name);
        long fileSize = item.file.size;
        // From O onward, formatFileSize uses 1000-based units, so the byte count is scaled first.
        // For 1048576 bytes, 1048576*1000000/1024/1024 = 1000000, which still reads as 1 MB. The
        // multiplication runs before both divisions, so truncation happens only at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Scale the byte count before formatting on O and later
            sizeText.setText(String.format(Locale.US, "%s %s",
                    Formatter.formatFileSize(getContext(), fileSize * 1000000 / 1024 / 1024),
                    FileNames.extensionOf(item.file.name)));
        } else {
            sizeText.setText(String.format(Locale.US, "%s %s",
                    Formatter.formatFileSize(getContext(), fileSize),
                    FileNames.extensionOf(item.file.name)));
        }

        // The icon is chosen from the file name, with the tinted placeholder as the fallback.
        final Drawable file_icon = FileIcons.iconFor(getContext(), item.file.name, placeholder);
        iconView.setImageDrawable(file_icon);

        // Only PENDING shows the progress view; every other status shows the icon, so the two are
        // never visible together.
        if (item.status == FileTransfer.Entry.Status.PENDING) {
            progressView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
        }

        // Runs last, after the name, size, icon and visibilities above have been set.
        item.statusBinder.bindViews(this, statusView, null);
    }

}
