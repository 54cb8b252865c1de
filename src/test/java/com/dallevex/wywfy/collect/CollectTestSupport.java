package com.dallevex.wywfy.collect;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.AppTestBase;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.function.PoetryDetailsActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.request.BaseObserver;

import java.util.function.Consumer;

import org.robolectric.Robolectric;

/** Helpers of the study and collect tests: server calls through the app's client, pages, rows. */
public abstract class CollectTestSupport extends AppTestBase {

    /** Makes one request through MyHttpRetrofit and returns its data (fails on a server error). */
    @SuppressWarnings("unchecked")
    protected static <T> T call(Consumer<BaseObserver<T>> request) {
        Object[] result = new Object[2];
        request.accept(new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
                result[1] = "";
            }

            @Override
            public void onFailure(int code, Throwable e) {
                result[1] = "failed: " + e.getMessage();
            }
        });
        waitFor("the server", () -> result[1] != null);
        assertEquals("", result[1]);
        return (T) result[0];
    }

    protected static String newFolder(String name, int defaultFlag) {
        return (String) call((BaseObserver<Object> o) -> MyHttpRetrofit.addFavorites(defaultFlag, name, o));
    }

    protected static void collect(String recordId, int type, String folderId) {
        call((BaseObserver<Object> o) -> MyHttpRetrofit.addCollect(recordId, type, folderId, o));
    }

    protected static FavoritesPageBean.ListDTO folder(int index) {
        return call((BaseObserver<FavoritesPageBean> o) -> MyHttpRetrofit.getFavoritesPage(1, 100, o)).getList().get(index);
    }

    protected static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The view of the main screen's page of that fragment type. */
    protected static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Opens the details of a text the way a list does. */
    protected static PoetryDetailsActivity details(String learnId, String title, boolean collected) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PoetryDetailsActivity.start(host, learnId, title, "", "", collected);
        return next(host, PoetryDetailsActivity.class);
    }

    /** The row at that position, after laying the list out. */
    protected static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    protected static int count(Activity activity, int listId) {
        return count(activity.getWindow().getDecorView(), listId);
    }
}
