/*
 * Drives photo translation from the main screen. The Home camera button launches an image-capture
 * request whose output is a FileProvider address, and shoot acts as the camera by writing a drawn
 * photo to that address. The photo screen then recognises and translates the text. Native graphics
 * mode gives the drawn bitmap real pixels for the recogniser. The second test draws nothing and
 * expects the screen to close with a failure toast.
 */
package com.dallevex.wywfy.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.dallevex.wywfy.MyApplication;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.ui.activity.function.PhotoTranslationActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Photo translation: text recognition (tesseract), translation, swap, retake; a photo without text. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoTranslateTest extends TranslateTestSupport {

    /**
     * Runs before each test so the camera request goes out with no permission prompt; all-files
     * access is switched on as well.
     */
    @Before
    public void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        allFilesAccess(true);
    }

    @Test
    public void aPhotoOfClassicalTextIsRecognisedTranslatedSwappedAndRetaken() throws Exception {
        MainActivity main = main();
        home(main).findViewById(R.id.iv_convert).performClick();
        home(main).findViewById(R.id.bt_pzps).performClick();
        Intent camera = camera(main);
        // The photo must go through the app's FileProvider, because shoot resolves this address to
        // a file in the scan cache.
        assertTrue(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT).toString()
                .startsWith("content://com.dallevex.wywfy.fileprovider/"));
        shoot(main, camera, "学而时习之");

        PhotoTranslationActivity photo = next(main, PhotoTranslationActivity.class);
        assertTrue(photo.getIntent().getStringExtra(PhotoTranslationActivity.EXTRA_KEY_IN).contains("/PrintCache/Scan/"));
        waitFor("the translation", () -> !text(photo, R.id.iv_pay).isEmpty());
        assertEquals("学习并且时常温习它", text(photo, R.id.iv_pay));

        photo.findViewById(R.id.iv_convert).performClick();
        assertEquals("学而时习之", text(photo, R.id.iv_pay));
        // Advances the main looper 600 ms so work the swap posts with a delay has run before its
        // flag and the main panel are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(MyApplication.startAnimal);
        assertEquals("白话文", text(panel(main), R.id.tv_1));

        photo.findViewById(R.id.tv_retake).performClick();
        assertTrue(photo.isFinishing());
        // Retake closes the photo screen and leaves a fresh capture request on the main screen;
        // camera() fails if there is none.
        camera(main);
    }

    @Test
    public void aPhotoWithoutTextClosesTheScreenWithItsToast() throws Exception {
        MainActivity main = main();
        home(main).findViewById(R.id.bt_pzps).performClick();
        // An empty string draws no text, leaving a blank white photo.
        shoot(main, camera(main), "");

        PhotoTranslationActivity photo = next(main, PhotoTranslationActivity.class);
        waitFor("the screen to close", photo::isFinishing);
        assertEquals("转换失败，请重试！", ShadowToast.getTextOfLatestToast());
    }
}
