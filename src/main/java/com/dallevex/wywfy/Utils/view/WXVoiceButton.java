/*
 * Turns touch gestures into microphone recordings. A press starts a worker thread that streams raw
 * PCM into a fixed cache file. A release or cancel clears the shared recording flag, waits for
 * that thread and reports the file. The volatile flag is the only signal between the UI thread and
 * the recorder. startRecord and stopRecord each return early when the flag is already in the
 * wanted state, so a stray second press or release does nothing.
 */
package com.dallevex.wywfy.Utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Hold-to-talk button. Pressing starts recording 16 kHz mono 16-bit PCM into
 * cacheDir/voice.pcm on a background thread; releasing (or cancel) stops it and hands the file
 * and its length to the listener, even when nothing was recorded. At most 60 s are kept.
 */
public class WXVoiceButton extends AppCompatTextView {
    public static final int SAMPLE_RATE = 16000;
    /**
     * 16000 samples per second times 2 bytes per 16-bit sample times 60 seconds gives 1,920,000
     * bytes.
     */
    private static final int MAX_BYTES = SAMPLE_RATE * 2 * 60;

    public interface OnVoiceListener {
        // 开始录音（按下）
        void onStart();

        // 录音结束（松开）：pcm 文件和它的字节数
        void onFinish(String pcmPath, long lengthBytes);
    }

    private OnVoiceListener listener;
    private volatile boolean recording = false;
    private Thread recordThread;
    private File pcmFile;

    public WXVoiceButton(Context context) {
        super(context);
    }

    public WXVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WXVoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnVoiceListener(OnVoiceListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                startRecord();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                stopRecord();
                break;
        }
        // Returning true for every event keeps this view as the touch target, which is what makes
        // the later ACTION_UP or ACTION_CANCEL arrive here.
        return true;
    }

    private void startRecord() {
        if (recording) {
            return;
        }
        // The same file name is reused, so each new recording overwrites the previous one.
        pcmFile = new File(getContext().getCacheDir(), "voice.pcm");
        recording = true;
        if (listener != null) {
            listener.onStart();
        }
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                record(pcmFile);
            }
        });
        recordThread.start();
    }

    private void stopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            // Joining before reading the length lets the worker close the file first. The wait is
            // capped at 2 s; after that, onFinish runs with whatever length the file has at that
            // moment.
            recordThread.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (listener != null) {
            listener.onFinish(pcmFile.getAbsolutePath(), pcmFile.length());
        }
    }

    // 录音线程：读到松开为止
    @SuppressLint("MissingPermission")
    private void record(File file) {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (bufferSize <= 0) {
            // getMinBufferSize reports errors as negative codes, so in that case a fixed 2048-byte
            // buffer is used instead.
            bufferSize = 2048;
        }
        AudioRecord audioRecord = null;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            // On this early return the finally block still releases the recorder and closes the
            // stream, which leaves an empty file for onFinish.
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                Log.e("WXVoiceButton", "AudioRecord not initialized");
                return;
            }
            audioRecord.startRecording();
            byte[] buffer = new byte[bufferSize];
            long total = 0;
            while (recording && total < MAX_BYTES) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    // The last write is trimmed to the cap. For example, with 1,919,000 bytes
                    // already written and 2048 just read, only 1000 are kept, and the loop ends
                    // even while the button is still held. Reads that return zero or an error code
                    // are skipped.
                    int n = (int) Math.min(read, MAX_BYTES - total);
                    out.write(buffer, 0, n);
                    total += n;
                }
            }
            audioRecord.stop();
        } catch (IOException | RuntimeException e) {
            Log.e("WXVoiceButton", "record failed", e);
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
