package calsalio.jingjiren.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import calsalio.jingjiren.backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's part, for the start command and the tests: starts the backend stand-in once per
 * JVM and points the app at it, launches MainActivity under Robolectric, then runs every
 * activity that the app starts as Android would (a stack, results handed back, back and
 * finish), taps views by id name or text, types into them and prints the screen in front.
 */
public class Phone {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private final java.util.Map<Intent, Integer> requestCodeOf = new java.util.IdentityHashMap<>();
    /** Intents the app sent to other apps (call, SMS, camera, browser). */
    public final List<Intent> outside = new ArrayList<>();
    private android.widget.Toast lastToast;

    /** Starts the backend stand-in on a free port of this machine, once per JVM. */
    public static synchronized void backend() {
        if (!BackendServer.isRunning()) {
            int port = BackendServer.start(0);
            System.setProperty("jingjiren.baseUrl", "http://127.0.0.1:" + port + "/");
        }
    }

    public static Phone start() {
        backend();
        Phone phone = new Phone();
        phone.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class), -1);
        return phone;
    }

    /** Launches an activity of the app from an Intent that the app itself sent. */
    public static Phone open(Intent intent) {
        backend();
        Phone phone = new Phone();
        phone.launch(intent, -1);
        return phone;
    }

    /** Starts an activity of the app by its class name, as a launcher or `am start` would. */
    public Phone open(String name) throws PackageManager.NameNotFoundException {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + name)) {
                launch(new Intent().setClassName(app, info.name), -1);
                return this;
            }
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private void launch(Intent intent, int requestCode) {
        String cls = intent.getComponent().getClassName();
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass().getName().equals(cls) && (singleTask(intent)
                    || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                while (stack.peek() != c) {
                    pop();
                }
                c.newIntent(intent).restart().resume();
                settle();
                return;
            }
        }
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(cls);
            stack.push(Robolectric.buildActivity(type, intent).setup());
            intents.push(intent);
            requestCodes.push(requestCode);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    private boolean singleTask(Intent intent) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0);
            return info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (Exception e) {
            return false;
        }
    }

    private void pop() {
        ActivityController<? extends Activity> c = stack.pop();
        Intent started = intents.pop();
        int requestCode = requestCodes.pop();
        ShadowActivity finished = shadowOf(c.get());
        c.pause().stop().destroy();
        if (!stack.isEmpty() && requestCode >= 0) {
            shadowOf(stack.peek().get()).receiveResult(started, finished.getResultCode(),
                    finished.getResultIntent());
        }
    }

    /**
     * Runs what the main looper holds until the app has been quiet for a while: network replies
     * arrive on background threads and post to it. Then starts the activities the app asked for
     * and drops the ones that finished.
     */
    public void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 8000;
        int quiet = 0;
        while (quiet < 12 && System.currentTimeMillis() < end) {
            if (looper.isIdle() && !requestRunning()) {
                quiet++;
            } else if (looper.isIdle()) {
                quiet = 0;
            } else {
                quiet = 0;
                looper.idle();
            }
            if (next() || finishing()) {
                quiet = 0;
            }
            sleep(25);
        }
    }

    /** True while a request of the app is on its way: one of RxJava's worker threads is running. */
    private static boolean requestRunning() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getState() == Thread.State.RUNNABLE && (t.getName().startsWith("RxIoScheduler")
                    || t.getName().startsWith("RxNewThreadScheduler"))) {
                return true;
            }
        }
        return false;
    }

    private boolean next() {
        if (stack.isEmpty()) {
            return false;
        }
        // Robolectric lists every start twice: with its request code (newest first) and in the
        // application's list (oldest first). Starts are taken from the latter, in order, once each.
        ShadowActivity.IntentForResult forResult;
        while ((forResult = shadowOf(front()).getNextStartedActivityForResult()) != null) {
            requestCodeOf.put(forResult.intent, forResult.requestCode);
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return false;
        }
        Integer code = requestCodeOf.remove(intent);
        ShadowActivity.IntentForResult next = new ShadowActivity.IntentForResult(intent, code == null ? -1 : code, null);
        if (intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            outside.add(intent);
            return true;
        }
        launch(intent, next.requestCode);
        return true;
    }

    private boolean finishing() {
        boolean any = false;
        while (!stack.isEmpty() && front().isFinishing()) {
            pop();
            any = true;
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
            }
        }
        return any;
    }

    /** The views of what is in front: a showing dialog or pop-up, else the front activity. */
    public View root() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView().getRootView();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return front().getWindow().getDecorView();
    }

    /** Finds a shown view by its id name, else by its text. */
    public View find(String idOrText) {
        View view = find(root(), idOrText, true);
        if (view == null) {
            view = find(root(), idOrText, false);
        }
        if (view == null) {
            throw new AssertionError("no view " + idOrText + " on\n" + screen());
        }
        return view;
    }

    private View find(View view, String key, boolean byId) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (byId ? key.equals(idName(view))
                : view instanceof TextView && key.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key, byId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view as a finger would: its own click, else its row's in a list. */
    public Phone tap(String idOrText) {
        tap(find(idOrText));
        return this;
    }

    public Phone tap(View view) {
        View v = view;
        while (v != null && !v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            v = view;
        }
        if (v.getParent() instanceof AdapterView && !v.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle();
        return this;
    }

    /** Types into a text field, or turns a wheel (NumberPicker) to the row showing the text. */
    public Phone type(String id, String text) {
        View view = find(id);
        if (view instanceof NumberPicker) {
            NumberPicker wheel = (NumberPicker) view;
            String[] rows = wheel.getDisplayedValues();
            for (int i = 0; rows != null && i < rows.length; i++) {
                if (rows[i].equals(text)) {
                    wheel.setValue(wheel.getMinValue() + i);
                }
            }
            settle();
            return this;
        }
        EditText edit = (EditText) view;
        edit.requestFocus();
        edit.setText(text);
        settle();
        return this;
    }

    public Phone back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            // The back key, as a phone sends it: onKeyDown, then onKeyUp calls onBackPressed.
            front().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            front().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
        return this;
    }

    /** Scrolls a list or scroll view to its end as a finger would; a paged list then asks for more. */
    public Phone scroll(String id) {
        return scroll(find(id));
    }

    public Phone scroll(View view) {
        if (view instanceof AbsListView) {
            ((AbsListView) view).setSelection(((AbsListView) view).getCount() - 1);
        } else {
            view.scrollBy(0, 100000);
        }
        return frames();
    }

    /** Pulls a SwipeRefreshLayout down with a finger, far enough that it refreshes. */
    public Phone pull(String id) {
        View view = find(id);
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, 1 + 60 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 601, 0));
        endsTold(view);
        return frames();
    }

    /** Lets a second of frames run (a scroll's, a refresh spinner's), then settles. */
    private Phone frames() {
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        return this;
    }

    /**
     * Has each running view animation tell its view when it ends, as Android's drawing does (a
     * SwipeRefreshLayout calls its refresh listener then); Robolectric runs view animations but
     * only clears them at their end.
     */
    private static void endsTold(final View view) {
        Animation animation = view.getAnimation();
        if (animation != null && ReflectionHelpers.getField(animation, "mListener") == null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override public void onAnimationStart(Animation a) { }
                @Override public void onAnimationRepeat(Animation a) { }
                @Override public void onAnimationEnd(Animation a) {
                    ReflectionHelpers.callInstanceMethod(view, "onAnimationEnd");
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endsTold(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Taps Allow in the system dialog of the app's latest permission request: Android grants the
     * permissions and hands the answer to the activity that asked.
     */
    public Phone allow() {
        ShadowActivity.PermissionsRequest asked = shadowOf(front()).getLastRequestedPermission();
        if (asked == null) {
            throw new IllegalStateException("the app asked for no permission");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        front().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        settle();
        return this;
    }

    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYGAAAAAEAAH2FzhVAAAAAElFTkSuQmCC");

    /**
     * Plays the phone's gallery and crop apps for the last picture the app asked for: a small
     * picture is chosen, then cropped into the file the crop was given.
     */
    public Phone pickPhoto() throws java.io.IOException {
        Intent pick = null;
        for (Intent sent : outside) {
            pick = Intent.ACTION_PICK.equals(sent.getAction()) ? sent : pick;
        }
        if (pick == null) {
            throw new IllegalStateException("the app asked for no picture");
        }
        shadowOf(front()).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://media/external/images/media/7")));
        settle();
        Intent crop = outside.get(outside.size() - 1);
        android.net.Uri out = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.write(new File(out.getPath()).toPath(), PNG);
        shadowOf(front()).receiveResult(crop, Activity.RESULT_OK, new Intent());
        settle();
        return this;
    }

    /** The newest toast's text, or null when no toast came since the last call. */
    public String toast() {
        android.widget.Toast latest = ShadowToast.getLatestToast();
        if (latest == null || latest == lastToast) {
            return null;
        }
        lastToast = latest;
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every shown view, one a line: id name, class and text, indented by depth. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + front().getClass().getSimpleName() + " ==\n");
        dump(root(), 0, out);
        return out.toString();
    }

    /** The texts of every shown view, for tests. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        dumpTexts(root(), out);
        return out.toString();
    }

    private void dumpTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dumpTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (id != null || !text.isEmpty()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(id == null ? "-" : id).append(' ').append(view.getClass().getSimpleName());
            if (!text.isEmpty()) {
                out.append(" \"").append(text.replace("\n", " ")).append('"');
            }
            if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
                out.append(" [checked]");
            }
            if (view.isSelected()) {
                out.append(" [selected]");
            }
            out.append('\n');
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth, out);
            }
        }
    }

    static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** Draws what is in front into a PNG file. */
    public void png(File file) throws Exception {
        View view = root();
        int w = view.getWidth() > 0 ? view.getWidth() : 480;
        int h = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
