package com.dallevex.wywfy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.request.BaseObserver;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;

/**
 * Base of the app's tests: one stand-in server for the whole run, its
 * state and the app's process-wide state cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;

    @Before
    public void resetAppAndServer() throws Exception {
        // The field is static, so the server is started once per class loader. Port 0 lets the
        // system pick a free port.
        if (server == null) {
            server = StubServer.start(0);
        }
        // Each Robolectric sandbox (e.g. another graphics mode) has its own server: point the app
        // at this one.
        System.setProperty("wywfy.server", "http://127.0.0.1:" + server.port() + "/");
        server.reset();
        // as on a phone: a shared storage volume, and no all-files access until it is given
        ShadowEnvironment.addExternalDir("sdcard");
        allFilesAccess(false);
        MyApplication.startAnimal = true;
        // A fresh default bus: activities of earlier tests are never destroyed and stay registered.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * All-files access as the system's settings page turns it on or off: an app op, which
     * Environment.isExternalStorageManager() reads, not a runtime permission.
     */
    protected static void allFilesAccess(boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), on ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
    }

    /** Runs the main looper until the condition holds (server answers come from other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Each wait gives up after 15 s of real time.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Idling first runs the main-thread callbacks posted so far. The short sleep then
            // gives other threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // This runs work posted on the same turn that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that {@code from} started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // This takes the intent off the queue, so each call checks the start that follows the
        // previous one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The view of the main screen's page of that fragment type. */
    protected static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The row at that position, after laying the list out. */
    protected static View item(RecyclerView list, int position) {
        // The list is laid out 1080 x 1920. A position outside that window has no view holder, and
        // the call would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Makes one request through MyHttpRetrofit and returns its data (fails on a server error). */
    @SuppressWarnings("unchecked")
    protected static <T> T call(Consumer<BaseObserver<T>> request) {
        // result[1] is the done flag: null until answered, "" on success, or a message on failure.
        // result[0] cannot serve as the flag because the data itself may be null.
        Object[] result = new Object[2];
        request.accept(new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
                result[1] = "";
            }

            @Override
            public void onFailure(int code, Throwable e) {
                result[1] = "failed: " + e.getMessage();
            }
        });
        waitFor("the server", () -> result[1] != null);
        // On failure the assertion shows the server's message.
        assertEquals("", result[1]);
        return (T) result[0];
    }
}
