/*
 * Shows favourites folders read-only, with name, word count, a default marker and a card fill that
 * cycles through three colours by layout position. Tapping a folder card opens
 * MyCollectionActivity with that folder's id. It binds the same fields as
 * FolderCollectionListAdapter but has no edit mode and no delete, default or rename controls.
 */
package com.dallevex.wywfy.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.databinding.ItemFolderListBinding;
import com.dallevex.wywfy.ui.activity.function.MyCollectionActivity;

public class FolderListAdapter extends BaseQuickAdapter<FavoritesPageBean.ListDTO, BaseViewHolder> {
    ItemFolderListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private Activity mActivity;

    public FolderListAdapter(Activity mActivity) {
        super(R.layout.item_folder_list);
        this.mActivity = mActivity;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FavoritesPageBean.ListDTO data) {
        binding = ItemFolderListBinding.bind(baseViewHolder.itemView);

        binding.tvName.setText(data.getFavoritesName());
        // The total is concatenated with 词 after it, so a total of 7 displays as "7词".
        binding.tvNumber.setText(data.getTotal() + "词");

        // The layout position modulo 3 selects among three fills, so the colours repeat every
        // three rows. For example, position 4 gives 4 % 3 = 1 and so the second colour.
        int position = baseViewHolder.getLayoutPosition() % 3;
        if (position == 0) {
            binding.folderLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#A4E9F5"))
                    .intoBackground();
        } else if (position == 1) {
            binding.folderLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FDB5B5"))
                    .intoBackground();
        } else if (position == 2) {
            binding.folderLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#AACAFF"))
                    .intoBackground();
        } else {
            // This branch is taken only when the remainder is negative. For example, a layout
            // position of -1 yields -1 % 3 = -1 in Java and falls back to the first colour.
            binding.folderLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#A4E9F5"))
                    .intoBackground();
        }

        // Only a defaultFlag of exactly 1 shows the marker. The else branch is required because
        // recycled row views would otherwise keep a marker from an earlier default folder.
        if (data.getDefaultFlag() == 1) {
            binding.ivDefault.setVisibility(View.VISIBLE);
        } else {
            binding.ivDefault.setVisibility(View.GONE);
        }

        // Navigation happens here directly, using the folder id captured at bind time.
        binding.folderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCollectionActivity.start(getContext(), data.getFavoritesId());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(FavoritesPageBean.ListDTO listDTO, int position);
    }
}
