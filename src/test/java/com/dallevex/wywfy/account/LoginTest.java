/*
 * Drives LoginActivity both from a started main screen's "me" panel and opened on its own. It
 * checks the stored login as well as what the still-open main screen shows afterwards.
 */
package com.dallevex.wywfy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.ui.activity.function.LoginActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** WeChat sign-in after ticking the agreement; the pages of the agreement and privacy links. */
public class LoginTest extends AccountTestBase {

    @Test
    public void signingInFromTheMePanelSavesTheServerUserAndRefreshesTheHeader() {
        MainActivity main = startMain();
        main.findViewById(R.id.home_me_layout).performClick();
        main.findViewById(R.id.login_layout).performClick();
        LoginActivity login = next(main, LoginActivity.class);

        login.findViewById(R.id.tvYhxy).performClick();
        // assertPage pops the next started activity, so each link must be checked before the next
        // one is clicked, or one page would be read as the other.
        assertPage(login, "用户协议", "yhxy.html");
        login.findViewById(R.id.tvYszc).performClick();
        assertPage(login, "隐私政策", "yszc.html");

        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.tvBtnLogin).performClick();
        // The sign-in answer arrives from another thread, and the activity finishing marks its
        // end.
        waitFor("the sign-in", login::isFinishing);

        LoginBean user = SharedPrefUtil.getLoginInfo();
        assertTrue(user.isLogin());
        assertEquals("微信用户", user.getUserName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // main was never restarted, so these checks show its header refreshed while it stayed
        // open.
        assertEquals("微信用户", text(main, R.id.tv_login));
        assertEquals("ID：" + user.getUserId() + "  未开通会员", text(main, R.id.tv_user_id));
    }

    @Test
    public void untickedAgreementOnlyToasts() {
        // Opened directly, without the main screen, because the button must stop before any
        // request. The agreement box starts unticked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvBtnLogin).performClick();

        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(SharedPrefUtil.getLoginInfo().isLogin());
    }
}
