/*
 * Lists favourites folders by name only and reports a tap on a folder's layout to the registered
 * listener, along with the folder and its layout position. It starts no activity itself, so what a
 * tap does is left entirely to the listener.
 */
package com.dallevex.wywfy.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.databinding.ItemTranslateListBinding;

public class TranslateFolderListAdapter extends BaseQuickAdapter<FavoritesPageBean.ListDTO, BaseViewHolder> {
    ItemTranslateListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    private Activity mActivity;

    public TranslateFolderListAdapter(Activity mActivity) {
        super(R.layout.item_translate_list);
        this.mActivity = mActivity;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FavoritesPageBean.ListDTO data) {
        binding = ItemTranslateListBinding.bind(baseViewHolder.itemView);

        binding.folderName.setText(data.getFavoritesName());

        // The handler calls mOnItemClickListener without a null check, so setOnItemClickListener
        // must run before any folder is tapped.
        binding.folderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(data,baseViewHolder.getLayoutPosition());
            }
        });
    }
    /**
     * index receives baseViewHolder.getLayoutPosition() at tap time.
     */
    public interface OnItemClickListener {
        void onItemClick(FavoritesPageBean.ListDTO listDTO, int index);
    }
}
