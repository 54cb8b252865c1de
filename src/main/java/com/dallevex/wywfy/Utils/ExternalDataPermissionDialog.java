/*
 * Dialog that explains a folder-authorization step with a styled message and hands both of its
 * buttons to abstract hooks that a subclass implements.
 */
package com.dallevex.wywfy.Utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.wywfy.R;
import com.ralvidex.basemodule.BaseDialog;

public abstract class ExternalDataPermissionDialog extends BaseDialog {

    public ExternalDataPermissionDialog(@NonNull Context context) {
        super(context);

        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.base_dialog_external_data_permission);

        TextView tvMessage = findViewById(R.id.tvMessage);

        // Both buttons dismiss first and then run their hook, so a hook that launches another
        // screen starts after the dialog is gone.
        findViewById(R.id.imgClose).setOnClickListener(v -> {
            dismiss();
            onClose();
        });
        findViewById(R.id.tvBtnEnter).setOnClickListener(v -> {
            dismiss();
            onEnter();
        });


        // The hint color frames the first and last segments, while the primary text color marks
        // the instruction in the middle.
        int colorHint = context.getResources().getColor(R.color.textColorHint);
        int colorTextPrimary = context.getResources().getColor(R.color.textColor);
        // Each segment is styled across its full length with SPAN_EXCLUSIVE_EXCLUSIVE before being
        // appended, so no span spreads into the text that follows it.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("请在接下来的页面中，");
        spannableString.setSpan(
                new ForegroundColorSpan(colorHint),
                0,
                spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        builder.append(spannableString);

        SpannableString spannableStringBold = new SpannableString("无需额外操作，直接点击‘使用此文件夹’");
        spannableStringBold.setSpan(
                new ForegroundColorSpan(colorTextPrimary),
                0,
                spannableStringBold.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The middle segment is also bold and stretched to 1.2 times its normal width so it stands
        // out.
        spannableStringBold.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                spannableStringBold.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableStringBold.setSpan(
                new ScaleXSpan(1.2f),
                0,
                spannableStringBold.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        builder.append(spannableStringBold);
        SpannableString spannableStringOther = new SpannableString("按钮进行授权");
        spannableStringOther.setSpan(
                new ForegroundColorSpan(colorHint),
                0,
                spannableStringOther.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        builder.append(spannableStringOther);
        tvMessage.setText(builder);


    }

    /**
     * Called after the close icon has dismissed the dialog.
     */
    public abstract void onClose();

    /**
     * Called after the confirm button has dismissed the dialog.
     */
    public abstract void onEnter();
}
