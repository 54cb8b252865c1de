/*
 * Checks what the two result screens do with a finished translation: copy, collect and un-collect
 * through a folder sheet, and auto-collect with the saved isSwitch on. Each collect is checked
 * against both the server's folder totals, read through the app's client, and the isColl flag in
 * the saved history. The last test follows the buttons back to text input and, through the
 * all-files-access settings page, to voice input.
 */
package com.dallevex.wywfy.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.Event.AudioEvent;
import com.dallevex.wywfy.Event.SearchEvent;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.CollectPageBean;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.function.AudioTranslateActivity;
import com.dallevex.wywfy.ui.activity.function.TranslateActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The result screens copy, collect into a chosen or new folder, un-collect, auto-collect, lead back. */
public class ResultScreenTest extends TranslateTestSupport {

    @Test
    public void aResultIsCopiedCollectedIntoANewFolderFromTheSheetAndUncollected() {
        TranslateActivity result = translate(main(), "我喜欢学习");
        result.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = result.getSystemService(ClipboardManager.class);
        assertEquals("文言文：吾好学", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        result.findViewById(R.id.iv_collect).performClick();
        assertTrue(shown(result.getWindow().getDecorView(), R.id.collect_layout));
        result.findViewById(R.id.new_collection_layout).performClick();
        ((EditText) result.findViewById(R.id.etCall)).setText("论语");
        // The counter shows typed length over the limit: the folder name 论语 has 2 characters, so
        // 2/20.
        assertEquals("2/20", text(result, R.id.tv_txt_number));
        result.findViewById(R.id.tv_new_complete).performClick();
        RecyclerView sheet = result.findViewById(R.id.collection_book_view);
        waitFor("the new folder in the sheet", () -> sheet.getAdapter().getItemCount() == 1);
        // Creating a folder leaves the sheet open with the new folder as its only row, and nothing
        // is collected until that row is picked.
        assertTrue(shown(result.getWindow().getDecorView(), R.id.collect_layout));

        item(sheet, 0).findViewById(R.id.folder_layout).performClick();
        waitFor("the collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("论语", folders().get(0).getFavoritesName());
        assertEquals(1, folders().get(0).getTotal());
        // Collecting also marks the record in the saved history, matched here as raw JSON text.
        assertTrue(SharedPrefUtil.getHistory("history").contains("\"isColl\":true"));

        // A second press on a collected record un-collects it without the sheet; the folder stays,
        // but its total falls back to 0.
        result.findViewById(R.id.iv_collect).performClick();
        waitFor("the un-collect", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, folders().get(0).getTotal());
        assertTrue(SharedPrefUtil.getHistory("history").contains("\"isColl\":false"));
    }

    @Test
    public void withTheSwitchOnResultsGoStraightToTheDefaultFolder() {
        // A bare host activity gives AudioTranslateActivity.start something to start from, without
        // the main screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AudioTranslateActivity.start(host, 1, "我喜欢学习", "吾好学", false);
        AudioTranslateActivity audio = next(host, AudioTranslateActivity.class);
        // Turning the switch on collects the shown record at once and saves isSwitch, so the first
        // toast expected is the collect.
        audio.findViewById(R.id.iv_switch).performClick();
        waitFor("the collect", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SharedPrefUtil.getBoolean("isSwitch", false));
        assertEquals("默认收藏夹", folders().get(0).getFavoritesName());
        assertEquals(1, folders().get(0).getTotal());
        // Reads the server's collected records back to check that the saved pair is the one this
        // screen was started with.
        CollectPageBean.ListDTO.TranslateDTO record = call((BaseObserver<CollectPageBean> o) ->
                MyHttpRetrofit.getCollectPage("", 1, 30, o)).getList().get(0).getTranslate();
        assertEquals("我喜欢学习", record.getOriginalText());
        assertEquals("吾好学", record.getTranslateText());

        TranslateActivity result = translate(main(), "我");
        result.findViewById(R.id.iv_collect).performClick();
        // With isSwitch still saved from above, the text result collects straight away and no
        // sheet opens; the default folder's total goes from 1 to 2.
        assertFalse(shown(result.getWindow().getDecorView(), R.id.collect_layout));
        waitFor("the second collect", () -> folders().get(0).getTotal() == 2);
    }

    @Test
    public void theResultScreensLeadBackToTextAndVoiceInput() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = main();
        TranslateActivity result = translate(main, "我");
        result.findViewById(R.id.iv_search).performClick();
        // The search button closes the result and reopens the main screen's text panel, leaving no
        // SearchEvent sticky on the bus.
        assertTrue(result.isFinishing());
        assertTrue(shown(panel(main), R.id.translate_content_layout));
        assertNull(EventBus.getDefault().getStickyEvent(SearchEvent.class));

        // all-files access off: both result screens wait on its settings page, then lead to voice
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AudioTranslateActivity.start(host, 1, "我", "吾", false);
        AudioTranslateActivity audio = next(host, AudioTranslateActivity.class);
        audio.findViewById(R.id.iv_voice).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(audio).getNextStartedActivity().getAction());
        assertFalse(audio.isFinishing());
        result = translate(main, "你");
        result.findViewById(R.id.iv_voice).performClick();
        Intent settings = shadowOf(result).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertFalse(result.isFinishing());
        // The main screen's sound panel stays hidden while all-files access is pending.
        assertFalse(shown(panel(main), R.id.sound_layout));

        // Access is granted before the settings result arrives because the stub XXPermissions
        // ignores the result code and reads Environment.isExternalStorageManager() again.
        // RECORD_AUDIO was granted above, so no runtime prompt follows and the callback runs at
        // once.
        allFilesAccess(true);
        shadowOf(result).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(result.isFinishing());
        // Once the access is granted, the result screen closes and the main screen shows the sound
        // panel in place of the text panel, with no AudioEvent left sticky.
        assertTrue(shown(panel(main), R.id.sound_layout));
        assertFalse(shown(panel(main), R.id.translate_content_layout));
        assertNull(EventBus.getDefault().getStickyEvent(AudioEvent.class));
    }
}
