/*
 * Tests the Study page and a text's details screen against the server's data, which the tests
 * expect to hold 12 texts across 7 dynasties. The first test filters the list with the dynasty
 * picker and opens one text. The second opens details directly, switches between the translation,
 * annotation and appreciation tabs, collects the text into the only folder and then un-collects
 * it. Each collect step is checked both by toast and by the folder total on the server.
 */
package com.dallevex.wywfy.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.Event.PoetryCollectEvent;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.collect.CollectTestSupport;
import com.dallevex.wywfy.ui.activity.function.PoetryDetailsActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.dallevex.wywfy.ui.fragment.StudyFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Study page's dynasty picker and texts; a text's details, collect, un-collect. */
public class StudyTest extends CollectTestSupport {

    @Test
    public void pickingADynastyListsItsTextsAndATapOpensTheDetails() {
        MainActivity main = main();
        View page = page(main, StudyFragment.class);
        // With no dynasty chosen, all 12 texts are listed.
        waitFor("all texts", () -> count(page, R.id.study_view) == 12);

        // grade_layout opens the picker panel, select_layout.
        page.findViewById(R.id.grade_layout).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.select_layout).getVisibility());
        RecyclerView dynasties = page.findViewById(R.id.grade_view);
        waitFor("the dynasties", () -> count(page, R.id.grade_view) == 7);
        // Index 5 of the seven dynasties is "唐", as the label checked below shows.
        item(dynasties, 5).findViewById(R.id.tv_name).performClick();
        // tv_qd confirms the choice, hides the picker and filters the list to two texts.
        page.findViewById(R.id.tv_qd).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.select_layout).getVisibility());
        assertEquals("唐", text(page, R.id.tv_study_grade));
        waitFor("the texts of 唐", () -> count(page, R.id.study_view) == 2);

        item(page.findViewById(R.id.study_view), 0).performClick();
        PoetryDetailsActivity details = next(main, PoetryDetailsActivity.class);
        assertEquals("陋室铭", text(details, R.id.tv_title));
        // The title comes from the list, but the body text arrives later from the server, so it is
        // awaited.
        waitFor("the text", () -> text(details, R.id.tv_originalText).startsWith("山不在高"));
    }

    @Test
    public void detailsSwitchTextsAndCollectIntoAChosenFolderThenUncollect() {
        // A single folder means the collect picker shows exactly one row.
        newFolder("唐文", 0);
        PoetryDetailsActivity details = details("l09", "陋室铭", false);
        // The translation tab is shown first; the annotation and appreciation icons switch both
        // the label and the content.
        waitFor("the translation", () -> text(details, R.id.tv_content).startsWith("山不在于高"));
        details.findViewById(R.id.iv_annotate).performClick();
        assertEquals("注释：", text(details, R.id.tv_content_name));
        assertTrue(text(details, R.id.tv_content).startsWith("铭："));
        details.findViewById(R.id.iv_appreciate).performClick();
        assertEquals("欣赏：", text(details, R.id.tv_content_name));
        assertTrue(text(details, R.id.tv_content).startsWith("作者借赞美陋室"));

        // The text is not collected yet, so the tap opens the folder picker instead of collecting
        // at once.
        details.findViewById(R.id.iv_collect).performClick();
        assertEquals(View.VISIBLE, details.findViewById(R.id.collect_layout).getVisibility());
        waitFor("the folders", () -> count(details, R.id.collection_book_view) == 1);
        item(details.findViewById(R.id.collection_book_view), 0).findViewById(R.id.folder_layout).performClick();
        waitFor("the collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, folder(0).getTotal());
        // The collect also posts a sticky PoetryCollectEvent, which stays in EventBus and can be
        // read after it was posted.
        assertNotNull(EventBus.getDefault().getStickyEvent(PoetryCollectEvent.class));

        // Now that the text is collected, the same icon un-collects it at once, with no picker.
        details.findViewById(R.id.iv_collect).performClick();
        waitFor("the un-collect", () -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, folder(0).getTotal());
    }
}
