/*
 * Drives the app under Robolectric from its launcher intent through each screen it opens. For
 * every screen it writes the visible text, a PNG and a list of usability problems into one folder.
 * launch() resolves and builds the first activity. awaitNextScreen() and settle() run the main
 * looper on a real-time clock so that posted work and backend answers can land. record() then
 * dumps whichever activity is current, which show() or use() sets. The static problems() walks the
 * view tree once to collect findings and candidate views, then compares every pair of candidates
 * for overlapping bounds; tests also call it, tapUp() and showsUp() on any screen.
 */
package com.app.dream11.Dream11;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.support.design.widget.TextInputLayout;
import android.app.Dialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app the way a user starts it: from the launcher intent, following each screen it opens,
 * and writes what each screen shows (its visible text, and a PNG where the graphics draw it).
 */
public class StartDriver {
    /**
     * Folder every record() writes into; the constructor creates it, parents included.
     */
    private final File outDir;
    /**
     * Counts record() calls on this driver, so each dump gets the next two-digit prefix and later
     * dumps sort after earlier ones.
     */
    private int screenCount;
    /**
     * The activity record() dumps: set by show() when a screen is built, or by use() for one a
     * test built itself; null until either runs.
     */
    private Activity current;

    public StartDriver(File outDir) {
        this.outDir = outDir;
        outDir.mkdirs();
    }

    /**
     * Starts the launcher activity of the manifest and returns it once created and shown.
     */
    public Activity launch() throws Exception {
        // The launcher intent is limited to the app's own package, so resolveActivity picks its
        // MAIN/LAUNCHER entry; the resolved class is then set as the intent's component, which
        // show() needs to load the class.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return show(launcher);
    }

    @SuppressWarnings("unchecked")
    private Activity show(Intent intent) throws Exception {
        // The class is loaded by the component's name, so only intents with an explicit component
        // work here: the launcher intent after launch(), and the intents the app started.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before record() measures or draws them.
        current = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return current;
    }

