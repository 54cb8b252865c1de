package com.dallevex.wywfy.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dallevex.wywfy.AppTestBase;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.AppConstant;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.function.TranslateActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.dallevex.wywfy.ui.fragment.HomeFragment;
import com.ralvidex.basemodule.request.BaseObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;

/** Helpers of the translation tests: the main screen and its Home page, rows, typing, the camera, speech. */
abstract class TranslateTestSupport extends AppTestBase {

    static View home(MainActivity main) {
        return page(main, HomeFragment.class);
    }

    /** The main screen's input panel (its ids repeat on the pages). */
    static View panel(MainActivity main) {
        // Look up ids under this view rather than the activity, so that a page's view with the
        // same id is not matched first.
        return main.findViewById(R.id.touming_bg);
    }

    static boolean shown(View root, int id) {
        // Throws NullPointerException if the id is not under the root.
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The folders on the server, through the app's client. */
    static List<FavoritesPageBean.ListDTO> folders() {
        // Reads only the first page of 30, so any folders beyond that are not returned.
        return call((BaseObserver<FavoritesPageBean> o) -> MyHttpRetrofit.getFavoritesPage(1, 30, o)).getList();
    }

    /** Types into the main screen's text box and presses the keyboard's search key. */
    static void search(MainActivity main, String input) {
        EditText box = main.findViewById(R.id.et_search);
        box.setText(input);
        // Calls the editor-action listener the same way the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Opens the text panel from Home, translates the input and opens the result screen. */
    static TranslateActivity translate(MainActivity main, String input) {
        home(main).findViewById(R.id.txt_layout).performClick();
        search(main, input);
        // Translation is asynchronous. peek leaves the intent in place, so next() can still take
        // it.
        waitFor("the result screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, TranslateActivity.class);
    }

    /** The camera request the main screen made last; fails if there is none. */
    static Intent camera(MainActivity main) {
        // This call consumes the request, so a second call needs a second request.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        return request.intent;
    }

    /** Acts as the camera app: a photo of the text (black on white) into the request's output. */
    static void shoot(MainActivity main, Intent camera, String words) throws Exception {
        // The photo is 512×128. At text size 64, starting at x 64 with the baseline at y 90, five
        // full-width characters take 320 px and fit.
        Bitmap photo = Bitmap.createBitmap(64 * 8, 64 * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        canvas.drawText(words, 64, 90, paint);
        // the file behind the FileProvider address (the provider's streams need java.io opened)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(AppConstant.CACHE_DIR_SCAN, output.getLastPathSegment()))) {
            // For PNG, which is lossless, the quality argument 100 is ignored.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is sent only after the file has been written, so the app reads a complete
        // photo.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Holds the voice button while the microphone gives that many bytes of sound, then releases it. */
    static void speak(MainActivity main, int bytes) throws InterruptedException {
        // Each read returns min(size, left) bytes. Once left reaches 0 every read returns 0, so
        // speak(main, 0) yields no sound at all.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            private int left = bytes;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                int n = Math.min(size, left);
                for (int i = 0; i < n; i++) {
                    // The bytes vary, so the recording is not all zeros.
                    data[offset + i] = (byte) (i * 7);
                }
                left -= n;
                return n;
            }
        });
        View button = main.findViewById(R.id.btn_wx_voice);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(shown(panel(main), R.id.hear_layout));
        // This is a real 300 ms wait, not looper time, so the microphone can be read while the
        // button is held. The UP event's time of 300 matches it.
        Thread.sleep(300);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
