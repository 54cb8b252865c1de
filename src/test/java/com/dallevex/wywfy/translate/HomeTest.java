/*
 * Tests the Home page and the translation direction. The example list depends on the grade and
 * semester saved in shared preferences before MainActivity starts, and tapping an example opens a
 * result screen that can collect it. The direction is held in MyApplication.startAnimal and shown
 * in the labels on Home, on the main screen's translate panel and on a result screen. A swap made
 * in any of the three must show in all of them.
 */
package com.dallevex.wywfy.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.MyApplication;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.ui.activity.function.TranslateActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Home page: the examples of the saved grade and semester; the direction swap kept in step. */
public class HomeTest extends TranslateTestSupport {

    @Test
    public void homeListsTheExamplesOfTheSavedGradeAndSemesterAndATapOpensOne() {
        // Both values are saved before main(), so Home reads them when it first loads its
        // examples.
        SharedPrefUtil.saveString("gradeList", "七年级");
        SharedPrefUtil.saveString("semesterList", "下学期");
        MainActivity main = main();
        RecyclerView cases = home(main).findViewById(R.id.translation_cases_view);
        // 七年级 with 下学期 gives two examples.
        waitFor("the examples", () -> cases.getAdapter().getItemCount() == 2);

        View first = item(cases, 0);
        assertTrue(text(first, R.id.tv_1).startsWith("原文：山不在高"));
        assertTrue(text(first, R.id.tv_2).startsWith("翻译："));
        first.findViewById(R.id.content_layout).performClick();
        TranslateActivity result = next(main, TranslateActivity.class);
        assertEquals("l09", result.getIntent().getStringExtra("id"));
        assertEquals(2, result.getIntent().getIntExtra("type", 0));
        // The example opens in the modern-to-classical direction, so the original side is labelled
        // 白话文.
        assertTrue(text(result, R.id.tv_original).startsWith("白话文：山不在于高"));
        assertTrue(text(result, R.id.tv_translate).startsWith("文言文：山不在高"));

        // collected there (auto-collect switch): the list follows, a second tap opens it collected
        result.findViewById(R.id.iv_switch).performClick();
        waitFor("the collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each check taps the row again and reads the started intent, repeating until the list's
        // refreshed data opens the example with isColl set.
        waitFor("the list to follow", () -> {
            item(cases, 0).findViewById(R.id.content_layout).performClick();
            return shadowOf(main).getNextStartedActivity().getBooleanExtra("isColl", false);
        });
    }

    @Test
    public void swappingOnHomeTheMainScreenOrAResultScreenFlipsTheDirectionEverywhere() {
        MainActivity main = main();
        View home = home(main);
        home.findViewById(R.id.iv_convert).performClick();
        // Swapping on Home sets startAnimal to false, and classical text becomes the source shown
        // in tv_1 on Home and on the panel.
        assertFalse(MyApplication.startAnimal);
        assertEquals("文言文", text(home, R.id.tv_1));
        assertEquals("文言文", text(panel(main), R.id.tv_1));

        // classical to modern now
        TranslateActivity result = translate(main, "学而时习之");
        assertEquals("文言文：学而时习之", text(result, R.id.tv_original));
        assertEquals("白话文：学习并且时常温习它", text(result, R.id.tv_translate));

        // The swap on the result screen is checked only after 600 ms of looper time has passed.
        result.findViewById(R.id.iv_convert).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(MyApplication.startAnimal);
        // The swap also moves the former translation to the original side.
        assertEquals("白话文：学习并且时常温习它", text(result, R.id.tv_original));
        assertEquals("白话文", text(home, R.id.tv_1));
        assertEquals("白话文", text(panel(main), R.id.tv_1));

        // Swapping on the panel flips back again, so tv_1 becomes 文言文 and the target tv_2 becomes
        // 白话文.
        panel(main).findViewById(R.id.iv_convert).performClick();
        assertFalse(MyApplication.startAnimal);
        assertEquals("文言文", text(home, R.id.tv_1));
        assertEquals("白话文", text(panel(main), R.id.tv_2));
    }
}
