package o;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Locale;

public final class ViewUtils {

    ViewUtils() {
    }

    static int getThemeColor(Context context, int themeAttrId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(themeAttrId, typedValue, true)) {
            // A resourceId of zero means the attribute holds the color value inline rather than a
            // reference.
            return typedValue.resourceId == 0 ? typedValue.data : ContextCompat.getColor(context, typedValue.resourceId);
        }
        // Opaque black when the theme does not define the attribute.
        return -16777216;
    }

    static void setActionVisibility(View lockView, boolean visible) {
        // 0 and 8 are View.VISIBLE and View.GONE; the extra view is optional in the layout.
        lockView.findViewById(R.id.action_view).setVisibility(visible ? 0 : 8);
        View view = lockView.findViewById(R.id.action_view_extra);
        if (view != null) {
            view.setVisibility(visible ? 0 : 8);
        }
    }

    static boolean isPackageEnabled(String packageName, Context context) {
        try {
            // 128 is PackageManager.GET_META_DATA; a package that is not installed counts as
            // disabled.
            return context.getPackageManager().getApplicationInfo(packageName, 128).enabled;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Shows a bottom sheet that cancels itself after delayMs; the pending cancel is removed on any
     * cancel or dismiss so it never runs on a closed dialog.
     */
    public static void showAutoDismissDialog(final View lockView, String message, long delayMs, CharSequence moreText, final View.OnClickListener onClickListener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(lockView.getContext());
        // The Handler is bound to the calling thread's looper, so this must be called from a
        // looper thread.
        final Handler handler = new Handler();
        final java.lang.Runnable runnable = new java.lang.Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                bottomSheetDialog.cancel();
            }
        };
        bottomSheetDialog.setContentView(R.layout.auto_dismiss_dialog);
        android.widget.TextView textView = (android.widget.TextView) bottomSheetDialog.findViewById(R.id.message_text);
        if (textView != null) {
            textView.setText(message);
        }
        android.widget.TextView textView2 = (android.widget.TextView) bottomSheetDialog.findViewById(R.id.action_text);
        if (textView2 != null) {
            textView2.setText(moreText);
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    onClickListener.onClick(lockView);
                    bottomSheetDialog.cancel();
                }
            });
        }
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public final void onCancel(DialogInterface dialogInterface) {
                handler.removeCallbacks(runnable);
            }
        });
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override // android.content.DialogInterface.OnDismissListener
            public final void onDismiss(DialogInterface dialogInterface) {
                handler.removeCallbacks(runnable);
            }
        });
        bottomSheetDialog.show();
        // Posted after show so the delay counts from when the sheet appears.
        handler.postDelayed(runnable, delayMs);
    }

    /**
     * The referenced activity must still be alive; a cleared reference throws here.
     */
    public static void openAppSettings(java.lang.ref.WeakReference<Activity> activityRef) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activityRef.get().getPackageName(), null));
        activityRef.get().startActivity(intent);
    }

    /**
     * Clips a bitmap to a rounded rectangle with the same size as the input.
     */
    static final class RoundedCornersTransformation implements ImageTransformation {
        private final int margin;
        private final int radius;

        RoundedCornersTransformation(int radius) {
            this.radius = radius;
            this.margin = 0;
        }

        @Override // o.ImageTransformation
        public final Bitmap transform(Bitmap bitmap) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            RectF rectF = new RectF(this.margin, this.margin, bitmap.getWidth() - this.margin, bitmap.getHeight() - this.margin);
            int i = this.radius;
            canvas.drawRoundRect(rectF, i, i, paint);
            // The source is recycled whenever a new bitmap was produced, so callers must not use
            // it afterwards.
            if (bitmap != createBitmap) {
                bitmap.recycle();
            }
            return createBitmap;
        }

        @Override // o.ImageTransformation
        public final String key() {
            Locale locale = Locale.US;
            int i = this.radius;
            int i2 = this.margin;
            // The key encodes radius and margin so that differently rounded results are cached
            // apart; radius 8 gives "rounded-8-0".
            return String.format(locale, "rounded-%s-%s", Integer.valueOf(i), Integer.valueOf(i2));
        }
    }
}
