/*
 * Sends text, image and audio to a translation server as form posts over HttpURLConnection. Each
 * public call first obtains an access token through getToken, which caches it in a field and
 * fetches a fresh one only when that field is null. The request itself then runs on a new worker
 * thread. Its result comes back through the main-thread Handler to whichever listener is set when
 * it arrives. The token field is shared: the token callback fills it, and post clears it from
 * worker threads.
 */
package com.dallevex.wywfy.fanyi;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dallevex.wywfy.Event.TranslateBean;
import com.dallevex.wywfy.Utils.FileBase64;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvidex.basemodule.request.BaseObserver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Translation client: text translation between "zh" (modern) and "wyw" (classical), text
 * recognition of a photo and speech recognition of a 16 kHz mono PCM file, on the translation
 * cloud at the server base URL, with the token from MyHttpRetrofit.getTranslateToken.
 * Recognised text goes to TxtListener, translations to TxtTranslateListener, always on the main
 * thread; an empty string means the step failed.
 */
public class BaiduTranslateHelp {
    private static final String TAG = "BaiduTranslateHelp";
    private static final int TOKEN_TYPE = 1;

    public interface TxtListener {
        // 识别出的文字（图片或语音），失败为 ""
        void result(String data);
    }

    public interface TxtTranslateListener {
        // 翻译结果，失败为 ""
        void result(String data);
    }

    private interface TokenCallback {
        void onToken(String token);
    }

    /**
     * These defaults give modern-to-classical translation until setFromTo changes them.
     */
    private String from = "zh";
    private String to = "wyw";
    private String token;
    private TxtListener txtListener;
    private TxtTranslateListener translateTxtListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setFromTo(String from, String to) {
        this.from = from;
        this.to = to;
    }

    public void setTxtListener(TxtListener txtListener) {
        this.txtListener = txtListener;
    }

    public void setTranslateTxtListener(TxtTranslateListener translateTxtListener) {
        this.translateTxtListener = translateTxtListener;
    }

    // 文本翻译，方向为 setFromTo 所设
    public void translateTextData(String text) {
        // The direction is copied now, before the token request, so a setFromTo made while this
        // call waits does not change it.
        final String fromLang = from;
        final String toLang = to;
        getToken(accessToken -> {
            if (accessToken == null) {
                postTranslate("");
                return;
            }
            new Thread(() -> {
                // A LinkedHashMap keeps insertion order, so with the default direction the body
                // reads access_token=…&q=…&from=zh&to=wyw.
                Map<String, String> form = new LinkedHashMap<>();
                form.put("access_token", accessToken);
                form.put("q", text);
                form.put("from", fromLang);
                form.put("to", toLang);
                JsonObject data = post("cloud/translate", form);
                String dst = "";
                // A missing or JSON-null dst is reported as an empty string, the same as a failed
                // request.
                if (data != null && data.has("dst") && !data.get("dst").isJsonNull()) {
                    dst = data.get("dst").getAsString();
                }
                postTranslate(dst);
            }).start();
        });
    }

    // 图片文字识别，结果给 TxtListener
    public void translateImage(String imagePath) {
        recognize("cloud/ocr", "image", imagePath, null, "words");
    }

    // 语音识别（16k 单声道 pcm），结果给 TxtListener
    public void translateAudio(String pcmPath, long len) {
        recognize("cloud/asr", "speech", pcmPath, String.valueOf(len), "result");
    }

    // Sends the file as Base64 (with its length when given) and hands the recognised text on.
    private void recognize(String path, String fileField, String filePath, String len, String resultKey) {
        getToken(accessToken -> {
            if (accessToken == null) {
                postTxt("");
                return;
            }
            new Thread(() -> {
                String text = "";
                try {
                    Map<String, String> form = new LinkedHashMap<>();
                    form.put("access_token", accessToken);
                    // Whitespace is stripped from the Base64 text before it is URL-encoded. An
                    // unreadable file throws here and ends as an empty result.
                    form.put(fileField, FileBase64.encodeBase64File(filePath).replaceAll("\\s", ""));
                    // Only the speech call passes a length; image recognition sends just the token
                    // and the image.
                    if (len != null) {
                        form.put("len", len);
                    }
                    text = joinArray(post(path, form), resultKey);
                } catch (Exception e) {
                    Log.e(TAG, path + " failed", e);
                }
                postTxt(text);
            }).start();
        });
    }

    // 取 token（缓存），失败回调 null；回调在主线程
    private void getToken(TokenCallback callback) {
        // A cached token is passed back at once on the calling thread, with no network call.
        if (token != null) {
            callback.onToken(token);
            return;
        }
        MyHttpRetrofit.getTranslateToken(TOKEN_TYPE, new BaseObserver<TranslateBean>() {
            @Override
            public void onSuccess(TranslateBean bean) {
                // A null bean leaves the token null, so the caller takes its failure path and the
                // next call asks again.
                token = bean == null ? null : bean.getAccessToken();
                callback.onToken(token);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                Log.e(TAG, "token refused: " + code + " " + (e == null ? "" : e.getMessage()));
                callback.onToken(null);
            }
        });
    }

    /**
     * Concatenates the array's strings with no separator and trims the ends, so ["甲乙", "丙丁 "]
     * gives "甲乙丙丁". A null object, a missing key or a non-array value gives "".
     */
    private String joinArray(JsonObject data, String key) {
        StringBuilder sb = new StringBuilder();
        if (data != null && data.has(key) && data.get(key).isJsonArray()) {
            JsonArray array = data.getAsJsonArray(key);
            for (int i = 0; i < array.size(); i++) {
                sb.append(array.get(i).getAsString());
            }
        }
        return sb.toString().trim();
    }

    /**
     * POSTs the form to base + path; returns "data" when code is 200, else null (the token is
     * dropped so the next call fetches a new one).
     */
    private JsonObject post(String path, Map<String, String> form) {
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : form.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // Keys go in as they are; only values are URL-encoded as UTF-8, and a null value
                // becomes an empty one.
                body.append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
            byte[] bytes = body.toString().getBytes("UTF-8");
            HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(60000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(bytes);
            out.close();
            int status = conn.getResponseCode();
            // Statuses of 400 and above are read from the error stream, so the server's message
            // can still be logged.
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            String text = "";
            if (in != null) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) != -1) {
                    buf.write(b, 0, n);
                }
                in.close();
                text = buf.toString("UTF-8");
            }
            conn.disconnect();
            // An empty or non-JSON body throws here and is caught below, ending in the same null
            // result as a non-200 code.
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            if (json.has("code") && json.get("code").getAsInt() == 200 && json.has("data")
                    && json.get("data").isJsonObject()) {
                return json.getAsJsonObject("data");
            }
            Log.e(TAG, path + " failed: HTTP " + status + " " + text);
        } catch (Exception e) {
            Log.e(TAG, path + " failed", e);
        }
        token = null;
        return null;
    }

    /**
     * Reads the wywfy.server system property and adds a trailing slash when it is missing. For
     * example, a base ending in :8080 and the path cloud/ocr join as :8080/cloud/ocr.
     */
    private static String baseUrl() {
        String base = System.getProperty("wywfy.server", "http://127.0.0.1:18080/");
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * The listener is read when the posted task runs, not when the request started. The result
     * goes to the listener set at delivery time and is dropped if none is set.
     */
    private void postTxt(String data) {
        mainHandler.post(() -> {
            if (txtListener != null) {
                txtListener.result(data);
            }
        });
    }

    private void postTranslate(String data) {
        mainHandler.post(() -> {
            if (translateTxtListener != null) {
                translateTxtListener.result(data);
            }
        });
    }
}
