package com.torlavia.stockplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command (not part of the plain test run): under Robolectric the manifest's
 * Application comes up, the activity that the launcher intent resolves to is started as the system
 * would start it (and the screens it starts in turn), the main looper runs a few seconds, and the
 * run prints the activity that shows, its visible texts and what stopped it, and writes a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherRun {

    @Test
    public void start() throws Exception {
        TestKeyStore.install();
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        List<Throwable> uncaught = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        Activity shown = null;
        try {
            ShadowLooper.idleMainLooper();
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
            if (launchers.isEmpty()) {
                System.out.println("stop: no activity answers the launcher intent");
                return;
            }
            intent.setClassName(app, launchers.get(0).activityInfo.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            for (int hop = 0; intent != null && hop < 5 && uncaught.isEmpty(); hop++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                System.out.println("starting: " + type.getName());
                try {
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                    shown = controller.get();
                } catch (Throwable e) {
                    uncaught.add(e);
                    break;
                }
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
                intent = shadowOf(shown).getNextStartedActivity();
                if (intent != null && intent.getComponent() == null) {
                    ResolveInfo next = app.getPackageManager().resolveActivity(intent, 0);
                    intent = next == null ? null : intent.setClassName(app, next.activityInfo.name);
                }
            }
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
        if (shown != null) {
            System.out.println("activity shown: " + shown.getClass().getName()
                    + (shown.isFinishing() ? " (finishing)" : ""));
            View root = shown.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            visibleTexts(root, texts);
            System.out.println("visible texts: " + (texts.isEmpty() ? "(none)" : String.join(" | ", texts)));
            File png = new File("target/start-screen.png");
            png.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath() + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        }
        if (uncaught.isEmpty()) {
            System.out.println("stop: none (the screen is up and idle)");
        }
        for (Throwable e : uncaught) {
            StackTraceElement[] frames = e.getStackTrace();
            String where = "";
            for (StackTraceElement frame : frames) {
                if (!frame.getClassName().equals(frames[0].getClassName())) {
                    where = " (thrown for " + frame.getClassName() + "." + frame.getMethodName() + ")";
                    break;
                }
            }
            System.out.println("stop: " + e.getClass().getName() + ": " + e.getMessage() + where);
        }
    }

    private static void visibleTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleTexts(group.getChildAt(i), texts);
            }
        }
    }
}
