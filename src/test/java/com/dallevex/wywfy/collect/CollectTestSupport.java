package com.dallevex.wywfy.collect;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.wywfy.AppTestBase;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.function.PoetryDetailsActivity;
import com.ralvidex.basemodule.request.BaseObserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.robolectric.Robolectric;

/** Helpers of the study and collect tests: server calls through the app's client, pages, rows. */
public abstract class CollectTestSupport extends AppTestBase {

    /**
     * The server answers an add with the new folder's id, which later collects need as a String.
     */
    protected static String newFolder(String name, int defaultFlag) {
        return (String) call((BaseObserver<Object> o) -> MyHttpRetrofit.addFavorites(defaultFlag, name, o));
    }

    protected static void collect(String recordId, int type, String folderId) {
        call((BaseObserver<Object> o) -> MyHttpRetrofit.addCollect(recordId, type, folderId, o));
    }

    /**
     * Reads the first page of up to 100 folders; an index past the list throws
     * IndexOutOfBoundsException.
     */
    protected static FavoritesPageBean.ListDTO folder(int index) {
        return call((BaseObserver<FavoritesPageBean> o) -> MyHttpRetrofit.getFavoritesPage(1, 100, o)).getList().get(index);
    }

    /** Opens the details of a text the way a list does. */
    protected static PoetryDetailsActivity details(String learnId, String title, boolean collected) {
        // A bare host activity gives start() a context; next() then picks up the intent it fired.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PoetryDetailsActivity.start(host, learnId, title, "", "", collected);
        return next(host, PoetryDetailsActivity.class);
    }

    /** Points the app at a port nothing listens on, as when the network is down, or back at the server. */
    protected static void offline(boolean off) throws IOException {
        int port = server.port();
        if (off) {
            // Port 0 binds a free loopback port. Closing the socket at the end of the try leaves
            // nothing listening there, so connections are refused.
            try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = closed.getLocalPort();
            }
        }
        // With off false the address returns to the server's own port.
        System.setProperty("wywfy.server", "http://127.0.0.1:" + port + "/");
    }

    protected static int count(View root, int listId) {
        // Throws NullPointerException if the list has no adapter yet.
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    protected static int count(Activity activity, int listId) {
        // The decor view spans the whole window, so lists inside fragments are found too.
        return count(activity.getWindow().getDecorView(), listId);
    }
}
