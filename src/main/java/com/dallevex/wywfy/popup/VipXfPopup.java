/*
 * Shows a fixed renewal prompt in a popup. The constructor sets the layout, and onViewCreated
 * binds it, fills in the text and wires two buttons. Each button closes the popup first and then
 * calls its own abstract hook, vipDismiss or xf, which a subclass supplies.
 */
package com.dallevex.wywfy.popup;

import android.content.Context;
import android.view.View;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.databinding.PopupVipXfBinding;

import razerdp.basepopup.BasePopupWindow;

public abstract class VipXfPopup extends BasePopupWindow {
    PopupVipXfBinding binding;

    public VipXfPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_xf);

    }
    @Override
    public void onViewCreated(View contentView) {
        binding= PopupVipXfBinding.bind(contentView);

        binding.btDimiss.setOnClickListener(v -> {
            dismiss();
            vipDismiss();
        });
        binding.tvContent.setText("您已开通会员，是否继续续订？");
        binding.btSubmit.setOnClickListener(v -> {
            dismiss();
            xf();
        });
    }


    public abstract void vipDismiss();
    public abstract void xf();
}
