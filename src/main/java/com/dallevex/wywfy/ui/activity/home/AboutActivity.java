/*
 * Builds the about screen on BaseViewBindingActivity, whose binding and mContext fields the
 * handlers use. init styles the status bar, makes the back button finish the screen and sets the
 * app name as the title. initView makes the two rows open YhxyWebShowActivity, each with a fixed
 * title and an address taken from BaseConstants. getBannerAdBox hands the base class the bannerBox
 * container.
 */
package com.dallevex.wywfy.ui.activity.home;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.databinding.ActivityAboutBinding;
import com.dallevex.wywfy.ui.activity.function.YhxyWebShowActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingActivity;

/**
 * About page: the app name with links to the user agreement and the privacy policy.
 */
public class AboutActivity extends BaseViewBindingActivity<ActivityAboutBinding> {

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        binding.tvTitle.setText(R.string.app_name);
    }

    @Override
    protected void initView() {
        binding.userAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two titles here are literals, while MainActivity's panel reads the same
                // links' titles from string resources.
                YhxyWebShowActivity.start(mContext, "用户协议", BaseConstants.getYHXY());
            }
        });
        binding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YhxyWebShowActivity.start(mContext, "隐私政策", BaseConstants.getYSZC());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }
}
