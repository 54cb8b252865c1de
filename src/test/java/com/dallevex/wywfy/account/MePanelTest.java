/*
 * Checks the "me" panel's signed-out header, the screen each row starts, and closing by the
 * backdrop. Each next or assertPage call pops the activity started by the click just before it, so
 * clicks and checks must alternate.
 */
package com.dallevex.wywfy.account;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.ui.activity.function.SettingActivity;
import com.dallevex.wywfy.ui.activity.function.VipActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;

import org.junit.Test;

/** The main screen's "me" panel and where its rows lead. */
public class MePanelTest extends AccountTestBase {

    @Test
    public void mePanelOpensTheAccountScreensAndClosesOnItsBackdrop() {
        MainActivity main = startMain();
        View panel = main.findViewById(R.id.my_layout);
        assertEquals(View.GONE, panel.getVisibility());

        main.findViewById(R.id.home_me_layout).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("登录/注册", text(main, R.id.tv_login));
        // Signed out, the ID line is hidden rather than left empty.
        assertEquals(View.GONE, main.findViewById(R.id.tv_user_id).getVisibility());

        main.findViewById(R.id.vip_banner_layout).performClick();
        next(main, VipActivity.class);
        main.findViewById(R.id.setting_layout).performClick();
        next(main, SettingActivity.class);
        main.findViewById(R.id.user_agreement).performClick();
        assertPage(main, "用户协议", "yhxy.html");
        main.findViewById(R.id.privacy_policy).performClick();
        assertPage(main, "隐私政策", "yszc.html");

        // the backdrop just under the panel (the Study page has a view with the same id)
        ViewGroup frame = (ViewGroup) panel.getParent();
        // Taken by position in the panel's parent, because a lookup by id could return the Study
        // page's view with the same id.
        View backdrop = frame.getChildAt(frame.indexOfChild(panel) - 1);
        assertEquals(R.id.myView, backdrop.getId());
        backdrop.performClick();
        // The panel and its backdrop hide together.
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, backdrop.getVisibility());
    }
}
