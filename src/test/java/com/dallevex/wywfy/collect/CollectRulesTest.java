/*
 * Checks the collect rules from both ends. The inherited helpers seed folders and collected items,
 * and the tests check what the Study page, the Collect page, the folder manager and a folder's
 * item list show. Server state is read back through call and folder(i). The paging test seeds 31
 * folders and 31 items, so each paged screen has exactly one row beyond a 30-row first page. It
 * also checks that paging resumes after a change reloads page 1.
 */
package com.dallevex.wywfy.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.adapter.StudyListAdapter;
import com.dallevex.wywfy.bean.CollectPageBean;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.function.FolderCollectionActivity;
import com.dallevex.wywfy.ui.activity.function.MyCollectionActivity;
import com.dallevex.wywfy.ui.activity.function.NewCollectionActivity;
import com.dallevex.wywfy.ui.activity.function.PoetryDetailsActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.dallevex.wywfy.ui.fragment.CollectFragment;
import com.dallevex.wywfy.ui.fragment.StudyFragment;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules behind Study and Collect: counts, collected flags, deleted folders, the default folder, paging. */
public class CollectRulesTest extends CollectTestSupport {

    @Test
    public void collectingCountsOncePerFolderAndUncollectingRemovesTheTextFromEveryFolder() {
        // l01 goes into a twice and into b once, and l02 into a, so collecting the same text twice
        // into one folder must count once.
        String a = newFolder("甲", 0);
        String b = newFolder("乙", 0);
        collect("l01", 2, a);
        collect("l01", 2, a);
        collect("l01", 2, b);
        collect("l02", 2, a);
        MainActivity main = main();
        View collectPage = page(main, CollectFragment.class);
        View studyPage = page(main, StudyFragment.class);
        // Folder a counts 2 (l01 once, plus l02) and b counts 1.
        waitFor("the folders", () -> count(collectPage, R.id.folder_view) == 2);
        assertEquals("2词", text(item(collectPage.findViewById(R.id.folder_view), 0), R.id.tv_number));
        assertEquals("1词", text(item(collectPage.findViewById(R.id.folder_view), 1), R.id.tv_number));
        StudyListAdapter texts = (StudyListAdapter) ((RecyclerView) studyPage.findViewById(R.id.study_view)).getAdapter();
        // No dynasty is chosen, so all 12 texts load, and the collects above already show in row
        // 0's flag.
        waitFor("the texts", () -> texts.getItemCount() == 12);
        assertTrue(texts.getItem(0).isIsccollect());

        item(studyPage.findViewById(R.id.study_view), 0).performClick();
        PoetryDetailsActivity details = next(main, PoetryDetailsActivity.class);
        // isC carries the collected flag into the details screen, so its collect button
        // uncollects.
        assertTrue(details.getIntent().getBooleanExtra("isC", false));
        details.findViewById(R.id.iv_collect).performClick();
        // One uncollect removes the text from both folders: b goes from 1 to 0 and a from 2 to 1.
        // The collect event reloads Study, so row 0 loses its flag while row 1 keeps its own.
        waitFor("the counts", () -> text(item(collectPage.findViewById(R.id.folder_view), 1), R.id.tv_number).equals("0词"));
        assertEquals("1词", text(item(collectPage.findViewById(R.id.folder_view), 0), R.id.tv_number));
        waitFor("the flag", () -> !texts.getItem(0).isIsccollect());
        assertTrue(texts.getItem(1).isIsccollect());
    }

    @Test
    public void aDeletedFoldersItemsAreGone() {
        String a = newFolder("甲", 0);
        collect("l01", 2, a);
        collect("l02", 2, newFolder("乙", 0));
        FolderCollectionActivity manage = Robolectric.buildActivity(FolderCollectionActivity.class).setup().get();
        waitFor("the folders", () -> count(manage, R.id.my_collection_view) == 2);
        manage.findViewById(R.id.tv_edit).performClick();
        // Edit mode shows the delete buttons; row 0 is folder a.
        item(manage.findViewById(R.id.my_collection_view), 0).findViewById(R.id.iv_delete).performClick();
        waitFor("the delete", () -> count(manage, R.id.my_collection_view) == 1);

        // An empty folder ID asks across all folders. Only l02 remains, so a's item went with the
        // folder, and asking for a directly returns nothing.
        CollectPageBean all = call((BaseObserver<CollectPageBean> o) -> MyHttpRetrofit.getCollectPage("", 1, 30, o));
        assertEquals(1, all.getList().size());
        assertEquals("l02", all.getList().get(0).getRecordId());
        CollectPageBean gone = call((BaseObserver<CollectPageBean> o) -> MyHttpRetrofit.getCollectPage(a, 1, 30, o));
        assertTrue(gone.getList().isEmpty());
    }

