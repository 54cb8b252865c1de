/*
 * Lists learning entries with title, author line and HTML original text. Tapping an entry opens
 * PoetryDetailsActivity with its id, title, author, chaodai and collected flag. The whole item
 * view is the tap target.
 */
package com.dallevex.wywfy.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.LearnPageBean;
import com.dallevex.wywfy.databinding.ItemStudyListBinding;
import com.dallevex.wywfy.ui.activity.function.PoetryDetailsActivity;

public class StudyListAdapter extends BaseQuickAdapter<LearnPageBean.ListDTO, BaseViewHolder> {
    ItemStudyListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private Activity mActivity;

    public StudyListAdapter(Activity mActivity) {
        super(R.layout.item_study_list);
        this.mActivity = mActivity;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LearnPageBean.ListDTO data) {
        binding = ItemStudyListBinding.bind(baseViewHolder.itemView);

        binding.tvTitle.setText(data.getTitle());
        // The author line is built as author followed by chaodai in square brackets. For example,
        // author "A" and chaodai "B" display as "A[B]".
        binding.tvAuthorChaodai.setText(data.getAuthor() + "[" + data.getChaodai() +"]");
        // The original text is parsed with Html.fromHtml, so markup in it is rendered rather than
        // shown literally.
        binding.tvOriginalText.setText(Html.fromHtml(data.getOriginalText()));

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The data captured at bind time supplies all arguments, so the tap opens the
                // entry this view was last bound to.
                PoetryDetailsActivity.start(getContext(), data.getLearnId(), data.getTitle(), data.getAuthor(), data.getChaodai(), data.isIsccollect());
            }
        });
    }
    public interface OnItemClickListener {
        void onItemClick(LearnPageBean.ListDTO listDTO, int position);
    }
}
