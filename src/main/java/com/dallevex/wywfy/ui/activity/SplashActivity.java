/*
 * Decides the first screen. On first launch it shows a consent dialog that cannot be dismissed
 * without a choice: agreeing stores isAgree, initialises the SDKs and continues, while declining
 * closes the splash. Every later launch goes straight to fetching the remote config. Both success
 * and failure of that request lead to next, which routes by the saved grade flag and finishes the
 * splash.
 */
package com.dallevex.wywfy.ui.activity;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.wywfy.MyApplication;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.databinding.ActivitySplashBinding;
import com.dallevex.wywfy.databinding.DialogUserLayout1Binding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.function.GradeSelectionActivity;
import com.dallevex.wywfy.ui.activity.function.YhxyWebShowActivity;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

/**
 * Launcher: asks for privacy consent on the first run, loads the app config, then opens the grade
 * selection (first run) or the main screen.
 */
public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The consent flag persists, so the dialog appears only until the user has agreed once.
        if (SharedPrefUtil.getBoolean("isAgree", false)) {
            getConfig();
        } else {
            showUserDialog();
        }
    }

    private void showUserDialog() {
        Dialog dialog = new Dialog(this);
        DialogUserLayout1Binding dialogBinding = DialogUserLayout1Binding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        dialogBinding.tvContent.setOnClickListener(view ->
                YhxyWebShowActivity.start(mContext, "隐私政策", BaseConstants.getYSZC()));
        dialogBinding.tvUserAgree.setOnClickListener(view -> {
            // The flag is saved and initSdk is called here only once the user has agreed.
            SharedPrefUtil.saveBoolean("isAgree", true);
            MyApplication.initSdk();
            dialog.dismiss();
            getConfig();
        });
        dialogBinding.tvUserCancel.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void getConfig() {
        MyHttpRetrofit.getConfigAll(new BaseObserver<BaseSetInfo>() {
            @Override
            public void onSuccess(BaseSetInfo info) {
                BaseConstants.setBaseSetInfo(info);
                // paySwitch is stored in preferences as well as in BaseConstants.
                SharedPrefUtil.saveBoolean("paySwitch", info.isPaySwitch());
                next();
            }

            @Override
            public void onFailure(int code, Throwable t) {
                // A failed config load only shows the error toast; startup still continues, with
                // no new config stored.
                ToastUtil.showToast(t.getMessage());
                next();
            }
        });
    }

    private void next() {
        // "grade" is saved when the grade selection is confirmed.
        Class<?> target = SharedPrefUtil.getBoolean("grade", false) ? MainActivity.class : GradeSelectionActivity.class;
        startActivity(new Intent(this, target));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
