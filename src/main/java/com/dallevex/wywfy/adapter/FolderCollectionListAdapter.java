/*
 * Lists favourites folders, each with a card fill that cycles through three colours by position, a
 * word count and a name. The whole list switches between view and edit presentation through
 * setEditMode, which stores the mode and rebinds every row. In edit mode, taps on the delete icon,
 * tvDefault and tvRename are reported to the registered listener with index 2, 3 or 4. Tapping the
 * card opens MyCollectionActivity for that folder in either mode. The three control handlers call
 * mOnItemClickListener without a null check, so setOnItemClickListener must be called before the
 * user can tap them.
 */
package com.dallevex.wywfy.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.databinding.ItemFolderEditListBinding;
import com.dallevex.wywfy.ui.activity.function.MyCollectionActivity;

public class FolderCollectionListAdapter extends BaseQuickAdapter<FavoritesPageBean.ListDTO, BaseViewHolder> {
    ItemFolderEditListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    /**
     * VIEW_MODE (0) is the only named mode. convert treats any other value passed to setEditMode
     * as edit mode.
     */
    private final static int VIEW_MODE = 0;
    int mEditMode = VIEW_MODE;

    private Activity mActivity;

    public FolderCollectionListAdapter(Activity mActivity) {
        super(R.layout.item_folder_edit_list);
        this.mActivity = mActivity;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FavoritesPageBean.ListDTO data) {
        binding = ItemFolderEditListBinding.bind(baseViewHolder.itemView);

        // The layout position modulo 3 picks the card fill: rows 0, 3, 6… get the first colour,
        // rows 1, 4, 7… the second, and rows 2, 5, 8… the third. For example, position 5 gives 5 %
        // 3 = 2 and so the third colour.
        int position = baseViewHolder.getLayoutPosition() % 3;
        if (position == 0) {
            binding.bgLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#A4E9F5"))
                    .intoBackground();
        } else if (position == 1) {
            binding.bgLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FDB5B5"))
                    .intoBackground();
        } else if (position == 2) {
            binding.bgLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#AACAFF"))
                    .intoBackground();
        } else {
            // This branch is reached only for a negative position. For example, RecyclerView's
            // NO_POSITION of -1 gives -1 % 3 = -1 in Java, which falls back to the first colour.
            binding.bgLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#A4E9F5"))
                    .intoBackground();
        }
        // The total is concatenated with 词 after it, so a total of 12 displays as "12词".
        binding.tvNumber.setText(data.getTotal() + "词");
        binding.tvName.setText(data.getFavoritesName());
        if (mEditMode == VIEW_MODE) {
            if (data.getDefaultFlag() == 1) {
                binding.ivDefault.setVisibility(View.VISIBLE);
            } else {
                binding.ivDefault.setVisibility(View.GONE);
            }
            // Both controls are hidden explicitly so that a row bound in edit mode and then
            // recycled does not keep showing them after switching back.
            binding.ivDelete.setVisibility(View.GONE);
            binding.editLayout.setVisibility(View.GONE);
        } else {
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.editLayout.setVisibility(View.VISIBLE);
            // The default folder hides its delete icon and highlights tvDefault; other rows reset
            // both the colour and the mark, as a recycled row may have shown the default.
            if (data.getDefaultFlag() == 1) {
                binding.ivDelete.setVisibility(View.GONE);
                binding.tvDefault.setTextColor(Color.parseColor("#16BFF3"));
                binding.ivDefault.setVisibility(View.VISIBLE);
            } else {
                binding.tvDefault.setTextColor(ContextCompat.getColor(mActivity, R.color.textColor));
                binding.ivDefault.setVisibility(View.GONE);
            }
        }

        // The position is read when the tap happens, not when the row is bound, so it reflects any
        // later moves of the row.
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition(),2);
            }
        });

        binding.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition(),3);
            }
        });

        binding.tvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition(),4);
            }
        });

        // The card tap bypasses the listener and navigates directly with the folder id. It is
        // active in both modes.
        binding.bgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCollectionActivity.start(getContext(), data.getFavoritesId());
            }
        });
    }

    /**
     * convert reads mEditMode for every row, so notifyDataSetChanged is needed to rebind the rows
     * already on screen. Without it, only newly bound rows would change. For example,
     * setEditMode(1) shows the delete and edit controls on all rows.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        notifyDataSetChanged();
    }

    /**
     * index identifies the tapped control as wired in convert: 2 for the delete icon, 3 for
     * tvDefault, 4 for tvRename.
     */
    public interface OnItemClickListener {
        void onItemClick(FavoritesPageBean.ListDTO listDTO, int position, int index);
    }
}
