/*
 * Binds translation examples into list rows that show the original text and the translation, both
 * parsed as HTML. Only the row at layout position 0 shows the tvPosName header. Tapping a row's
 * content area opens TranslateActivity for that example.
 */
package com.dallevex.wywfy.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.TranslateExampleBean;
import com.dallevex.wywfy.databinding.ItemCasesListBinding;
import com.dallevex.wywfy.ui.activity.function.TranslateActivity;

public class CasesListAdapter extends BaseQuickAdapter<TranslateExampleBean.ListDTO, BaseViewHolder> {
    ItemCasesListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private Activity mActivity;

    public CasesListAdapter(Activity mActivity) {
        super(R.layout.item_cases_list);
        this.mActivity = mActivity;
    }
    public void setOnItemClickListener(CasesListAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TranslateExampleBean.ListDTO data) {
        binding = ItemCasesListBinding.bind(baseViewHolder.itemView);

        // The header belongs to the first row only. The else branch resets visibility because a
        // recycled view that was bound at position 0 would otherwise keep showing it.
        if (baseViewHolder.getLayoutPosition() == 0) {
            binding.tvPosName.setVisibility(View.VISIBLE);
        } else {
            binding.tvPosName.setVisibility(View.GONE);
        }
        // Html.fromHtml interprets markup inside the original text, so tags in it are rendered
        // rather than shown as raw characters.
        binding.tv1.setText(Html.fromHtml("原文：" + data.getOriginalText()));
        // Every "<p>" tag is removed before rendering, and the same stripped text is handed on to
        // TranslateActivity as its modern text ("original"), the 原文 as its classical one.
        String translation = data.getTranslateText().replaceAll("<p>","");

        binding.tv2.setText(Html.fromHtml("翻译：" + translation));

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this row's data and its stripped translation, so a tap
                // opens the item bound to this row. The third argument is the literal 2, where
                // SearchHistoryAdapter passes 1, and the last argument forwards the item's
                // collected flag.
                TranslateActivity.start(getContext(),data.getLearnId(),2, translation, data.getOriginalText(), data.isIsccollect());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(TranslateExampleBean.ListDTO listDTO, int position);
    }
}
