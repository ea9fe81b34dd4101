package start;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test (its name matches none of surefire's patterns): Start runs it through JUnitCore to start
 * the app as Android would: the manifest's Application, then the LAUNCHER activity; then it follows the
 * activities the app starts, prints each one's view tree (and the windows it opens, such as dialogs) and
 * saves a PNG of the last screen with its windows. With -Dstart.steps=FILE it then plays the user's steps
 * of that file, one a line (see README, "Start an app"); views are looked up in the newest window first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher {
    /** windows already printed */
    private final Set<View> shown = new HashSet<>();
    /** the screens started so far, the current one last */
    private final List<Activity> screens = new ArrayList<>();
    /** the screens left with back: their windows stay in Robolectric's list, but no longer show */
    private final List<Activity> left = new ArrayList<>();
    /** each started screen's lifecycle, and the screens that one over them stopped */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    private final Set<Activity> stopped = new HashSet<>();
    /** everything printed, where typeLog looks for its text */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Test
    public void launch() throws Exception {
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override public void write(int b) { out.write(b); log.write(b); }
            @Override public void write(byte[] b, int o, int l) { out.write(b, o, l); log.write(b, o, l); }
        }, true));
        // the host has no sound device: a media player takes any sound but never gets it ready to play
        // (unless the app's hook gave the player its own media, as star's does)
        if (!((java.util.Optional<?>) ReflectionHelpers.getStaticField(ShadowMediaPlayer.class, "mediaInfoProvider")).isPresent()) {
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, -1));
        }
        // animation frames come as the looper's clock passes, as on a device: unpaused, each frame moved the clock on
        // by itself, so a screen's animations ran the app's timers (a call's ring) ahead of the user's steps
        ShadowChoreographer.setPaused(true);
        Context ctx = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + ctx.getClass().getName());
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no LAUNCHER activity in the manifest yet");
        }
        start(intent, 5000);
        for (int i = 0; i < 5 && next(5000); i++) { }
        String screenshot = System.getProperty("start.screenshot", "target/screenshots/launcher.png");
        shot(new File(screenshot));
        String steps = System.getProperty("start.steps", "");
        for (String line : steps.isEmpty() ? List.<String>of() : Files.readAllLines(Paths.get(steps))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println(">>> " + line);
            String toast = toast();
            try {
                step(line.split(" ", 3), line, new File(screenshot).getParentFile());
                Activity before = current();
                popFinished();
                if (current() != before) {
                    System.out.println("screen: " + current().getClass().getName());
                }
            } catch (RuntimeException e) {
                System.out.println("!!! nothing done: " + e.getMessage());
            }
            Intent opened = opened();
            if (opened != null) {
                System.out.println("opened: " + opened.getComponent().getClassName() + " (the step next shows it)");
            }
            if (toast() != null && !toast().equals(toast)) {
                System.out.println("toast: " + toast());
            }
            for (View root : roots()) {
                if (shown.add(root)) {
                    System.out.println("new window: " + root.getClass().getSimpleName() + firstText(root));
                }
            }
        }
    }

    private void step(String[] p, String line, File shots) throws Exception {
        switch (p[0]) {
            case "tap": tappable(find(p[1]), "#" + p[1]).performClick(); System.out.println("tapped"); idle(1500); break;
            case "longTap": tappable(find(p[1]), "#" + p[1]).performLongClick(); System.out.println("long-tapped"); idle(1500); break;
            case "tapText": {
                View v = findText(line.substring(8));
                while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                if (v == null) throw new IllegalStateException("no view shows the text " + line.substring(8));
                tappable(v, "the view of the text " + line.substring(8)).performClick();
                System.out.println("tapped");
                idle(1500);
                break;
            }
            case "hold": touch(shownWithin(find(p[1]), "#" + p[1]), -1, -1, 0, 0, Integer.parseInt(p[2])); System.out.println("held"); idle(1500); break;
            case "drag": {
                String[] d = p[2].split(" ");
                touch(shownWithin(find(p[1]), "#" + p[1]), -1, -1, Float.parseFloat(d[0]), Float.parseFloat(d[1]), 100);
                System.out.println("dragged");
                idle(1500);
                break;
            }
            case "touch": {
                String[] at = p[2].split(" ");
                touch(shownWithin(find(p[1]), "#" + p[1]), Float.parseFloat(at[0]), Float.parseFloat(at[1]), 0, 0, 100);
                System.out.println("touched");
                idle(1500);
                break;
            }
            case "type": ((TextView) find(p[1])).setText(p.length > 2 ? p[2] : ""); System.out.println("typed"); idle(300); break;
            case "typeLog": {
                Matcher m = Pattern.compile(p[2]).matcher(log.toString("UTF-8"));
                String found = null;
                while (m.find()) found = m.group(1);
                if (found == null) throw new IllegalStateException("the log holds nothing that matches " + p[2]);
                System.out.println("from the log: " + found);
                ((TextView) find(p[1])).setText(found);
                idle(300);
                break;
            }
            case "back": {
                View top = roots().get(0);
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                idle(1000);
                popFinished();
                System.out.println("screen: " + current().getClass().getName());
                break;
            }
            case "grant": {
                // the user allows a permission (CAMERA, RECORD_AUDIO...) in the system's dialog
                shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions("android.permission." + p[1]);
                System.out.println("granted");
                break;
            }
            case "pick": {
                // the user picks the Nth newest picture of the host's media store (1 if not given) in the system gallery the screen opened
                ShadowActivity.IntentForResult r = shadowOf(current()).getNextStartedActivityForResult();
                if (r == null) throw new IllegalStateException("no gallery was opened");
                Intent last = shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity();
                if (last != null && last.filterEquals(r.intent)) shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
                shadowOf(current()).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/" + (p.length > 1 ? p[1] : "1"))));
                System.out.println("picked");
                idle(1500);
                break;
            }
            case "wait": idle(Integer.parseInt(p[1])); break;
            case "next": if (!next(p.length > 1 ? Integer.parseInt(p[1]) : 5000)) System.out.println("!!! nothing done: no screen was opened"); break;
            case "relaunch": {
                Context ctx = ApplicationProvider.getApplicationContext();
                start(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()), 5000);
                break;
            }
            case "dump": for (View root : roots()) dump(root, "  "); break;
            case "shot": shot(new File(shots, p[1] + ".png")); break;
            case "toast": System.out.println("toast: " + toast()); break;
            case "say": System.out.println("# " + line.substring(4)); break;
            default: throw new IllegalArgumentException("unknown step " + p[0]);
        }
    }

    /**
     * Leaves the screens that finished, as Android does: the finished one is paused, the screen below restarted,
     * handed its result and resumed, then the finished one is stopped and destroyed.
     */
    private void popFinished() throws InterruptedException {
        while (screens.size() > 1 && current().isFinishing()) {
            Activity done = screens.remove(screens.size() - 1);
            left.add(done);
            ActivityController<? extends Activity> finished = controllers.remove(done);
            boolean wasStopped = stopped.remove(done);
            if (!wasStopped) finished.pause();
            // the screen it started with CLEAR_TASK (the next step shows it) clears the one below, which so stays stopped
            Intent opened = shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity();
            boolean back = !current().isFinishing() && (opened == null || (opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0) && stopped.remove(current());
            if (back) controllers.get(current()).restart();
            try {
                shadowOf(current()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                idle(1000);
            } catch (RuntimeException notStartedForResult) {
            }
            if (back) controllers.get(current()).resume();
            if (!wasStopped) finished.stop();
            finished.destroy();
        }
    }

    private Activity current() {
        return screens.get(screens.size() - 1);
    }

    /**
     * Starts the screen that the newest screen (or the app) opened, giving it ms of the clock; false when none was
     * opened.
     */
    private boolean next(int ms) throws Exception {
        Intent next = opened();
        if (next != null) {
            shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            start(next, ms);
        }
        return next != null;
    }

    /** The screen the app opened last, which next starts; system intents (no component: the permission request, which is grant's) are passed over. */
    private Intent opened() {
        Intent next;
        while ((next = shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity()) != null && next.getComponent() == null) {
            shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        }
        return next;
    }

    private void start(Intent intent, int ms) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // the screen below is paused, and stopped once the new one shows, as Android does
        Activity below = screens.isEmpty() ? null : current();
        if (below != null && !stopped.contains(below)) controllers.get(below).pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity activity = controller.get();
        controllers.put(activity, controller);
        screens.add(activity);
        if (below != null && stopped.add(below)) controllers.get(below).stop();
        // CLEAR_TASK (the apps set it with NEW_TASK) finishes and destroys every screen below, as Android does
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Activity a : screens.subList(0, screens.size() - 1)) {
                a.finish();
                left.add(a);
                stopped.remove(a);
                controllers.remove(a).destroy();
            }
            screens.subList(0, screens.size() - 1).clear();
        }
        // five seconds (or the ms the step gives), in steps, of the main looper's clock and of real time (for background timers)
        idle(ms);
        System.out.println("Activity: " + cls.getName());
        dump(activity.getWindow().getDecorView(), "  ");
        shown.add(activity.getWindow().getDecorView());
        // windows the screen opened over itself (dialogs)
        for (View root : roots()) {
            if (shown.add(root)) {
                System.out.println("Window: " + root.getClass().getSimpleName());
                dump(root, "  ");
            }
        }
    }

    private static void idle(int ms) throws InterruptedException {
        for (int left = ms; left > 0; left -= 100) {
            Thread.sleep(Math.min(left, 100));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 100)));
        }
    }

    /**
     * A finger on the view, through its window: down at the view's point (x, y) (its middle if x is -1), moves
     * to (dx, dy) from there a frame apart, rests for ms, then up; the looper's clock passes between them.
     */
    private static void touch(View v, float x, float y, float dx, float dy, int ms) throws InterruptedException {
        Rect visible = new Rect();
        v.getLocalVisibleRect(visible);
        visible.offset(-v.getScrollX(), -v.getScrollY());
        if (x < 0) {
            x = visible.exactCenterX();
            y = visible.exactCenterY();
        } else if (!visible.contains((int) x, (int) y)) {
            throw new IllegalStateException("the point " + (int) x + "," + (int) y + " is not within the shown part of the view " + visible);
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        long down = SystemClock.uptimeMillis();
        if (!window.dispatchTouchEvent(finger(down, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y))) {
            throw new IllegalStateException("no view of the window took the touch");
        }
        int moves = dx == 0 && dy == 0 ? 0 : 20;
        for (int i = 1; i <= moves; i++) {
            idle(16);
            window.dispatchTouchEvent(finger(down, MotionEvent.ACTION_MOVE, at[0] + x + dx * i / moves, at[1] + y + dy * i / moves));
        }
        idle(ms);
        window.dispatchTouchEvent(finger(down, MotionEvent.ACTION_UP, at[0] + x + dx, at[1] + y + dy));
    }

    private static MotionEvent finger(long down, int action, float x, float y) {
        MotionEvent.PointerProperties finger = new MotionEvent.PointerProperties();
        finger.id = 0;
        finger.toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords at = new MotionEvent.PointerCoords();
        at.x = x;
        at.y = y;
        at.pressure = 1;
        at.size = 1;
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 1, new MotionEvent.PointerProperties[]{finger},
                new MotionEvent.PointerCoords[]{at}, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** The windows on screen, the newest first, ending with the current screen. */
    private List<View> roots() {
        List<View> decors = new ArrayList<>();
        for (Activity a : screens) decors.add(a.getWindow().getDecorView());
        for (Activity a : left) decors.add(a.getWindow().getDecorView());
        List<View> r = new ArrayList<>();
        List<String> names = Arrays.asList(WindowManagerGlobal.getInstance().getViewRootNames());
        for (int i = names.size() - 1; i >= 0; i--) {
            View v = WindowManagerGlobal.getInstance().getRootView(names.get(i));
            if (v != null && v.isShown() && !decors.contains(v) && shownOver(v, current())) r.add(v);
        }
        r.add(current().getWindow().getDecorView());
        return r;
    }

    /** A window shows over the screen unless it belongs to another screen (a dialog of a screen below stays behind it). */
    private static boolean shownOver(View window, Activity screen) {
        Context c = window.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return !(c instanceof Activity) || c == screen;
    }

    /** The view, if a user can tap it: shown within its window and enabled; else it says why not. */
    private static View tappable(View v, String name) {
        if (!shownWithin(v, name).isEnabled()) throw new IllegalStateException(name + " is not enabled");
        return v;
    }

    /** The view, if it shows within its window; else it says why not. */
    private static View shownWithin(View v, String name) {
        if (!v.isShown()) throw new IllegalStateException(name + " is not shown");
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new IllegalStateException(name + " has no size");
        if (!v.getGlobalVisibleRect(new Rect())) throw new IllegalStateException(name + " lies outside the window");
        return v;
    }

    private View find(String idName) {
        Context ctx = ApplicationProvider.getApplicationContext();
        int id = ctx.getResources().getIdentifier(idName, "id", ctx.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + idName);
        View hidden = null;
        for (View root : roots()) {
            View v = onScreen(root, id);
            if (v != null && v.isShown()) return v;
            hidden = hidden == null ? root.findViewById(id) : hidden;
        }
        if (hidden == null) throw new IllegalStateException("no view #" + idName + " on screen");
        return hidden;
    }

    /** The view with that id that shows within the window (a pager's other pages do not), else the first one. */
    private static View onScreen(View root, int id) {
        List<View> views = new ArrayList<>(List.of(root));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
            if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
        }
        return root.findViewById(id);
    }

    /** The view that shows the text within the window, else the first one that shows it (outside the window). */
    private View findText(String text) {
        List<View> views = new ArrayList<>(roots());
        View outside = null;
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (!v.isShown()) continue;
            if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
                if (v.getGlobalVisibleRect(new Rect())) return v;
                if (outside == null) outside = v;
            }
            if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
        }
        return outside;
    }

    private static String firstText(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return " \"" + ((TextView) v).getText() + "\"";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = firstText(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) return t;
        }
        return "";
    }

    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(toast.getView()).trim();
    }

    private void shot(File out) throws Exception {
        View decor = current().getWindow().getDecorView();
        // the display's size, so every window shows whole (the screen's own window may be smaller: a call's banner)
        int w = decor.getResources().getDisplayMetrics().widthPixels;
        int h = decor.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // the oldest window first, so the newest shows in front (roots() lists them newest first)
        List<View> overlays = roots();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            View overlay = overlays.get(i);
            if (overlay == decor) continue;
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((w - overlay.getWidth()) / 2f, (h - overlay.getHeight()) / 2f);
            overlay.draw(canvas);
            canvas.restore();
        }
        out.getParentFile().mkdirs();
        try (OutputStream o = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("Screenshot: " + out.getPath() + " (" + w + "x" + h + ")");
    }

    private static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String shown = v.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + v.getClass().getSimpleName() + id + " [" + v.getLeft() + "," + v.getTop() + " "
                + v.getWidth() + "x" + v.getHeight() + "]" + text + shown);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
