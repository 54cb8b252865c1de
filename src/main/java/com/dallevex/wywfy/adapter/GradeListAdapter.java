/*
 * Shows grade names as selectable chips, whose background and text colour depend on each item's
 * isSelected flag. Tapping a chip reports the item and its current layout position to the
 * registered listener. The adapter only reads isSelected and never changes it, so the highlight
 * moves only after the data is updated and the rows are rebound.
 */
package com.dallevex.wywfy.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.GradeListBean;
import com.dallevex.wywfy.databinding.ItemGradeListBinding;

public class GradeListAdapter extends BaseQuickAdapter<GradeListBean, BaseViewHolder> {
    ItemGradeListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private Activity mActivity;

    public GradeListAdapter(Activity mActivity) {
        super(R.layout.item_grade_list);
        this.mActivity = mActivity;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GradeListBean data) {
        binding = ItemGradeListBinding.bind(baseViewHolder.itemView);

        binding.tvName.setText(data.getName());

        // The handler calls mOnItemClickListener without a null check, so setOnItemClickListener
        // must be called before the chips can be tapped.
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());
            }
        });
        // Both branches set the background and the text colour, so a recycled chip that was
        // selected does not keep the selected style when bound to an unselected item.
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
        void onItemClick(GradeListBean listDTO, int index);
    }
}
