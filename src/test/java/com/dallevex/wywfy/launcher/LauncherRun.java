/*
 * Runs the app instead of testing it. It finds the manifest's launcher activity, starts it under
 * Robolectric on a 360x640dp xhdpi screen, and lets the main looper deliver the server's answers.
 * It then prints a text dump of the view tree and renders the window into a bitmap. A dialog that
 * is showing is dumped too and drawn centred over a darkened screen. Both outputs are written to
 * the directory named by launcher.out, or to target/launcher when that is not set.
 */
package com.dallevex.wywfy.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: "runs" the app. Resolves the LAUNCHER activity from the manifest, starts it, lets the
 * stand-in server answer, dumps the view tree of the top window (a dialog included) and renders it
 * into a PNG. Started from {@link AppLauncher#main}; surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherRun {

    /**
     * There are no assertions, so the run fails only when an exception is thrown.
     */
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Limiting the query to the app's own package keeps out launcher activities from other
        // packages.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("no LAUNCHER activity in manifest");
        }
        // When several activities match, the first one is used.
        String activityName = launchers.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(activityName);
        // setup() takes the activity through create, start and resume, so the window is laid out
        // and has sizes before it is dumped.
        Activity activity = Robolectric.buildActivity(cls, main.setClassName(app, activityName)).setup().get();
        // idle() runs only the work already queued, and the sleep gives background network threads
        // time to post their results, about 3 seconds in all over 30 rounds.
        for (int i = 0; i < 30; i++) { // let the server's answers arrive on the main looper
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder("launched " + activityName + "\n");
        dump(root, 0, tree);
        // At xhdpi one dp is two pixels, so a full-screen 360dp-wide window gives a 720 pixel wide
        // image.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        // The latest dialog may already be dismissed, so it is drawn only while isShowing is true.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            tree.append("dialog on top:\n");
            dump(top, 0, tree);
            // A black fill at alpha 120 out of 255 darkens the activity beneath the dialog.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            // This centres the dialog; for example, a 600 pixel dialog on a 720 pixel shot is
            // moved 60 pixels right.
            canvas.translate((shot.getWidth() - top.getWidth()) / 2f, (shot.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            // restore undoes the translate, so later drawing on the canvas starts from the origin
            // again.
            canvas.restore();
        }
        System.out.print(tree);

        File out = new File(System.getProperty("launcher.out", "target/launcher"));
        out.mkdirs();
        Files.write(new File(out, "view-tree.txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        File png = new File(out, "screenshot.png");
        try (OutputStream os = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + shot.getWidth() + "x" + shot.getHeight() + " -> "
                + png.getAbsolutePath() + " (" + png.length() + " bytes)");
    }

    /**
     * Writes each view on its own line in pre-order, indented two spaces per level, with its
     * class, resource name, bounds in the parent, visibility when not VISIBLE, and any text.
     */
    private static void dump(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getName());
        int id = v.getId();
        // Resource ids carry a package byte in their top 8 bits, so ids with a zero top byte are
        // never looked up, and a failed lookup only leaves the name out.
        if (id != View.NO_ID && (id >>> 24) != 0) {
            try {
                sb.append(" id=").append(v.getResources().getResourceEntryName(id));
            } catch (RuntimeException ignored) {
                // generated id
            }
        }
        // Left and top are relative to the parent view, not to the screen.
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        // Visibility is printed as its int value, 4 for INVISIBLE and 8 for GONE.
        if (v.getVisibility() != View.VISIBLE) sb.append(" visibility=").append(v.getVisibility());
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
