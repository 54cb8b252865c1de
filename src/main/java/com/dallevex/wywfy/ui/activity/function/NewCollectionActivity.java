/*
 * Creates a new favorites folder from the name typed in etCall and the cbAgree checkbox, which
 * sets defaultFlag to 1 when checked and 0 otherwise. While the user types, a counter shows the
 * current length out of 20. On confirm the folder is sent to the server, and success posts a
 * sticky NewFolderEvent and closes the screen.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.wywfy.Event.NewFolderEvent;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.databinding.ActivityNewCollectionBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class NewCollectionActivity extends BaseViewBindingActivity<ActivityNewCollectionBinding> {

    private int defaultFlag = 0; //0否 1是

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // The checkbox starts unchecked, so a folder is created with defaultFlag 0 unless the user
        // checks it.
        binding.cbAgree.setChecked(false);
        binding.etCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after each edit; for example, a 7-character name shows
                // "(7/20)". The 20 is fixed text, and this code does not cut the input.
                binding.tvNumber.setText("("+s.toString().length()+"/20)");
            }
        });
    }

    @Override
    protected void initData() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // defaultFlag is recomputed from the checkbox on every tap, so it matches the box
                // at the moment of sending.
                if(binding.cbAgree.isChecked()){
                    defaultFlag = 1;
                }else{
                    defaultFlag = 0;
                }
                getAddFavor();
            }
        });
    }
    private void getAddFavor(){
        // The name is sent as typed, with no trimming or empty check. On failure the screen stays
        // open and shows the error message.
        MyHttpRetrofit.addFavorites(defaultFlag, binding.etCall.getText().toString(), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("创建成功");
                EventBus.getDefault().postSticky(new NewFolderEvent());
                finish();
            }
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
