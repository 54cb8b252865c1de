/*
 * A modal confirmation dialog: its confirm button calls the callback only while the agreement box
 * is checked. Each show starts a background thread that counts down from 10 s. On every tick it
 * posts the label, enabled state and colour to the owning activity's UI thread, so the button
 * turns on only at zero.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallevex.wywfy.R;
import com.ralvidex.basemodule.BaseDialog;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class YhxyAccountDelDialog extends BaseDialog {
    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView tvBtnLeft;
    private final TextView tvBtnRight;
    private final CheckBox cbAgree;
    /**
     * Weak, so the countdown thread can stop once the activity is gone instead of keeping it
     * alive.
     */
    private WeakReference<Activity> weakReference;

    public YhxyAccountDelDialog(Activity activity, IAccountDelCallback callback) {
        super(activity);
        weakReference = new WeakReference<>(activity);
        setContentView(R.layout.yhxy_dialog_account_del);
        tvTitle = findViewById(R.id.tvTitle);
        tvMessage = findViewById(R.id.tvMessage);
        tvBtnLeft = findViewById(R.id.tvBtnLeft);
        tvBtnRight = findViewById(R.id.tvBtnRight);
        cbAgree = findViewById(R.id.rb_whether_agree);
        // Neither an outside touch nor back closes the dialog; only the two buttons do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The dialog closes before the callback runs, so the callback starts with the dialog
        // already gone.
        tvBtnLeft.setOnClickListener(v -> {
            if (cbAgree.isChecked()) {
                dismiss();
                callback.accountDel();
            } else {
                ToastUtil.showToast("请勾选同意后再试");
            }
        });
        tvBtnRight.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        // Colours are read once, before the loop. The loop runs 11 times (t = 10 to 0) with a 1 s
        // sleep after each step: t = 10 shows the label with "10s" and is disabled, and t = 0
        // shows the bare label and enables the button.
        new Thread(() -> {
            int color = getContext().getResources().getColor(R.color.textColor);
            int colorHint = getContext().getResources().getColor(R.color.textColorHint);
            // countdown stops as soon as the activity is gone or the dialog is closed
            for (int t = 10; t >= 0 && weakReference.get() != null && isShowing(); t--) {
                boolean enable = t == 0;
                String msg = "注销";
                if (!enable) {
                    msg = msg + t + "s";
                }
                String finalMsg = msg;
                weakReference.get().runOnUiThread(() -> {
                    tvBtnLeft.setText(finalMsg);
                    tvBtnLeft.setEnabled(enable);
                    tvBtnLeft.setTextColor(!enable ? colorHint : color);
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Called only from the confirm button, and only while the agreement box is checked.
     */
    public interface IAccountDelCallback {
        void accountDel();
    }
}
