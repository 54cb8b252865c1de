/*
 * Runs WeChat login: once the agreement box is ticked, WxHelp.wxLogin obtains the WeChat user
 * info, and MyHttpRetrofit.wxLogin exchanges it for a LoginBean that is saved to shared
 * preferences. exit reports the outcome three ways: an EventBus BusMessage on success, an optional
 * ICallback passed to start, and an activity result with an "isLogin" extra. The callback waits in
 * a static field between start and the new activity, and the "haveCallback" extra tells init
 * whether that field belongs to this launch.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.BusMessage;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.pay.wx.WxHelp;
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.BaseActivity;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    /**
     * Called once with the outcome, including false when the user leaves with the back button.
     */
    public interface ICallback {
        void loginResult(boolean isLogin);
    }

    /**
     * Static so it carries from start to the launched activity; cleared after its one call in
     * exit, or in init when the launch carried no callback.
     */
    private static ICallback iCallback;

    public static void start(Context context) {
        iCallback = null;
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * The "haveCallback" extra is what makes init keep this callback; the plain overload clears
     * it.
     */
    public static void start(Context context, ICallback callback) {
        iCallback = callback;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("haveCallback", true);
        context.startActivity(intent);
    }

    private LinearLayoutCompat bannerBox;

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {

        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // Any launch without the extra, not only start(Context), drops a callback left from an
        // earlier launch so it is not called for this one.
        if (!getIntent().getBooleanExtra("haveCallback", false)) {
            iCallback = null;
        }

        ImageView btnMainLeft = findViewById(R.id.btn_main_left);
        View tvBtnLogin = findViewById(R.id.tvBtnLogin);
        View tvYHXY = findViewById(R.id.tvYhxy);
        View tvYSZC = findViewById(R.id.tvYszc);
        CheckBox checkBox = findViewById(R.id.cbAgree);

        //用户协议
        tvYHXY.setOnClickListener(v -> {
            YhxyWebShowActivity.start(this, "用户协议", BaseConstants.getYHXY());
        });
        //隐私政策
        tvYSZC.setOnClickListener(v -> {
            YhxyWebShowActivity.start(this, "隐私政策", BaseConstants.getYSZC());
        });

        btnMainLeft.setOnClickListener(v -> {
            exit(false);
        });

        //默认不勾选同意协议
        checkBox.setChecked(false);
        tvBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is tried only with the box ticked, and acceptance is saved under
                // "isAgreement" before WeChat is contacted.
                if (checkBox.isChecked()) {
                    SharedPrefUtil.saveBoolean("isAgreement", true);
                    wxLogin();
                } else {
                    ToastUtil.showToast("请先勾选同意《用户协议》和《隐私政策》");
                }
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Looks up the banner container and also keeps it in bannerBox.
        return bannerBox = findViewById(R.id.bannerBox);
    }

    @Override
    protected void initView() {
        // WxHelp is set up only when base setting info is available.
        if (BaseConstants.getBaseSetInfo() != null) {
            WxHelp.init(this, BaseConstants.getBaseSetInfo().getPayInfo().getWxInfo());
        }
    }

    @Override
    protected void initData() {

    }

    private void wxLogin() {
        // The loading view stays up across both steps; login replaces its text, and each failure
        // path hides it.
        showLoadView("正在登录...");
        WxHelp.wxLogin(this, new WxHelp.LoginListener() {
            @Override
            public void loginResultSuccess(WxUserInfo wxUserInfo) {
                LogUtils.showLog("微信登录 ");
                //微信登录成功
                login(wxUserInfo);
            }


            @Override
            public void loginResultFail(String err) {
                //微信登录失败
                ToastUtil.showToast("登录失败");
                hideLoadView();
            }
        });
    }

    private void login(WxUserInfo userInfo) {
        showLoadView("登录中...");
        // onComplete hides the loading view as well, in addition to the failure path.
        MyHttpRetrofit.wxLogin(userInfo, new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                // Login info is saved before exit posts its event, so it is already stored when
                // listeners react.
                SharedPrefUtil.saveLoginInfo(loginBean);
                if (loginBean.isVip()) {
                    ToastUtil.showToast("尊敬的VIP会员，欢迎回来");
                } else {
                    ToastUtil.showToast("登录成功");
                }
                exit(true);
            }

            @Override
            public void onFailure(int code, Throwable t) {
                ToastUtil.showToast("登录失败, 请重试");
                hideLoadView();
            }

            @Override
            public void onComplete(boolean isSuccess) {
                hideLoadView();
            }
        });
    }

    /**
     * Order is event (success only), then the callback, then the result; RESULT_OK is set even
     * when isLogin is false, so callers must read the "isLogin" extra.
     */
    private void exit(boolean isLogin) {
        if (isLogin) {
            EventBus.getDefault().post(new BusMessage(BusMessage.CODE_LOGIN, "登录成功"));
        }
        if (iCallback != null) {
            iCallback.loginResult(isLogin);
            // Cleared so a later launch cannot call it a second time.
            iCallback = null;
        }
        Intent intent = new Intent();
        intent.putExtra("isLogin", isLogin);
        setResult(RESULT_OK, intent);
        finish();
    }

}