    /**
     * Waits, running the main thread's queue, until the current screen opens another one, which is
     * then shown and returned; null when none opens within the time.
     */
    public Activity awaitNextScreen(long timeoutMillis) throws Exception {
        // Wall-clock deadline: the loop polls about every 25 ms, so a 15000 ms timeout allows
        // roughly 600 tries.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle();
            // Takes the oldest intent started through the application and removes it from the
            // queue, so each started screen is shown once, oldest first.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return show(next);
            }
            // The pause lets work on other threads, such as network answers, post to the main
            // looper before the next idle.
            Thread.sleep(25);
        }
        return null;
    }

    /**
     * Runs the main thread's queue for the given time, so answers from the backend reach the screen.
     */
    public void settle(long millis) throws InterruptedException {
        // Unlike awaitNextScreen this never returns early: it always spends the whole time, idling
        // and sleeping 25 ms per round.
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

    /** Makes an activity that a test opened itself the current screen, so record() writes it. */
    public StartDriver use(Activity activity) {
        // Returning the driver lets a test chain calls, as in use(details).record().
        current = activity;
        return this;
    }

    /**
     * Writes the current screen's visible text and picture as NN-ActivityName.txt/.png, and the text,
     * picture and problems of a dialog shown over it; returns the text, with a "PROBLEMS" list (see
     * problems(View)) when there are any.
     */
    public String record() throws IOException {
        // The counter is bumped first, so the first dump is named like "01-SplashActivity" and the
        // third, of the same class, "03-SplashActivity".
        String name = String.format("%02d-%s", ++screenCount, current.getClass().getSimpleName());
        // The decor view is the window's root, so the dump covers the whole window, toolbar
        // included, not only the content view.
        String text = write(current.getWindow().getDecorView(), current.getClass().getName(), name);
        Dialog dialog = null;
        // getShownDialogs lists every dialog shown during the test, including ones closed since;
        // the loop keeps the last one still showing, so a closed dialog is never dumped.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            dialog = shown.isShowing() ? shown : dialog;
        }
        if (dialog != null && dialog.getWindow() != null) {
            // The dialog's files share the screen's number with a "-dialog" suffix, and its text,
            // with its own problems, is appended after the screen's.
            text += write(dialog.getWindow().getDecorView(), "dialog " + dialog.getClass().getName(), name + "-dialog");
        }
        return text;
    }

    private String write(View root, String title, String name) throws IOException {
        StringBuilder text = new StringBuilder(title).append('\n');
        collectText(root, text);
        List<String> problems = problems(root);
        if (!problems.isEmpty()) {
            text.append("PROBLEMS\n");
            for (String problem : problems) {
                text.append("  ").append(problem).append('\n');
            }
        }
        Files.write(new File(outDir, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        // A window not yet laid out has 0 width or height, and Bitmap.createBitmap refuses a 0
        // size, so only the text file is written then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(outDir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return text.toString();
    }

    /** Taps the up arrow of the screen's toolbar, which must show one. */
    public static void tapUp(Activity screen) {
        Toolbar toolbar = screen.findViewById(com.app.dream11Pro.R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first shown ImageButton child is taken as the navigation button; hidden ones are
            // passed over, and a toolbar with none fails the test with AssertionError.
            if (toolbar.getChildAt(i) instanceof ImageButton && toolbar.getChildAt(i).isShown()) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no up arrow on " + screen.getTitle());
    }

    /** Whether the screen's toolbar shows an arrow. */
    public static boolean showsUp(Activity screen) {
        // Only the icon's presence is checked, not whether its button is shown.
        return ((Toolbar) screen.findViewById(com.app.dream11Pro.R.id.toolbar)).getNavigationIcon() != null;
    }

    /**
     * The leading (?i) makes the whole pattern case-insensitive, and collectShown uses find(), so
     * a match anywhere in the text counts. It flags words such as "view text2", a trailing "text"
     * with digits or "label", unfilled specifiers such as "%1$s" or "%2$d", raw "<font" markup and
     * "{num_" fields.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile(
            "(?i)(binding|fragment|dialog|adapter|presenter|holder|view|item) text\\d*\\b|\\btext\\d+$|%\\d\\$[sd]"
                    + "|<font|\\blabel$|DotsDots|^Title [a-z]|\\{num_");

    /**
     * What keeps a user from reading or using a screen, one line each: a visible clickable view of 0 width or height,
     * a clickable view with no word or picture, an input with no hint, a placeholder text, and two visible views with
     * text or a click (neither inside the other) drawn over each other.
     */
    public static List<String> problems(View root) {
        // One tree walk does two jobs: collectShown adds a line per problem found in a single
        // view, and it gathers the views that carry text, a click or input, which are the only
        // ones compared for overlap.
        List<View> shown = new ArrayList<>();
        List<String> problems = new ArrayList<>();
        collectShown(root, shown, problems);
        List<Rect> rects = new ArrayList<>();
        for (View view : shown) {
            Rect rect = new Rect();
            // getGlobalVisibleRect is false for a view with no part on screen; its slot holds null
            // so indexes still line up with shown, and such a view never overlaps anything.
            rects.add(view.getGlobalVisibleRect(rect) ? rect : null);
        }
        // Each unordered pair is compared once, with j starting after i, so n candidates take
        // n(n-1)/2 checks and a pair is reported at most once.
        for (int i = 0; i < shown.size(); i++) {
            for (int j = i + 1; j < shown.size(); j++) {
                Rect a = rects.get(i);
                Rect b = rects.get(j);
                // A view inside the other, such as a label on a clickable card, is not an overlap.
                // The shared width and height must both exceed 1 px, so touching edges pass: a
                // spanning 0..100 and b spanning 99..200 share min(100,200)-max(0,99) = 1 px,
                // which is not reported.
                if (a != null && b != null && !contains(shown.get(i), shown.get(j)) && !contains(shown.get(j), shown.get(i))
                        && Math.min(a.right, b.right) - Math.max(a.left, b.left) > 1
                        && Math.min(a.bottom, b.bottom) - Math.max(a.top, b.top) > 1) {
                    problems.add("overlap: " + describe(shown.get(i)) + " and " + describe(shown.get(j)));
                }
            }
        }
        return problems;
    }

    private static void collectShown(View view, List<View> shown, List<String> problems) {
        // a bottom sheet's outside (the design library's own view under the sheet) dismisses it on a tap
        if (view.getVisibility() != View.VISIBLE || view.getId() == android.support.design.R.id.touch_outside) {
            // Nothing beneath a hidden or gone view, or beneath the sheet's outside area, is
            // checked or collected.
            return;
        }
        // A view counts as clickable only when it has a listener and is also set clickable.
        boolean clickable = view.hasOnClickListeners() && view.isClickable();
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // A 0-size clickable is reported only as that; the else keeps it from also being reported
        // as having no word.
        if (clickable && (view.getWidth() == 0 || view.getHeight() == 0)) {
            problems.add("0 px clickable: " + describe(view));
        } else if (clickable && !(view instanceof EditText) && !(view instanceof CompoundButton) && !showsSomething(view)) {
            // Reached for a clickable that is not an input or a checkable button, since those show
            // their own state, and that has no visible text, hint or image anywhere in its
            // subtree.
            problems.add("clickable with no word: " + describe(view));
        }
        // text is never null here, because EditText is a TextView. An empty input passes when it
        // has its own hint, or when its nearest TextInputLayout has one.
        if (view instanceof EditText && text.length() == 0 && empty(((EditText) view).getHint()) && !hintedByLayout(view)) {
            problems.add("input with no hint: " + describe(view));
        }
        if (text != null && text.length() > 0 && PLACEHOLDER.matcher(text).find()) {
            problems.add("placeholder text: " + describe(view));
        }
        // These are the overlap candidates: views a user reads, taps or types in. Plain containers
        // and images are left out.
        if (clickable || (text != null && text.length() > 0) || (view instanceof EditText)) {
            shown.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children covered by an open drawer are skipped with their subtrees, so the
                // content under the drawer neither yields problems nor counts as overlapping the
                // drawer.
                if (!underOpenDrawer(group, group.getChildAt(i))) {
                    collectShown(group.getChildAt(i), shown, problems);
                }
            }
        }
    }

    /** The content of a DrawerLayout whose drawer is open lies under the drawer and its scrim: a user reaches only the drawer. */
    private static boolean underOpenDrawer(ViewGroup group, View child) {
        // The content child of a DrawerLayout is the one whose layout gravity is NO_GRAVITY, while
        // drawers carry START or END. isDrawerVisible is true while a drawer is open or partly on
        // screen.
        return group instanceof DrawerLayout && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY
                && (((DrawerLayout) group).isDrawerVisible(GravityCompat.START) || ((DrawerLayout) group).isDrawerVisible(GravityCompat.END));
    }

    private static boolean showsSomething(View view) {
        // A hidden view shows nothing, even when it holds text, and a hidden group is not
        // searched.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && (!empty(((TextView) view).getText()) || !empty(((TextView) view).getHint()))) {
            return true;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        // A group shows something when any descendant does; the search stops at the first hit.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hintedByLayout(View view) {
        // Climbs through View parents only; the walk ends at the view root, whose parent is not a
        // View.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof TextInputLayout) {
                // The nearest TextInputLayout decides, even when an outer one has a hint.
                return !empty(((TextInputLayout) parent).getHint());
            }
        }
        return false;
    }

    private static boolean contains(View outer, View inner) {
        // True only for a proper ancestor; a view does not contain itself.
        for (Object parent = inner.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == outer) {
                return true;
            }
        }
        return false;
    }

    private static boolean empty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    private static String describe(View view) {
        // Output looks like Button #login_button "Log in" 300x48: the class, the id, any String
        // tag in brackets, the quoted text, then the size.
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                // An id with no resource entry, such as one made in code, makes the lookup throw,
                // so the raw number is written instead.
                id = " #" + view.getId();
            }
        }
        Object tag = view.getTag();
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + (tag instanceof String ? " [" + tag + "]" : "") + text
                + " " + view.getWidth() + "x" + view.getHeight();
    }

    private static void collectText(View view, StringBuilder text) {
        // Unlike problems(), this gathers text from drawer-covered content too, and empty texts
        // add no line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Depth-first in child order, one line per nonempty text, so tests can match runs of
        // consecutive texts such as "Team 1\nJoined\n" in the dump.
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
