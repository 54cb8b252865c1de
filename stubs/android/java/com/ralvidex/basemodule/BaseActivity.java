// Stand-in for the base module's BaseActivity (com.ralvidex.basemodule).
package com.ralvidex.basemodule;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;

/**
 * onCreate sets the content view (getContentView()), then calls init(), initView() and initData()
 * in that order. Ads are not shown, so getBannerAdBox() is only asked for by subclasses themselves.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected AppCompatActivity mActivity;
    protected Context mContext;
    /** The loading indicator: an overlay on the content view, not a dialog. */
    private View loadView;
    private TextView loadText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setLayout();
        init();
        initView();
        initData();
    }

    /** Sets the content view; BaseViewBindingActivity sets its binding's root instead. */
    void setLayout() {
        setContentView(getContentView());
    }

    public abstract int getContentView();

    public abstract void init();

    protected abstract void initView();

    protected abstract void initData();

    public abstract LinearLayoutCompat getBannerAdBox();

    public void showLoadView() {
        showLoadView(null);
    }

    /**
     * Shows a progress overlay with an optional message over the content; it swallows touches until
     * hideLoadView(). Calling it again only changes the message.
     */
    public void showLoadView(String msg) {
        runOnUiThread(() -> {
            if (loadView == null) {
                LinearLayout box = new LinearLayout(this);
                box.setOrientation(LinearLayout.VERTICAL);
                box.setGravity(Gravity.CENTER);
                box.setBackgroundColor(Color.parseColor("#66000000"));
                box.setClickable(true);
                box.addView(new ProgressBar(this));
                loadText = new TextView(this);
                loadText.setTextColor(Color.WHITE);
                box.addView(loadText);
                loadView = box;
            }
            loadText.setText(msg);
            loadText.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
            if (loadView.getParent() == null) {
                ViewGroup content = findViewById(android.R.id.content);
                content.addView(loadView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }

    public void hideLoadView() {
        runOnUiThread(() -> {
            if (loadView != null && loadView.getParent() != null) {
                ((ViewGroup) loadView.getParent()).removeView(loadView);
            }
        });
    }

    /**
     * @param colorRes a colour resource id
     */
    public void setStatusBarColor(int colorRes) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * @param dark true for dark status bar text and icons (for a light background)
     */
    public void setStatusBarTextColor(boolean dark) {
        WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(dark);
    }
}
