/*
 * Covers start-up from the splash screen. On a first run a consent dialog shows. Agreeing loads
 * the server config, saves the consent and opens grade selection, while declining closes the app
 * without saving it. With consent and a grade already saved, no dialog appears and the main screen
 * opens on its three-page pager.
 */
package com.dallevex.wywfy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.wywfy.AppTestBase;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.ui.activity.SplashActivity;
import com.dallevex.wywfy.ui.activity.function.GradeSelectionActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Start-up: consent dialog, config from the server, then grade selection or the main screen. */
public class StartTest extends AppTestBase {

    @Test
    public void agreeingLoadsConfigThenOpensGradeSelectionOnFirstRun() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.tv_user_agree).performClick();
        waitFor("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);

        // Agreeing closes the dialog, leaves the base config set in BaseConstants and saves
        // paySwitch as true.
        assertFalse(consent.isShowing());
        assertNotNull(BaseConstants.getBaseSetInfo());
        assertTrue(SharedPrefUtil.getBoolean("paySwitch", false));
        assertTrue(SharedPrefUtil.getBoolean("isAgree", false));
        // No grade is saved on a first run, so grade selection opens and the splash finishes.
        next(splash, GradeSelectionActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_cancel).performClick();

        assertTrue(splash.isFinishing());
        // Declining starts no screen and leaves isAgree unsaved.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(SharedPrefUtil.getBoolean("isAgree", false));
    }

    @Test
    public void laterRunsOpenTheMainScreenWithItsThreePages() {
        // Both saved flags skip the consent dialog and grade selection.
        SharedPrefUtil.saveBoolean("isAgree", true);
        SharedPrefUtil.saveBoolean("grade", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        waitFor("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);

        MainActivity main = next(splash, MainActivity.class);
        ViewPager2 pages = main.findViewById(R.id.main_vp);
        assertEquals(3, pages.getAdapter().getItemCount());
        main.findViewById(R.id.pnv).findViewWithTag("tab2").performClick();
        // Pages count from 0, so the tab tagged tab2 selects the third page.
        assertEquals(2, pages.getCurrentItem());
    }
}
