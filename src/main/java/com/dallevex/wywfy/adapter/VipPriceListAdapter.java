/*
 * Shows a list of VipList price plans as rows. Each row has its name, a bottom message, the price
 * with its fraction dropped and the old price struck through. The row whose position equals index
 * is marked as chosen, with the yes background and blue text; every other row gets the no
 * background and grey text. A click stores the row's position in index, passes the item's timeMsg
 * and that position to the listener, and repaints the clicked row. Click handlers are attached
 * only if a listener was set before the row is bound.
 */
package com.dallevex.wywfy.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.bean.VipList;

import java.util.List;

public class VipPriceListAdapter extends RecyclerView.Adapter<VipPriceListAdapter.ViewHolder> {

  /**
   * Position of the highlighted row; starting at 2 makes the third row selected before any click,
   * and only a click changes it.
   */
  private int index = 2;
  static class ViewHolder extends RecyclerView.ViewHolder {
    ShapeLinearLayout lr_original_price;
    TextView price,  bottomMsg, original_price,tv_price_symbol;  //价格
    TextView name;  //名字
    RelativeLayout vip_price;  //布局
    ShapeTextView img_years_prompt;

    public ViewHolder(View view) {
      super(view);
      name = view.findViewById(R.id.tv_name);
      price = view.findViewById(R.id.tv_price);
      bottomMsg = view.findViewById(R.id.tv_bottomMsg);
      tv_price_symbol = view.findViewById(R.id.tv_price_symbol);
      original_price = view.findViewById(R.id.tv_original_price);
      vip_price = view.findViewById(R.id.rl_vip_price);
      img_years_prompt = view.findViewById(R.id.img_years_prompt);
      lr_original_price = view.findViewById(R.id.lr_original_price);
    }
  }
  private List<VipList> mVipList;
  public VipPriceListAdapter(List<VipList> vipList) {
    mVipList = vipList;
  }

  private VipPriceListAdapter.OnItemClickListener mOnItemClickListener;

  public void setOnItemClickListener(VipPriceListAdapter.OnItemClickListener listener) {
    this.mOnItemClickListener = listener;
  }

  @NonNull
  @Override
  public VipPriceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_price_list_item, parent, false);
    return new VipPriceListAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull VipPriceListAdapter.ViewHolder holder, int position) {
    // vipItem is captured by the click listener below, so it stays the item of this bind.
    final VipList vipItem = mVipList.get(position);
    holder.name.setText(vipItem.getTimeMsg());
    holder.bottomMsg.setText(vipItem.getBottomMsg());
    // String.valueOf on the float gives text such as "0.01" or "19.9"; 0.01 is shown whole, while
    // any other price shows only the part before the dot, so 19.9 shows as "19" and 98.0 as "98".
    if (String.valueOf(vipItem.getPrice()).equals("0.01")){
      holder.price.setText(""+vipItem.getPrice());
    }else {
      String[]priceMsg = String.valueOf(vipItem.getPrice()).split("\\.");
      if (priceMsg.length>1){
        holder.price.setText(priceMsg[0]);    //隐藏小数点
      }else {
        holder.price.setText(""+vipItem.getPrice());
      }
    }
    // The whole old price text is struck through; an oldPrice of 198 gives "原价198.0元", since float
    // text keeps its ".0".
    String message= "原价" + vipItem.getOldPrice() + "元";
    SpannableString spannableString = new SpannableString(message);
    spannableString.setSpan(new StrikethroughSpan(), 0, message.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    holder.original_price.setText(spannableString);
    // The badge follows the fixed position 2, not index, so it stays on the third row whichever
    // row is selected.
    if(position == 2){
      holder.img_years_prompt.setVisibility(View.VISIBLE);
    }else {
      holder.img_years_prompt.setVisibility(View.GONE);
    }
    //处理默认选中项点击
    if(position == index){
      holder.vip_price.setBackgroundResource(R.drawable.vip_price_list_yes_style);
      holder.name.setTextColor(Color.parseColor("#0097BD"));
      holder.tv_price_symbol.setTextColor(Color.parseColor("#0097BD"));
      holder.price.setTextColor(Color.parseColor("#0097BD"));
    }else {
      holder.vip_price.setBackgroundResource(R.drawable.vip_price_list_no_style);
      holder.name.setTextColor(Color.parseColor("#333333"));
      holder.tv_price_symbol.setTextColor(Color.parseColor("#333333"));
      holder.price.setTextColor(Color.parseColor("#333333"));
    }
    if (mOnItemClickListener != null) {
      holder.vip_price.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The position is read from the holder at click time, not taken from the bind-time
          // position, so it matches where the row sits now.
          int pos = holder.getLayoutPosition();
          //点击 判断当前item并选中着色
          index =  pos;
          mOnItemClickListener.onItemClick(vipItem.getTimeMsg(),pos);
          // Only this row's background is repainted here, and only when its bind-time position
          // equals the new index; text colours and the other rows change only on their next bind.
          if (position == index) {
            holder.vip_price.setBackgroundResource(R.drawable.vip_price_list_yes_style);
          }
        }
      });
    }
  }

  @Override
  public int getItemCount() {
    return mVipList.size();
  }
  public interface OnItemClickListener {
    void onItemClick(String timeMsg,int pos);
  }
}
