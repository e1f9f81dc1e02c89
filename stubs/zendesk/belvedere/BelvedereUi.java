// Stand-in for Zendesk's Belvedere media picker UI (not served): instead of its image stream,
// showing the picker starts the system's document picker (or the camera when only that was
// asked for) for the calling activity's onActivityResult. The short names are the callers'.
package zendesk.belvedere;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BelvedereUi {
    public static final String EXTRA_UI_CONFIG = "zendesk.belvedere.UI_CONFIG";
    private static final int REQUEST_DOCUMENT = 1601;
    private static final int REQUEST_CAMERA = 1602;
    private static final Map<String, UiConfig> CONFIGS = new HashMap<>();

    /** Starts building a picker for the given context. */
    public static ImageStreamBuilder imageStream(Context context) {
        return new ImageStreamBuilder(context);
    }

    /** The picker configuration a bundle names, or an empty one. */
    public static UiConfig getUiConfig(Bundle bundle) {
        String key = bundle != null ? bundle.getString(EXTRA_UI_CONFIG) : null;
        UiConfig config;
        synchronized (CONFIGS) {
            config = key != null ? CONFIGS.get(key) : null;
        }
        return config != null ? config : new UiConfig(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), false, 0L);
    }

    /** Keeps the configuration and puts its key into the bundle, for getUiConfig. */
    public static void putConfig(Bundle bundle, UiConfig config) {
        String key = UUID.randomUUID().toString();
        synchronized (CONFIGS) {
            CONFIGS.put(key, config);
        }
        bundle.putString(EXTRA_UI_CONFIG, key);
    }

    /** The picker builder. */
    public static class ImageStreamBuilder {
        private final Context context;
        private final List<MediaIntent> intents = new ArrayList<>();
        /** The items to show as selected; the system picker shows none. */
        public List<Object> selectedItems = new ArrayList<>();
        /** Whether the picker may take the full screen. */
        public boolean findIgnoreUnknownProperties;

        ImageStreamBuilder(Context context) {
            this.context = context;
        }

        /** Adds the camera. */
        public ImageStreamBuilder withCameraIntent() {
            boolean hasCamera = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
            if (hasCamera) {
                boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED;
                intents.add(new MediaIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA,
                        Manifest.permission.CAMERA, granted, MediaIntent.TARGET_CAMERA));
            }
            return this;
        }

        /** Adds the document picker for the given content type. */
        public ImageStreamBuilder withDocumentIntent(String contentType) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(contentType)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            intents.add(new MediaIntent(intent, REQUEST_DOCUMENT, null, true, MediaIntent.TARGET_DOCUMENT));
            return this;
        }

        /** The views that stay touchable while the picker shows; the system picker covers none. */
        public ImageStreamBuilder withTouchableItems(int... ids) {
            return this;
        }

        /** Shows the picker over the activity. */
        public void showPopup(AppCompatActivity activity) {
            MediaIntent chosen = null;
            for (MediaIntent intent : intents) {
                if (intent.target == MediaIntent.TARGET_DOCUMENT) {
                    chosen = intent;
                    break;
                }
            }
            if (chosen == null && !intents.isEmpty() && intents.get(0).isAvailable) {
                chosen = intents.get(0);
            }
            if (chosen != null) {
                activity.startActivityForResult(chosen.intent, chosen.requestCode);
            }
        }
    }

    /** What the picker shows. */
    public static class UiConfig {
        /** The intents the picker offers. */
        public final List<MediaIntent> intents;
        /** The selected items. */
        public final List<MediaResult> selectedItems;
        /** Further items to show. */
        public final List<MediaResult> extraItems;
        /** Whether the picker may take the full screen. */
        public final boolean findIgnoreUnknownProperties;
        /** When the picker was opened. */
        public final long isValidPerfMetric;

        UiConfig(List<MediaIntent> intents, List<MediaResult> selected, List<MediaResult> extra,
                 boolean fullScreen, long timestamp) {
            this.intents = intents;
            this.selectedItems = selected;
            this.extraItems = extra;
            this.findIgnoreUnknownProperties = fullScreen;
            this.isValidPerfMetric = timestamp;
        }
    }
}
