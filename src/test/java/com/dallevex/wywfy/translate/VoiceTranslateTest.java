/*
 * Tests hold-to-talk voice input on the main screen's sound panel. speak feeds the microphone a
 * fixed number of bytes while it holds the voice button for 300 ms. The recognised text then
 * appears in the panel, and its confirm button opens the audio result screen. Silence, given as
 * zero bytes, shows the failure view, and restart listens again.
 */
package com.dallevex.wywfy.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.ui.activity.function.AudioTranslateActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Voice translation: hold to talk, speech recognition, translation; failed speech and the retry. */
public class VoiceTranslateTest extends TranslateTestSupport {

    @Before
    public void grantMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The tests expect recognised speech to equal this property's value. It is cleared after
        // each test because system properties last for the whole JVM.
        System.setProperty("wywfy.asr.transcript", "我喜欢学习");
    }

    @After
    public void clearTranscript() {
        System.clearProperty("wywfy.asr.transcript");
    }

    @Test
    public void heldSpeechIsRecognisedThenTranslated() throws Exception {
        MainActivity main = main();
        home(main).findViewById(R.id.bt_yuyin).performClick();
        assertTrue(shown(panel(main), R.id.sound_layout));
        assertFalse(shown(panel(main), R.id.translate_content_layout));

        // 16000 bytes of sound arrive while the button is held; the hearing view closes once the
        // text is shown.
        speak(main, 16000);
        waitFor("the recognised speech", () -> shown(panel(main), R.id.content_layout));
        assertFalse(shown(panel(main), R.id.hear_layout));
        assertEquals("我喜欢学习", text(panel(main), R.id.tv_content));

        panel(main).findViewById(R.id.tv_audio_complete).performClick();
        waitFor("the result screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        AudioTranslateActivity result = next(main, AudioTranslateActivity.class);
        assertEquals("白话文：我喜欢学习", text(result, R.id.tv_original));
        assertEquals("文言文：吾好学", text(result, R.id.tv_translate));
    }

    @Test
    public void silenceShowsTheFailureAndRestartListensAgain() throws Exception {
        MainActivity main = main();
        home(main).findViewById(R.id.bt_yuyin).performClick();
        // With zero bytes every read returns nothing, which the test expects to end in the failure
        // view.
        speak(main, 0);
        waitFor("the failure", () -> shown(panel(main), R.id.fail_layout));

        panel(main).findViewById(R.id.iv_restart).performClick();
        assertFalse(shown(panel(main), R.id.fail_layout));
        // Restart hides the failure view, and a shorter 3200-byte take is still expected to be
        // recognised.
        speak(main, 3200);
        waitFor("the recognised speech", () -> shown(panel(main), R.id.content_layout));
        assertEquals("我喜欢学习", text(panel(main), R.id.tv_content));
    }
}
