/*
 * A popup whose only action closes it: the constructor sets the layout, onViewCreated binds it,
 * and the submit button just dismisses, with no callback to the caller.
 */
package com.dallevex.wywfy.popup;

import android.content.Context;
import android.view.View;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.databinding.PopupVipYjBinding;

import razerdp.basepopup.BasePopupWindow;

public class VipYjPopup extends BasePopupWindow {
    PopupVipYjBinding binding;

    public VipYjPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_vip_yj);

    }
    @Override
    public void onViewCreated(View contentView) {
        binding= PopupVipYjBinding.bind(contentView);


        binding.btSubmit.setOnClickListener(v -> {
            dismiss();
        });
    }




}
