/*
 * Renames one favorites folder, whose id comes from the "favoritesId" extra that start() puts. As
 * the user types, a counter shows the current length against 20, and on confirm the checkbox state
 * is copied into defaultFlag before updateFavorites is sent with the flag, the id and the typed
 * name. On success it posts a sticky FolderEvent so folder lists can reload, and the screen stays
 * open.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dallevex.wywfy.Event.FolderEvent;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.databinding.ActivityRenameBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class RenameActivity extends BaseViewBindingActivity<ActivityRenameBinding> {
    /**
     * Set to 1 or 0 from the checkbox only at confirm time, so its value before the first tap is
     * never sent.
     */
    private int defaultFlag = 0;

    public static void start(Context context, String favoritesId) {
        Intent intent = new Intent(context, RenameActivity.class);
        intent.putExtra("favoritesId", favoritesId);

        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> finish());
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        // The checkbox always starts unchecked, so a confirm without touching it sends 0.
        binding.cbAgree.setChecked(false);
        binding.etCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the string length, so typing "abc" shows "(3/20)".
                binding.tvNumber.setText("(" + editable.toString().length() + "/20)");
            }
        });
    }

    @Override
    protected void initData() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.cbAgree.isChecked()) defaultFlag = 1;
                else defaultFlag = 0;
                getUpdateFavorites();
            }
        });
    }

    private void getUpdateFavorites() {
        // The name is read from the field when the request is built, so edits after confirm are
        // not included.
        MyHttpRetrofit.updateFavorites(defaultFlag, getIntent().getStringExtra("favoritesId"), binding.etCall.getText().toString(), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object s) {
                ToastUtil.showToast("重名名成功！");
                EventBus.getDefault().postSticky(new FolderEvent());
            }

            @Override
            public void onFailure(int i, Throwable throwable) {
                ToastUtil.showToast(throwable.getMessage());
            }
        });
    }
}
