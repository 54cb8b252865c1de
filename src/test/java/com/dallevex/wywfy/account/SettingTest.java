/*
 * Drives the settings screen for a signed-in user, using the server both to seed data and to
 * confirm a deletion. The first test follows the Collect page across sign-in and sign-out. It
 * pauses and stops main by hand so that closing settings can bring main back through restart,
 * start and resume. The second test times the deletion dialog's countdown in real seconds.
 */
package com.dallevex.wywfy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.function.SettingActivity;
import com.dallevex.wywfy.ui.activity.home.AboutActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.dallevex.wywfy.ui.fragment.CollectFragment;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings: switches, clearing the cache, About, signing out and deleting the account. */
public class SettingTest extends AccountTestBase {

    /**
     * Opens settings through the "me" panel and returns the activity that click started.
     */
    private static SettingActivity openSettings(MainActivity main) {
        main.findViewById(R.id.home_me_layout).performClick();
        main.findViewById(R.id.setting_layout).performClick();
        return next(main, SettingActivity.class);
    }

    /**
     * The sign-out and delete-account rows share one visibility that follows the login state.
     */
    private static void assertAccountRows(SettingActivity setting, int visibility) {
        assertEquals(visibility, setting.findViewById(R.id.bt_tc_login).getVisibility());
        assertEquals(visibility, setting.findViewById(R.id.bt_login_out).getVisibility());
    }

    @Test
    public void settingsKeepSwitchesClearTheCacheShowAboutAndSignOut() throws Exception {
        // the Collect page lists the folders of the account signed in, or the guest's
        call((BaseObserver<Object> o) -> MyHttpRetrofit.addFavorites(0, "游客", o));
        // Started after the guest folder exists, so the Collect page's first load can show it.
        MainActivity main = startMain();
        RecyclerView folders = page(main, CollectFragment.class).findViewById(R.id.folder_view);
        waitFor("the guest's folder", () -> folders.getAdapter().getItemCount() == 1);
        signIn(main);
        // Zero folders shows the page reloaded for the new user instead of keeping the guest's
        // list.
        waitFor("the signed-in user's folders", () -> folders.getAdapter().getItemCount() == 0);

        SettingActivity setting = openSettings(main);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Robolectric leaves main resumed while settings starts. Pausing and stopping it lets the
        // calls at the end run restart, start and resume in the system's order.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        assertAccountRows(setting, View.VISIBLE);

        setting.findViewById(R.id.iv_switch).performClick();
        // The defaults passed here, false and true, make each assertion fail if the switch wrote
        // nothing.
        assertTrue(SharedPrefUtil.getBoolean("isSwitch", false));
        setting.findViewById(R.id.iv_gxh_switch).performClick();
        assertFalse(setting.getSharedPreferences("adSet", Context.MODE_PRIVATE).getBoolean("switchStyle", true));

        File cached = new File(setting.getCacheDir(), "page.tmp");
        // 8192 bytes, so the cache is not empty when clearing starts.
        Files.write(cached.toPath(), new byte[8192]);
        setting.findViewById(R.id.rl_clear_cache).performClick();
        waitFor("the cache cleared", () -> "清理完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        // cache written again while the clearing waits: the failure is shown and the screen freed
        Files.write(cached.toPath(), new byte[8192]);
        setting.findViewById(R.id.rl_clear_cache).performClick();
        ViewGroup content = setting.findViewById(android.R.id.content);
        // A second child in the content frame is the loading view laid over the layout.
        waitFor("the loading view", () -> content.getChildCount() == 2);
        waitFor("the cache cleared", () -> !cached.exists());
        // Written after the first deletion but before the answer, so the final check still finds
        // cache and reports failure.
        Files.write(cached.toPath(), new byte[8192]);
        waitFor("the answer", () -> "清理失败".equals(ShadowToast.getTextOfLatestToast()));
        // Back to one child: the loading view is removed after a failure too.
        assertEquals(1, content.getChildCount());

        setting.findViewById(R.id.rl_about).performClick();
        AboutActivity about = next(setting, AboutActivity.class);
        about.findViewById(R.id.userAgreement).performClick();
        assertPage(about, "用户协议", "yhxy.html");
        about.findViewById(R.id.privacyPolicy).performClick();
        assertPage(about, "隐私政策", "yszc.html");

        setting.findViewById(R.id.bt_tc_login).performClick();
        // No wait comes between the confirm and the checks, so logging out and hiding the rows
        // happen at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        assertFalse(SharedPrefUtil.getLoginInfo().isLogin());
        assertAccountRows(setting, View.GONE);
        setting.finish();
        // Replays main's return to the front; its header and the Collect page must then show the
        // guest again.
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        instrumentation.callActivityOnResume(main);
        assertEquals("登录/注册", text(main, R.id.tv_login));
        waitFor("the guest's folder again", () -> folders.getAdapter().getItemCount() == 1);
    }

    @Test
    public void deletingTheAccountWaitsTenSecondsAndLoggedOutSettingsHideTheAccountRows() {
        MainActivity main = startSignedIn();
        String userId = SharedPrefUtil.getLoginInfo().getUserId();
        SettingActivity setting = openSettings(main);
        // Taken before the click, so the wait is measured from when the dialog opens.
        long start = System.currentTimeMillis();
        setting.findViewById(R.id.bt_login_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView delete = dialog.findViewById(R.id.tvBtnLeft);

        // the dialog counts down on a thread of its own, in real seconds
        waitFor("the countdown", () -> "注销9s".equals(delete.getText().toString()));
        assertFalse(delete.isEnabled());
        waitFor("the end of the countdown", delete::isEnabled);
        // At least 9500 ms must pass between the click and the button enabling.
        assertTrue(System.currentTimeMillis() - start >= 9500);
        assertEquals("注销", delete.getText().toString());

        delete.performClick();
        // With the box unticked the click only shows a toast; the account stays until the second
        // click.
        assertEquals("请勾选同意后再试", ShadowToast.getTextOfLatestToast());
        ((CheckBox) dialog.findViewById(R.id.rb_whether_agree)).setChecked(true);
        delete.performClick();
        waitFor("the account deleted", () -> !SharedPrefUtil.getLoginInfo().isLogin());
        assertAccountRows(setting, View.GONE);

        int[] answer = {0};
        // Signing in again with the old ID is answered 404, showing the server removed the user,
        // not just the local login.
        MyHttpRetrofit.login(userId, new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                answer[0] = 200;
            }

            @Override
            public void onFailure(int code, Throwable e) {
                answer[0] = code;
            }
        });
        waitFor("the server's answer", () -> answer[0] != 0);
        assertEquals(404, answer[0]);

        // A settings screen created while signed out also starts with both rows hidden.
        assertAccountRows(Robolectric.buildActivity(SettingActivity.class).setup().get(), View.GONE);
    }
}
