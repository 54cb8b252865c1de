/*
 * Lists collected items of two kinds. Type 2 uses the learning layout with a title and HTML
 * original text; any other type uses the translate layout with the original and translated text.
 * In edit mode each row shows a checkbox whose icon follows the item's isSelect flag, and
 * setEditMode rebinds every row when the mode changes. Checkbox and row taps go to the check and
 * item listeners, which are attached only if they were registered before the row was bound.
 */
package com.dallevex.wywfy.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.CollectPageBean;
import com.dallevex.wywfy.databinding.ItemCollectionListBinding;

public class MyCollectionListAdapter extends BaseQuickAdapter<CollectPageBean.ListDTO, BaseViewHolder> {
    ItemCollectionListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private OnCheckClickListener mOnCheckClickListener;

    /**
     * VIEW_MODE (0) hides the checkboxes. Any other value passed to setEditMode shows them.
     */
    private final static int VIEW_MODE = 0;
    int mEditMode = VIEW_MODE;

    private Activity mActivity;

    public MyCollectionListAdapter(Activity mActivity) {
        super(R.layout.item_collection_list);
        this.mActivity = mActivity;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        mOnCheckClickListener = onCheckClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectPageBean.ListDTO data) {
        binding = ItemCollectionListBinding.bind(baseViewHolder.itemView);
        //数据重用和复用的时候，有时会出现混乱，需要各种处理状态内容。
        if (mEditMode == VIEW_MODE) {
            binding.checkBox.setVisibility(View.GONE);
        } else {
            binding.checkBox.setVisibility(View.VISIBLE);
            // convert only reads isSelect. The icon changes after the flag is updated and the row
            // is rebound, for example through setEditMode or a data refresh.
            if (data.isSelect()) {
                binding.checkBox.setImageResource(R.mipmap.select_yes_icon);
            } else {
                binding.checkBox.setImageResource(R.mipmap.select_no_icon);
            }
        }

        // Both layouts have their visibility set in each branch so that a recycled row can switch
        // between the two kinds. Only the learning text goes through Html.fromHtml; the translate
        // texts are set as plain strings.
        if (data.getType() == 2) {
            binding.translateLayout.setVisibility(View.GONE);
            binding.learningLayout.setVisibility(View.VISIBLE);
            binding.tvName.setText(data.getLearn().getTitle());
            binding.tvContent.setText(Html.fromHtml(data.getLearn().getOriginalText()));
        } else {
            binding.translateLayout.setVisibility(View.VISIBLE);
            binding.learningLayout.setVisibility(View.GONE);
            binding.tv1.setText(data.getTranslate().getOriginalText());
            binding.tv2.setText(data.getTranslate().getTranslateText());
        }

        // The null check happens at bind time. A listener registered after rows are bound reaches
        // those rows only once they are bound again.
        if (mOnCheckClickListener != null){
            binding.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnCheckClickListener.onCheckClick(data, baseViewHolder.getLayoutPosition());
                }
            });
        }

        if (mOnItemClickListener != null) {
            binding.collectionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Stores the mode and calls notifyDataSetChanged so that every visible row reruns convert and
     * shows or hides its checkbox.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(CollectPageBean.ListDTO listDTO, int position);
    }
    public interface OnCheckClickListener {
        void onCheckClick(CollectPageBean.ListDTO listDTO, int position);
    }
}