    @Test
    public void autoCollectGoesToTheDefaultFolderWhichANewDefaultFolderTakesOver() {
        // With isSwitch on, the collect button skips the folder chooser. collect_layout stays
        // gone, and the text goes to an automatically made folder with default flag 1.
        SharedPrefUtil.saveBoolean("isSwitch", true);
        PoetryDetailsActivity first = details("l01", "论语", false);
        first.findViewById(R.id.iv_collect).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.collect_layout).getVisibility());
        waitFor("the collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("默认收藏夹", folder(0).getFavoritesName());
        assertEquals(1, folder(0).getDefaultFlag());

        NewCollectionActivity form = Robolectric.buildActivity(NewCollectionActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etCall)).setText("新的");
        ((CheckBox) form.findViewById(R.id.cbAgree)).setChecked(true);
        // The ticked box makes the new folder default, which clears the first folder's flag.
        form.findViewById(R.id.tv_confirm).performClick();
        waitFor("the new folder", form::isFinishing);
        assertEquals(0, folder(0).getDefaultFlag());
        assertEquals(1, folder(1).getDefaultFlag());

        // Reset so the wait below cannot pass on the earlier toast.
        ShadowToast.reset();
        details("l02", "学弈", false).findViewById(R.id.iv_collect).performClick();
        waitFor("the collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // One text each: l01 stayed in the old default, and l02 went to the new one.
        assertEquals(1, folder(0).getTotal());
        assertEquals(1, folder(1).getTotal());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndStopsAfterAnEmptyOneOnBothPagedScreensAndAgainAfterAChange() throws Exception {
        // One default folder plus 30 others gives 31 folders, one past a 30-row page. The default
        // folder also gets 12 texts and 19 translations, 31 items in all.
        String folderId = newFolder("满", 1);
        for (int i = 1; i <= 30; i++) {
            newFolder("夹" + i, 0);
        }
        for (int i = 1; i <= 12; i++) {
            // %02d gives l01 to l12.
            collect(String.format("l%02d", i), 2, folderId);
        }
        for (int i = 1; i <= 19; i++) {
            String text = "句" + i;
            // The ID that addTranslate returns is collected with 1 as the second argument, where
            // the texts above use 2.
            collect(call((BaseObserver<String> o) -> MyHttpRetrofit.addTranslate(text, 1, text, 2, 1, o)), 1, folderId);
        }
        FolderCollectionActivity manage = Robolectric.buildActivity(FolderCollectionActivity.class).setup().get();
        pageThrough(manage);
        // edit mode: each row shows its own folder and default mark, also as rows scroll by, and acts
        // on its folder; a new default reloads page 1, after which a pull loads more again
        RecyclerView rows = manage.findViewById(R.id.my_collection_view);
        // Laid out two rows high before and after entering edit mode, so the top rows are bound
        // again in edit mode.
        showTop(rows);
        manage.findViewById(R.id.tv_edit).performClick();
        showTop(rows);
        // Row 0 is the default folder. After scrolling 1500 pixels, every bound row must show no
        // mark, so recycled rows do not keep row 0's state.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv_default).getVisibility());
        rows.scrollBy(0, 1500);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals(View.GONE, rows.getChildAt(i).findViewById(R.id.iv_default).getVisibility());
        }
        for (int i = 0; i < 31; i++) {
            // Creation order: the default folder first, then numbers 1 to 30. item lays the list
            // out again at 1080 by 1920 each time.
            assertEquals(i == 0 ? "满" : "夹" + i, text(item(rows, i), R.id.tv_name));
        }
        // Row 7 is folder 7. Making it default reloads only page 1, so there are 30 rows until a
        // pull brings the 31st.
        item(rows, 7).findViewById(R.id.tv_default).performClick();
        waitFor("the new default", () -> folder(7).getDefaultFlag() == 1);
        waitFor("page 1 again", () -> count(manage, R.id.my_collection_view) == 30);
        pullUp(manage.findViewById(R.id.personal_dynamic_pull_refresh));
        waitFor("the 31st folder again", () -> count(manage, R.id.my_collection_view) == 31);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare Activity hosts the start call, so next can take the MyCollectionActivity it
        // launches for folderId.
        MyCollectionActivity.start(host, folderId);
        MyCollectionActivity items = next(host, MyCollectionActivity.class);
        pageThrough(items);
        // a delete reloads page 1, after which a pull loads more again
        collect(call((BaseObserver<String> o) -> MyHttpRetrofit.addTranslate("句20", 1, "句20", 2, 1, o)), 1, folderId);
        items.findViewById(R.id.tv_select).performClick();
        item(items.findViewById(R.id.my_collection_view), 0).findViewById(R.id.check_box).performClick();
        items.findViewById(R.id.tv_cancel).performClick();
        // Confirms deleting the one checked item, row 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        waitFor("page 1 again", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast())
                && count(items, R.id.my_collection_view) == 30);
        pullUp(items.findViewById(R.id.personal_dynamic_pull_refresh));
        waitFor("the 31st item again", () -> count(items, R.id.my_collection_view) == 31);
    }

    /**
     * 30 rows; a pull that fails says so, and the next pull brings the 31st; the next brings an
     * empty page, after which a pull only says so.
     */
    private static void pageThrough(Activity screen) throws Exception {
        PullToRefreshLayout pull = screen.findViewById(R.id.personal_dynamic_pull_refresh);
        waitFor("the first page", () -> count(screen, R.id.my_collection_view) == 30);
        // ShadowToast.reset before the failing pull makes a count of exactly one mean the
        // failure's toast.
        offline(true);
        ShadowToast.reset();
        pullUp(pull);
        waitFor("the failure", () -> ShadowToast.shownToastCount() == 1);
        offline(false);
        pullUp(pull);
        waitFor("the second page", () -> count(screen, R.id.my_collection_view) == 31);
        ShadowToast.reset();
        // Pulls until the all-loaded toast appears, since the empty page may not answer the first
        // pull. The row count must still be 31.
        waitFor("the end", () -> {
            pullUp(pull);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(31, count(screen, R.id.my_collection_view));
    }

    /** Lays the list out in a window two rows high. */
    private static void showTop(RecyclerView rows) {
        // 200 pixels is two rows high.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 200);
    }

    private static void pullUp(PullToRefreshLayout pull) {
        pull.autoLoadMore();
        // Advances the main looper's clock one second so the work posted by autoLoadMore runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
