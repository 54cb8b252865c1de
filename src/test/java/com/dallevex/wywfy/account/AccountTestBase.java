package com.dallevex.wywfy.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.dallevex.wywfy.AppTestBase;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.ui.activity.SplashActivity;
import com.dallevex.wywfy.ui.activity.function.LoginActivity;
import com.dallevex.wywfy.ui.activity.function.YhxyWebShowActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Account screens' tests: the app started as on a later run, signing in through the "me" panel. */
abstract class AccountTestBase extends AppTestBase {

    /** A later run: the splash loads the config from the server, then the main screen opens. */
    static MainActivity startMain() {
        // Both flags are stored before the splash is built, so it starts as on a later run.
        SharedPrefUtil.saveBoolean("isAgree", true);
        SharedPrefUtil.saveBoolean("grade", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent queued for next() to take.
        waitFor("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash, MainActivity.class);
    }

    /** The main screen with the user signed in. */
    static MainActivity startSignedIn() {
        return signIn(startMain());
    }

    /** Signs in from the "me" panel: header, agreement ticked, WeChat sign-in. */
    static MainActivity signIn(MainActivity main) {
        main.findViewById(R.id.home_me_layout).performClick();
        main.findViewById(R.id.login_layout).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.tvBtnLogin).performClick();
        // The sign-in counts as done once the login screen finishes itself.
        waitFor("the sign-in", login::isFinishing);
        return main;
    }

    /** Asserts that {@code from} opened the web page screen on the server's page {@code name}. */
    static void assertPage(Activity from, String title, String name) {
        YhxyWebShowActivity page = next(from, YhxyWebShowActivity.class);
        assertEquals(title, text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.web_view);
        // The expected URL uses the same property AppTestBase set, so it matches this sandbox's
        // server.
        assertEquals(System.getProperty("wywfy.server") + name, shadowOf(web).getLastLoadedUrl());
    }

    /** Like waitFor, but lets the clock run on, e.g. past the pay screen's 3 s before its order query. */
    static void waitWithClock(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Every round moves the looper's clock on by a second. A 15 s real-time wait therefore
            // covers delays of many simulated seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return condition.getAsBoolean();
        });
    }
}
