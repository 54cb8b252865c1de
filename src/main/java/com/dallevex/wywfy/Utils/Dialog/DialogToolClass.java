/*
 * Builds the app's small two-button confirm dialogs from view-binding layouts. The three public
 * entry points differ only in the binding they inflate. Each passes its root view and its btSubmit
 * and btDimiss views to the shared show helper, which wires both buttons to the caller's listener
 * and then displays the dialog.
 */
package com.dallevex.wywfy.Utils.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.dallevex.wywfy.databinding.DialogNetworkErrorBinding;
import com.dallevex.wywfy.databinding.DialogQueryVipBinding;
import com.dallevex.wywfy.databinding.DialogSignOutBinding;

/**
 * Small confirm dialogs. Each shows its layout; the submit button calls onAgree, the dismiss
 * button onCancel, then the dialog closes.
 */
public class DialogToolClass {

    /**
     * Shared by all three dialogs; exactly one of its methods runs for each button press. The
     * listener must be non-null, because show calls it without a check.
     */
    public interface onDeleteDialogClickListener {
        void onAgree();

        void onCancel();
    }

    // 退出登录
    public static void SignOutDialog(Activity activity, onDeleteDialogClickListener listener) {
        DialogSignOutBinding binding = DialogSignOutBinding.inflate(activity.getLayoutInflater());
        show(activity, binding.getRoot(), binding.btSubmit, binding.btDimiss, listener);
    }

    // 查询会员支付结果
    public static void QueryVipDialog(Activity activity, onDeleteDialogClickListener listener) {
        DialogQueryVipBinding binding = DialogQueryVipBinding.inflate(activity.getLayoutInflater());
        show(activity, binding.getRoot(), binding.btSubmit, binding.btDimiss, listener);
    }

    // 确认删除
    public static void deleteConfirmDialog(Activity activity, onDeleteDialogClickListener listener) {
        DialogNetworkErrorBinding binding = DialogNetworkErrorBinding.inflate(activity.getLayoutInflater());
        show(activity, binding.getRoot(), binding.btSubmit, binding.btDimiss, listener);
    }

    private static void show(Activity activity, View root, View submit, View dismiss,
                             onDeleteDialogClickListener listener) {
        Dialog dialog = new Dialog(activity);
        // The no-title feature has to be requested before setContentView, since Android refuses
        // window features once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // A transparent window background replaces the default dialog frame, so only the
            // inflated layout's own drawing is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        submit.setOnClickListener(v -> {
            // The listener runs before dismiss, so it still acts while the dialog is on screen.
            listener.onAgree();
            dialog.dismiss();
        });
        dismiss.setOnClickListener(v -> {
            listener.onCancel();
            dialog.dismiss();
        });
        dialog.show();
    }
}
