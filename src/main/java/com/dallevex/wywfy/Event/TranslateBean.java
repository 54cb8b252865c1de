package com.dallevex.wywfy.Event;

import com.google.gson.annotations.SerializedName;

/**
 * The translation-cloud access token handed out by api/baiduAuth/getTokenByType; it is sent as
 * access_token to the cloud's translate, ocr and asr calls.
 */
public class TranslateBean {

    /**
     * The key must match the JSON from the token endpoint, because Gson fills the field directly
     * and does not call the setter.
     */
    @SerializedName("accessToken")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
