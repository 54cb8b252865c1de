/*
 * Shows each search-history entry's original text and opens TranslateActivity with that entry's
 * id, original text, translation and collected flag when the row is tapped.
 */
package com.dallevex.wywfy.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.historyBean;
import com.dallevex.wywfy.databinding.ItemSearchHotBinding;
import com.dallevex.wywfy.ui.activity.function.TranslateActivity;

public class SearchHistoryAdapter extends BaseQuickAdapter<historyBean, BaseViewHolder> {
    ItemSearchHotBinding binding;

    public SearchHistoryAdapter() {
        super(R.layout.item_search_hot);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, historyBean data) {
        binding = ItemSearchHotBinding.bind(baseViewHolder.itemView);
        binding.tvName.setText(data.getOriginal());
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The third argument is the literal 1, where CasesListAdapter passes 2. The
                // original is passed before the translation in the text arguments.
                TranslateActivity.start(getContext(),data.getId(), 1,data.getOriginal(),data.getTranslate(),data.isColl());
            }
        });
    }
}
