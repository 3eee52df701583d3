package com.app.dream11.Dream11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Runs the app the way a user starts it: from the launcher intent, following each screen it opens,
 * and writes what each screen shows (its visible text, and a PNG where the graphics draw it).
 */
public class StartDriver {
    private final File outDir;
    private int screenCount;
    private Activity current;

    public StartDriver(File outDir) {
        this.outDir = outDir;
        outDir.mkdirs();
    }

    /**
     * Starts the launcher activity of the manifest and returns it once created and shown.
     */
    public Activity launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return show(launcher);
    }

    @SuppressWarnings("unchecked")
    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return current;
    }

    /**
     * Waits, running the main thread's queue, until the current screen opens another one, which is
     * then shown and returned; null when none opens within the time.
     */
    public Activity awaitNextScreen(long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return show(next);
            }
            Thread.sleep(25);
        }
        return null;
    }

    /**
     * Runs the main thread's queue for the given time, so answers from the backend reach the screen.
     */
    public void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(25);
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public Activity getCurrent() {
        return current;
    }

    /**
     * Writes the current screen's visible text and picture as NN-ActivityName.txt/.png; returns the
     * text.
     */
    public String record() throws IOException {
        View root = current.getWindow().getDecorView();
        StringBuilder text = new StringBuilder(current.getClass().getName()).append('\n');
        collectText(root, text);
        String name = String.format("%02d-%s", ++screenCount, current.getClass().getSimpleName());
        Files.write(new File(outDir, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(outDir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return text.toString();
    }

    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), text);
            }
        }
    }
}
