/*
 * Settings screen with account actions, cache clearing and two stored toggles. The logout and
 * account-deletion buttons are shown only when "paySwitch" (default true) is on and the saved
 * login reports logged in; each goes through a dialog and ends by hiding both buttons and clearing
 * the saved login. Cache clearing runs on a worker thread that reports back through handler.
 * "isSwitch" is the same preference PoetryDetailsActivity reads to skip folder choice, and
 * "switchStyle" lives in the separate "adSet" preference file; initData reads sharedPreferences,
 * which init assigns, so init must run first.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.CacheDataManager;
import com.dallevex.wywfy.Utils.Dialog.DialogToolClass;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.databinding.ActivitySettingBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.home.AboutActivity;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

public class SettingActivity extends BaseViewBindingActivity<ActivitySettingBinding> {

    /**
     * This Handler is bound to the main thread's looper, so the cache worker hands the toast and
     * the hiding of the loading view back to the UI thread through message 0, or 1 when clearing
     * did not empty the cache.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Toast.makeText(SettingActivity.this, "清理完成", Toast.LENGTH_SHORT).show();
                hideLoadView();
            } else if (msg.what == 1) {
                Toast.makeText(SettingActivity.this, "清理失败", Toast.LENGTH_SHORT).show();
                hideLoadView();
            }
        }
    };
    /**
     * In-memory copy of "switchStyle", loaded in initData with default true and flipped on each
     * accepted tap.
     */
    boolean adSet;
    private SharedPreferences sharedPreferences;

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> finish());

        sharedPreferences = getSharedPreferences("adSet", Context.MODE_PRIVATE);

        // Both buttons are hidden unless both conditions hold, so they are always shown or hidden
        // together.
        if (SharedPrefUtil.getBoolean("paySwitch", true)) {
            if (SharedPrefUtil.getLoginInfo().isLogin()) {
                binding.btLoginOut.setVisibility(View.VISIBLE);
                binding.btTcLogin.setVisibility(View.VISIBLE);
            } else {
                binding.btLoginOut.setVisibility(View.GONE);
                binding.btTcLogin.setVisibility(View.GONE);
            }
        } else {
            binding.btLoginOut.setVisibility(View.GONE);
            binding.btTcLogin.setVisibility(View.GONE);
        }


        binding.btTcLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogToolClass.SignOutDialog(SettingActivity.this, new DialogToolClass.onDeleteDialogClickListener() {
                    @Override
                    public void onAgree() {
                        binding.btLoginOut.setVisibility(View.GONE);
                        binding.btTcLogin.setVisibility(View.GONE);
                        SharedPrefUtil.outLogin();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        binding.rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });

        binding.btLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new YhxyAccountDelDialog(SettingActivity.this, new YhxyAccountDelDialog.IAccountDelCallback() {
                    @Override
                    public void accountDel() {
                        // The local login is cleared only after the server reports success; on
                        // failure the message is shown and the user stays logged in.
                        MyHttpRetrofit.deleteUser(new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                binding.btLoginOut.setVisibility(View.GONE);
                                binding.btTcLogin.setVisibility(View.GONE);
                                SharedPrefUtil.outLogin();
                            }

                            @Override
                            public void onFailure(int i, Throwable throwable) {
                                ToastUtil.showToast(throwable.getMessage());
                            }

                            @Override
                            public void onComplete(boolean isSuccess) {
                            }
                        });
                    }
                }).show();
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        binding.rlClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading view is shown before the worker starts and is hidden by handler for
                // both outcomes.
                showLoadView("正在清理缓存");
                Thread thread = new Thread(new SettingActivity.clearCache());
                thread.start();

            }
        });

        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored value is read, flipped, shown and saved in one tap, so the icon and
                // the preference stay in step.
                boolean isSet = SharedPrefUtil.getBoolean("isSwitch", false);
                isSet = !isSet;
                if (isSet) {
                    binding.ivSwitch.setImageResource(R.mipmap.translate_kai);
                } else {
                    binding.ivSwitch.setImageResource(R.mipmap.translate_guan);
                }
                SharedPrefUtil.saveBoolean("isSwitch", isSet);
            }
        });

        binding.ivGxhSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                long timeDiff = currentTime - 0; // 计算时间差

                if (timeDiff > 1000) {
                    adSet = !adSet;
                    // apply() writes the preference in the background, while the in-memory adSet
                    // already holds the new value.
                    sharedPreferences.edit().putBoolean("switchStyle", adSet).apply();

                    if (adSet) {
                        binding.ivGxhSwitch.setImageResource(R.mipmap.translate_kai);
                    } else {
                        binding.ivGxhSwitch.setImageResource(R.mipmap.translate_guan);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Both icons are set from the stored values here, so the screen opens showing what was
        // saved before.
        if (SharedPrefUtil.getBoolean("isSwitch", false)) {
            binding.ivSwitch.setImageResource(R.mipmap.translate_kai);
        } else {
            binding.ivSwitch.setImageResource(R.mipmap.translate_guan);
        }

        // A missing "switchStyle" counts as on, so a first visit shows the switch on.
        adSet = sharedPreferences.getBoolean("switchStyle", true);
        if (adSet) {
            binding.ivGxhSwitch.setImageResource(R.mipmap.translate_kai);
        } else {
            binding.ivGxhSwitch.setImageResource(R.mipmap.translate_guan);
        }
    }

    /**
     * Runs off the main thread. After clearing, it waits 3 s and then checks whether the reported
     * size starts with "0". Only then is message 0 sent. Otherwise, or if an exception is thrown,
     * message 1 is sent.
     */
    class clearCache implements Runnable {
        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(SettingActivity.this);
                Thread.sleep(3000);
                if (CacheDataManager.getTotalCacheSize(SettingActivity.this).startsWith("0")) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            } catch (Exception e) {
                handler.sendEmptyMessage(1);
            }
        }
    }
}
