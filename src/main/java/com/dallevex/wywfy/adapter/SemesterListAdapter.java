/*
 * Shows semester names, taken from getDictName, as selectable chips using the same item_grade_list
 * layout and binding as GradeListAdapter. The chip colours follow each item's isSelected flag.
 * Taps report the item and its layout position to the registered listener, and nothing here
 * changes the selection itself.
 */
package com.dallevex.wywfy.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.SemesterListBean;
import com.dallevex.wywfy.databinding.ItemGradeListBinding;

public class SemesterListAdapter extends BaseQuickAdapter<SemesterListBean, BaseViewHolder> {
    ItemGradeListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private Activity mActivity;

    public SemesterListAdapter(Activity mActivity) {
        super(R.layout.item_grade_list);
        this.mActivity = mActivity;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SemesterListBean data) {
        binding = ItemGradeListBinding.bind(baseViewHolder.itemView);

        binding.tvName.setText(data.getDictName());

        // The handler calls mOnItemClickListener without a null check, so a listener must be
        // registered before the chips are tapped. The position is read at tap time.
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());
            }
        });
        // Each branch sets both the background and the text colour, so recycled chips never keep
        // the styling of a previously bound item.
        if (data.isSelected()) {
            binding.tvName.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#BAEDFE"))
                    .intoBackground();
            binding.tvName.setTextColor(Color.parseColor("#16BFF3"));
        } else {
            binding.tvName.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#F7F8FA"))
                    .intoBackground();
            binding.tvName.setTextColor(Color.parseColor("#999999"));
        }
    }
    public interface OnItemClickListener {
        void onItemClick(SemesterListBean listDTO, int index);
    }
}
