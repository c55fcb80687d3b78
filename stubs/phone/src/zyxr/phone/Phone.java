// Stands in for the phone: boots the app in Robolectric and takes typed commands.
package zyxr.phone;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import zyxr.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class Phone {
    static final String HELP = "commands: show | click <id> [n] | dialog <button text|n> | type <id> <text> | refresh <id>"
            + " | scroll <id> [position] | tab <id> <n> | back | wait [ms] | png <file> | help | quit";

    public static void main(String[] args) throws Exception {
        String arch = System.getProperty("os.arch");
        if ("amd64".equals(arch) || "x86_64".equals(arch)) {
            System.setProperty("robolectric.graphicsMode", System.getProperty("robolectric.graphicsMode", "NATIVE"));
        }
        if (System.getProperty("zyxr.server") == null) {
            System.setProperty("zyxr.server", ContentServer.start(0).baseUrl());
        }
        String server = System.getProperty("zyxr.server");
        System.setProperty("zyxr.weather", System.getProperty("zyxr.weather", server + "weather/"));
        System.setProperty("zyxr.location", System.getProperty("zyxr.location", "山西省,太原市,小店区"));
        System.setProperty("zyxr.lelink.devices", System.getProperty("zyxr.lelink.devices", "客厅电视,卧室电视"));
        System.out.println("phone: server " + server + " (type help)");
        for (Failure f : JUnitCore.runClasses(Phone.class).getFailures()) {
            System.out.println("phone stopped: " + f.getTrace());
        }
        System.exit(0);
    }

    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    Application app;
    Object toast;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Location permissions are granted before launch, so the app never sees the runtime
        // permission prompt a device would show and its denied path is not reached.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        act(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (System.console() == null) {
                System.out.println("> " + line);
            }
            try {
                command(line.split("\\s+", 3));
            } catch (Throwable e) {
                // the phone's own refusals say only what is wrong; anything else shows the app's frames
                boolean mine = e.getStackTrace().length > 0 && e.getStackTrace()[0].getClassName().equals(Phone.class.getName());
                // Any exception from a command, including one the app throws while handling a
                // click, is printed and the session goes on, where on a device an uncaught
                // exception ends the app's process.
                System.out.println("error: " + (e instanceof ArrayIndexOutOfBoundsException ? "missing argument; " + HELP
                        : mine ? e.getMessage() : describe(e)));
            }
        }
        System.exit(0);
    }

    void command(String[] a) throws Exception {
        String note = null;
        switch (a[0]) {
            case "help":
                System.out.println(HELP);
                return;
            case "quit":
                System.exit(0);
            case "show":
                show();
                return;
            case "png":
                png(a[1]);
                return;
            case "wait":
                if (a.length > 1) {
                    // phone time for timers and countdowns; real time (for the app's own clock reads) up to 5 s
                    long ms = Long.parseLong(a[1]);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
                    // The looper clock advances by the full ms but real time only by at most 5 s,
                    // so for a wait over 5000 the app's wall clock lags its timers, unlike a
                    // device where both pass together.
                    Thread.sleep(Math.min(ms, 5000));
                }
                break;
            case "back":
                if (dialog() != null) {
                    dialog().onBackPressed();
                } else {
                    // a key event, so that an activity's own onKeyDown (web history) runs before onBackPressed
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                break;
            case "dialog":
                dialogClick(a[1] + (a.length > 2 ? " " + a[2] : ""));
                break;
            case "click":
                View v = find(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0);
                while (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                if (!v.isEnabled()) {
                    throw new IllegalStateException(a[1] + " is disabled");
                }
                v.performClick();
                break;
            case "type":
                EditText e = (EditText) is(find(a[1], 0), EditText.class);
                e.requestFocus();
                // The text is set in one call rather than typed key by key through an input
                // method, so key listeners on the field see no key events.
                e.setText(a.length > 2 ? a[2] : "");
                break;
            case "refresh":
                View s = find(a[1], 0);
                while (!(s instanceof SwipeRefreshLayout)) {
                    if (!(s.getParent() instanceof View)) {
                        throw new IllegalArgumentException(a[1] + " is not in a pull-to-refresh layout");
                    }
                    s = (View) s.getParent();
                }
                ((SwipeRefreshLayout) s).setRefreshing(true);
                // Calling setRefreshing(true) from code does not notify the listener, unlike a
                // pull gesture on a device, so the OnRefreshListener field is read by reflection
                // and called directly.
                for (Field f : SwipeRefreshLayout.class.getDeclaredFields()) {
                    if (f.getType() == SwipeRefreshLayout.OnRefreshListener.class) {
                        f.setAccessible(true);
                        ((SwipeRefreshLayout.OnRefreshListener) f.get(s)).onRefresh();
                    }
                }
                note = "refreshed";
                break;
            case "scroll":
                View l = is(find(a[1], 0), RecyclerView.class);
                int n = count(l);
                // the next layout (on idle) binds the rows that come into view, which fires load-more
                ((RecyclerView) l).scrollToPosition(a.length > 2 ? Integer.parseInt(a[2]) : n - 1);
                act(null, null);
                System.out.println("  items " + n + " -> " + count(l));
                return;
            case "tab":
                TabLayout t = (TabLayout) is(find(a[1], 0), TabLayout.class);
                t.getTabAt(Integer.parseInt(a[2])).select();
                note = "tab " + t.getTabAt(t.getSelectedTabPosition()).getText();
                break;
            default:
                throw new IllegalArgumentException("unknown command " + a[0] + "; " + HELP);
        }
        act(null, note);
    }

    static View is(View v, Class<?> type) {
        if (!type.isInstance(v)) {
            throw new IllegalArgumentException(idName(v) + " is a " + v.getClass().getSimpleName() + ", not " + type.getSimpleName());
        }
        return v;
    }

    Activity top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("no activity: the app is closed");
        }
        return stack.get(stack.size() - 1).get();
    }

    /** Settles the looper and the network, follows started and finished activities, then says where we are. */
    void act(Intent start, String note) throws Exception {
        for (int i = 0; i < 20; i++) {
            settle();
            Intent next = start != null ? start : shadowOf(app).getNextStartedActivity();
            start = null;
            if (next != null) {
                launch(next);
                continue;
            }
            boolean changed = false;
            for (int k = stack.size() - 1; k >= 0; k--) {
                ActivityController<? extends Activity> c = stack.get(k);
                if (c.get().isFinishing() || c.get().isDestroyed()) {
                    boolean wasTop = k == stack.size() - 1;
                    if (wasTop) {
                        c.pause().stop();
                    }
                    if (!c.get().isDestroyed()) {
                        c.destroy();
                    }
                    stack.remove(k);
                    if (wasTop && !stack.isEmpty()) {
                        stack.get(stack.size() - 1).restart().resume().visible().topActivityResumed(true);
                    }
                    changed = true;
                }
            }
            if (!changed) {
                break;
            }
        }
        StringBuilder sb = new StringBuilder(stack.isEmpty() ? "= (app closed)" : "= " + top().getClass().getSimpleName());
        if (note != null) {
            sb.append("  ").append(note);
        }
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast());
        }
        System.out.println(sb.append(dialogLine()));
    }

    void launch(Intent i) {
        ComponentName cn = i.getComponent();
        // An intent without an explicit component is dropped here even when one of the app's own
        // activities declares a matching filter; a device would resolve it, and intents for other
        // apps would open those apps.
        if (cn == null || !cn.getPackageName().equals(app.getPackageName())) {
            System.out.println("(leaves the app: " + i + ")");
            return;
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        try {
            // Only the singleTask launch mode is honoured; any other activity, whatever its launch
            // mode or the intent's flags such as FLAG_ACTIVITY_CLEAR_TOP or
            // FLAG_ACTIVITY_SINGLE_TOP, is pushed as a new instance.
            Class<? extends Activity> k = Class.forName(cn.getClassName()).asSubclass(Activity.class);
            // A singleTask activity already in the stack gets the intent, and those above it finish.
            if (app.getPackageManager().getActivityInfo(cn, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (int n = 0; n < stack.size(); n++) {
                    if (stack.get(n).get().getClass() == k) {
                        for (int m = stack.size() - 1; m > n; m--) {
                            stack.get(m).get().finish();
                        }
                        stack.get(n).newIntent(i);
                        return;
                    }
                }
            }
            if (below != null) {
                below.pause();
            }
            stack.add(Robolectric.buildActivity(k, i).setup());
            if (below != null) {
                below.stop();
            }
        } catch (Throwable e) {
            // A crash while starting is printed and the activity is simply not pushed, while on a
            // device it would stop the app.
            System.out.println("crash starting " + cn.getShortClassName() + ": " + describe(e));
        }
    }

    /** Idles the main looper every 20 ms until no task is due and no OkHttp call runs for 300 ms (3 s at most). */
    static void settle() throws InterruptedException {
        ShadowLooper l = shadowOf(Looper.getMainLooper());
        l.idle();
        for (int i = 0, quiet = 0; i < 150 && quiet < 15; i++, quiet++) {
            Thread.sleep(20);
            boolean busy = !l.isIdle();
            // Only the looper and threads named with this prefix count as work, so network or
            // background work on other threads may still be running when the screen is reported.
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                busy |= t.getName().startsWith("OkHttp http");
            }
            if (busy) {
                l.idle();
                quiet = 0;
            }
        }
    }

    /** The open dialog of the top activity, if any. */
    Dialog dialog() {
        List<Dialog> ds = ShadowDialog.getShownDialogs();
        for (int i = ds.size() - 1; i >= 0 && !stack.isEmpty(); i--) {
            Context c = ds.get(i).getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (ds.get(i).isShowing() && (c == top() || !(c instanceof Activity))) {
                return ds.get(i);
            }
        }
        return null;
    }

    /** The n-th visible view named id in the front window (an open dialog, else the top activity). */
    View find(String id, int n) {
        Dialog d = dialog();
        List<View> found = new ArrayList<>();
        walk(d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView(), id, found, null, 0);
        if (found.size() <= n) {
            throw new IllegalArgumentException("no visible view " + id + (n > 0 ? " #" + n : "") + " (" + found.size()
                    + " found" + (d != null ? "; a dialog is open" : "") + ")");
        }
        return found.get(n);
    }

    /** Walks the visible views (of a pager only its current page): collects those named id, or prints each to sb. */
    static void walk(View v, String id, List<View> found, StringBuilder sb, int depth) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = idName(v);
        if (id != null && id.equals(name)) {
            found.add(v);
        }
        String info = info(v);
        if (sb != null && (name != null || !info.isEmpty())) {
            Class<?> k = v.getClass();
            while (k.getSimpleName().isEmpty()) {
                k = k.getSuperclass();
            }
            sb.append("  ".repeat(depth++)).append(k.getSimpleName()).append(name != null ? " #" + name : "").append(info).append('\n');
        }
        if (v instanceof ViewGroup && !(v instanceof TabLayout)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (!(g instanceof ViewPager) || isCurrentPage((ViewPager) g, g.getChildAt(i))) {
                    walk(g.getChildAt(i), id, found, sb, depth);
                }
            }
        }
    }

    static boolean isCurrentPage(ViewPager p, View page) {
        try {
            Field f = ViewPager.LayoutParams.class.getDeclaredField("position");
            f.setAccessible(true);
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) page.getLayoutParams();
            return lp.isDecor || f.getInt(lp) == p.getCurrentItem();
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }

    static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String info(View v) {
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            CharSequence hint = ((TextView) v).getHint();
            return text.length() > 0 ? " \"" + clip(text) + "\"" : hint != null && hint.length() > 0 ? " hint=" + clip(hint) : "";
        }
        if (v instanceof TabLayout) {
            TabLayout t = (TabLayout) v;
            StringBuilder sb = new StringBuilder(" tabs:");
            for (int i = 0; i < t.getTabCount(); i++) {
                boolean on = i == t.getSelectedTabPosition();
                sb.append(on ? " [" : " ").append(t.getTabAt(i).getText()).append(on ? "]" : "");
            }
            return sb.toString();
        }
        if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
            return " page " + ((ViewPager) v).getCurrentItem() + " of " + ((ViewPager) v).getAdapter().getCount();
        }
        if (v instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) v).isRefreshing()) {
            return " refreshing";
        }
        if (v instanceof WebView) {
            return " url=" + ((WebView) v).getUrl();
        }
        return v instanceof RecyclerView || v instanceof AdapterView ? " items=" + count(v) : "";
    }

    static String clip(CharSequence s) {
        String t = s.toString().replace("\n", "⏎");
        return t.length() > 60 ? t.substring(0, 60) + "…" : t;
    }

    static int count(View v) {
        if (v instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
            return a == null ? 0 : a.getItemCount();
        }
        return ((AdapterView<?>) v).getCount();
    }

    void show() {
        StringBuilder sb = new StringBuilder("activity ").append(top().getClass().getName()).append('\n');
        walk(top().findViewById(android.R.id.content), null, null, sb, 1);
        if (ShadowToast.getLatestToast() != null) {
            sb.append("latest toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(sb.append(dialogLine().trim()).append(dialog() != null ? "\n" : ""));
    }

    /** The open dialog in one line: its texts in order, buttons and list rows as [n text]. */
    String dialogLine() {
        Dialog d = dialog();
        if (d == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder("  dialog:");
        List<TextView> bs = buttons(d);
        for (TextView t : texts(d.getWindow().getDecorView(), new ArrayList<TextView>())) {
            sb.append(bs.contains(t) ? " [" + bs.indexOf(t) + " " + t.getText() + "]" : " " + clip(t.getText()));
        }
        return sb.toString();
    }

    /** The visible texts under v, in order. */
    static List<TextView> texts(View v, List<TextView> out) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add((TextView) v);
        } else if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The buttons and list rows of a dialog. */
    static List<TextView> buttons(Dialog d) {
        List<TextView> out = new ArrayList<>();
        for (TextView t : texts(d.getWindow().getDecorView(), new ArrayList<TextView>())) {
            if (t instanceof Button || row(t).getParent() instanceof ListView) {
                out.add(t);
            }
        }
        return out;
    }

    static View row(View v) {
        while (v.getParent() instanceof View && !(v.getParent() instanceof ListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    void dialogClick(String which) {
        if (dialog() == null) {
            throw new IllegalStateException("no dialog is open");
        }
        List<TextView> bs = buttons(dialog());
        View b = null;
        for (TextView t : bs) {
            b = b == null && t.getText().toString().equals(which) ? t : b;
        }
        if (b == null && which.matches("\\d+") && Integer.parseInt(which) < bs.size()) {
            b = bs.get(Integer.parseInt(which));
        }
        if (b == null) {
            throw new IllegalArgumentException("no button " + which + " in the dialog");
        }
        if (row(b).getParent() instanceof ListView) {
            ListView l = (ListView) row(b).getParent();
            int p = l.getPositionForView(row(b));
            // List rows of a dialog are clicked through performItemClick, so the ListView's item
            // listener runs as it would for a tap, without touch events or pressed states.
            l.performItemClick(row(b), p, l.getItemIdAtPosition(p));
        } else {
            b.performClick();
        }
    }

    /** The top activity's window, with an open dialog drawn centred on it. */
    void png(String file) throws Exception {
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            throw new IllegalStateException("png is not supported on this machine (legacy graphics; NATIVE runs on Linux x86_64 only)");
        }
        View w = top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        w.draw(canvas);
        if (dialog() != null) {
            View d = dialog().getWindow().getDecorView();
            // The dialog is always drawn centred over a fixed half-black scrim, whatever gravity,
            // size or dim amount its window asks for on a device.
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((w.getWidth() - d.getWidth()) / 2f, (w.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + file + " " + w.getWidth() + "x" + w.getHeight());
    }

    /** The exception and the app's own frames. */
    static String describe(Throwable e) {
        StringBuilder sb = new StringBuilder();
        for (Throwable t = e; t != null; t = t.getCause()) {
            sb.append(t == e ? "" : "\n  caused by: ").append(t);
            for (StackTraceElement f : t.getStackTrace()) {
                if (f.getClassName().startsWith("com.seltano.")) {
                    sb.append("\n    at ").append(f);
                }
            }
        }
        return sb.toString();
    }
}
