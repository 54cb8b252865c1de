/*
 * Covers typed translation from the main screen and its history. The first test checks the record
 * a translation opens with, reopens it from a history chip and then clears the history. The second
 * has the server refuse a token and expects one failed search followed by a working one.
 */
package com.dallevex.wywfy.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.ui.activity.function.TranslateActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Text translation, its record and history chips, clearing the history; a refused token. */
public class TextTranslateTest extends TranslateTestSupport {

    @Test
    public void typedTextIsTranslatedRecordedAndKeptInTheHistory() {
        MainActivity main = main();
        TranslateActivity result = translate(main, "我喜欢学习");
        String id = result.getIntent().getStringExtra("id");
        // A new record gets an id starting with r and type 1; the history chip below must reopen
        // the same id.
        assertTrue(id.startsWith("r"));
        assertEquals(1, result.getIntent().getIntExtra("type", 0));
        assertEquals("白话文：我喜欢学习", text(result, R.id.tv_original));
        assertEquals("文言文：吾好学", text(result, R.id.tv_translate));
        // Opening the result hides the main screen's input panel.
        assertEquals(View.GONE, panel(main).getVisibility());

        home(main).findViewById(R.id.txt_layout).performClick();
        assertTrue(shown(panel(main), R.id.history_layout));
        RecyclerView chips = panel(main).findViewById(R.id.rv_history);
        View chip = item(chips, 0);
        assertEquals("我喜欢学习", text(chip, R.id.tv_name));
        chip.performClick();
        TranslateActivity again = next(main, TranslateActivity.class);
        // The chip reopens the result under the same record id.
        assertEquals(id, again.getIntent().getStringExtra("id"));
        assertEquals("文言文：吾好学", text(again, R.id.tv_translate));

        panel(main).findViewById(R.id.bt_clear).performClick();
        assertEquals(View.GONE, panel(main).findViewById(R.id.history_layout).getVisibility());
        assertEquals(0, chips.getAdapter().getItemCount());
        // Clearing empties the chip list and stores an empty history string.
        assertEquals("", SharedPrefUtil.getHistory("history"));
    }

    @Test
    public void aRefusedTokenShowsTheFailureAndTheNextTryGetsANewOne() {
        MainActivity main = main();
        translate(main, "我");
        // After server.reset() the test expects the app's held token to be refused, so the next
        // search fails.
        server.reset();

        home(main).findViewById(R.id.txt_layout).performClick();
        search(main, "你");
        waitFor("the failure", () -> "翻译失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed search starts no result screen and leaves the text panel shown for a retry.
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertTrue(shown(panel(main), R.id.translate_content_layout));

        // The same input succeeds on the retry, which the test takes to mean the app got a usable
        // token after the failure.
        search(main, "你");
        waitFor("the result screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("文言文：汝", text(next(main, TranslateActivity.class), R.id.tv_translate));
    }
}
