/*
 * Tests the collect features from start to finish against the server the tests share. Each test
 * first sets up folders and records through the app's own client calls, then opens MainActivity,
 * finds the Collect page and drives the folder, new-folder and folder-management screens by
 * clicks. Server answers reach the screens later, so lists and toasts are awaited rather than read
 * at once. Checks look at the rows on screen and, through folder(index), at the server's folder
 * list, so a change made on one screen must also show on the Collect page left open underneath.
 */
package com.dallevex.wywfy.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.function.FolderCollectionActivity;
import com.dallevex.wywfy.ui.activity.function.MyCollectionActivity;
import com.dallevex.wywfy.ui.activity.function.NewCollectionActivity;
import com.dallevex.wywfy.ui.activity.function.PoetryDetailsActivity;
import com.dallevex.wywfy.ui.activity.function.RenameActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.dallevex.wywfy.ui.fragment.CollectFragment;
import com.ralvidex.basemodule.request.BaseObserver;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Collect page and a folder's items, a new folder, folder management. */
public class CollectTest extends CollectTestSupport {

    @Test
    public void aFolderListsItsItemsOpensOneAndDeletesTheSelectedAfterConfirming() {
        // The folder gets defaultFlag 0, and it receives two records: text l01 as type 2 and a new
        // translation record as type 1.
        String folderId = newFolder("我的", 0);
        collect("l01", 2, folderId);
        // addTranslate answers with the new record's id, which is then collected as type 1 into
        // the same folder.
        String record = call((BaseObserver<String> o) -> MyHttpRetrofit.addTranslate("学习", 1, "学", 2, 1, o));
        collect(record, 1, folderId);
        MainActivity main = main();
        View page = page(main, CollectFragment.class);
        waitFor("the folder", () -> count(page, R.id.folder_view) == 1);
        View row = item(page.findViewById(R.id.folder_view), 0);
        // Two collected records give the folder tile the count "2词".
        assertEquals("2词", text(row, R.id.tv_number));

        row.findViewById(R.id.folder_layout).performClick();
        MyCollectionActivity folder = next(main, MyCollectionActivity.class);
        RecyclerView items = folder.findViewById(R.id.my_collection_view);
        // The translation "学习" comes first at index 0, and the text l01 comes second at index 1.
        waitFor("the items", () -> count(folder, R.id.my_collection_view) == 2);
        assertEquals("学习", text(item(items, 0), R.id.tv_1));
        // Tapping the text row opens its details with learnId l01 and isC set, so the details
        // screen starts out collected.
        item(items, 1).findViewById(R.id.collection_layout).performClick();
        Intent opened = shadowOf(folder).getNextStartedActivity();
        assertEquals(PoetryDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("l01", opened.getStringExtra("learnId"));
        assertTrue(opened.getBooleanExtra("isC", false));

        // tv_select turns on select mode, which shows a check box on each row.
        folder.findViewById(R.id.tv_select).performClick();
        assertEquals(View.VISIBLE, item(items, 0).findViewById(R.id.check_box).getVisibility());
        item(items, 0).findViewById(R.id.check_box).performClick();
        // In select mode tv_cancel asks to delete the checked rows, and the deletion runs only
        // after bt_submit in the confirm dialog.
        folder.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_submit).performClick();
        waitFor("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only text l01 is left, so index 0 now shows its title.
        waitFor("the items left", () -> count(folder, R.id.my_collection_view) == 1);
        assertEquals("论语·学而（节选）", text(item(items, 0), R.id.tv_name));
        // The Collect page is not reopened, so its tile must update the count to "1词" by itself.
        waitFor("the count", () -> text(item(page.findViewById(R.id.folder_view), 0), R.id.tv_number).equals("1词"));
    }

    /**
     * NATIVE graphics measures text with real fonts, so the line count and positions checked at
     * the end match real layout.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addOpensTheNewFolderFormWhoseDefaultFolderTheCollectPageShows() {
        MainActivity main = main();
        View page = page(main, CollectFragment.class);
        page.findViewById(R.id.add_layout).performClick();
        NewCollectionActivity form = next(main, NewCollectionActivity.class);
        // The name is 20 characters long, which fills the form's limit and the counter reads
        // "(20/20)".
        String name = "唐宋八大家散文与明清小品文精选读书笔记集";
        ((EditText) form.findViewById(R.id.etCall)).setText(name);
        assertEquals("(20/20)", text(form, R.id.tv_number));
        ((CheckBox) form.findViewById(R.id.cbAgree)).setChecked(true);
        form.findViewById(R.id.tv_confirm).performClick();
        // The form finishes only once the folder is saved, and it needs cbAgree to be checked
        // first.
        waitFor("the form to close", form::isFinishing);

        // The folder made through the form is the only one, and the default mark (iv_default) is
        // shown on it.
        waitFor("the new folder", () -> count(page, R.id.folder_view) == 1);
        View row = item(page.findViewById(R.id.folder_view), 0);
        assertEquals(name, text(row, R.id.tv_name));
        View mark = row.findViewById(R.id.iv_default);
        assertEquals(View.VISIBLE, mark.getVisibility());

        // on a phone's tile (half of 360dp) the name keeps one line beside the mark, the count below
        row.measure(View.MeasureSpec.makeMeasureSpec(180, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Calling layout sets each child's left and right edges, which measure alone leaves at
        // zero.
        row.layout(0, 0, 180, row.getMeasuredHeight());
        TextView nameView = row.findViewById(R.id.tv_name);
        assertEquals(1, nameView.getLineCount());
        assertTrue(nameView.getRight() <= mark.getLeft());
        assertTrue(row.findViewById(R.id.tv_number).getBottom() <= row.findViewById(R.id.folder_layout).getHeight());
    }

    /**
     * Folders are listed in the same order on the server and on screen, so folder(1) is the row at
     * index 1.
     */
    @Test
    public void managementSetsTheDefaultRenamesAndDeletesFolders() {
        // "甲" starts as the default folder (flag 1) at index 0, and "乙" is at index 1.
        newFolder("甲", 1);
        newFolder("乙", 0);
        MainActivity main = main();
        View page = page(main, CollectFragment.class);
        page.findViewById(R.id.tab_1).performClick();
        FolderCollectionActivity manage = next(main, FolderCollectionActivity.class);
        RecyclerView folders = manage.findViewById(R.id.my_collection_view);
        waitFor("the folders", () -> count(manage, R.id.my_collection_view) == 2);

        manage.findViewById(R.id.tv_edit).performClick();
        assertEquals(View.VISIBLE, item(folders, 1).findViewById(R.id.edit_layout).getVisibility());
        // Edit mode shows no delete icon on the default folder.
        assertEquals(View.GONE, item(folders, 0).findViewById(R.id.iv_delete).getVisibility());
        item(folders, 1).findViewById(R.id.tv_default).performClick();
        // Choosing tv_default on row 1 moves the default flag on the server to that folder.
        waitFor("the default to move", () -> folder(1).getDefaultFlag() == 1);
        // Setting the default ends edit mode, so row 1 shows the plain-view default mark again and
        // tv_edit comes back.
        waitFor("view mode", () -> item(folders, 1).findViewById(R.id.iv_default).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, item(folders, 0).findViewById(R.id.iv_default).getVisibility());
        assertEquals(View.VISIBLE, manage.findViewById(R.id.tv_edit).getVisibility());

        // Edit mode has to be entered again because setting the default left it.
        manage.findViewById(R.id.tv_edit).performClick();
        item(folders, 1).findViewById(R.id.tv_rename).performClick();
        RenameActivity rename = next(manage, RenameActivity.class);
        ((EditText) rename.findViewById(R.id.etCall)).setText("唐诗");
        ((CheckBox) rename.findViewById(R.id.cbAgree)).setChecked(true);
        rename.findViewById(R.id.tv_confirm).performClick();
        waitFor("the rename", () -> "唐诗".equals(folder(1).getFavoritesName()));
        // Renaming keeps the folder's default flag.
        assertEquals(1, folder(1).getDefaultFlag());

        // Row 0 is no longer the default, so it now shows a delete icon, and tapping it deletes
        // the folder with no confirm step.
        item(folders, 0).findViewById(R.id.iv_delete).performClick();
        waitFor("the delete", () -> count(manage, R.id.my_collection_view) == 1);
        assertEquals("唐诗", text(item(folders, 0), R.id.tv_name));
        // The Collect page left open underneath must also end up with only "唐诗".
        waitFor("the collect page", () -> count(page, R.id.folder_view) == 1
                && text(item(page.findViewById(R.id.folder_view), 0), R.id.tv_name).equals("唐诗"));
    }
}
