/*
 * Lists the items saved in one favorites folder, whose id comes in as the favoritesId extra, 30
 * per page, and lets the user select and delete them. getSearchData appends each returned page to
 * list and then passes list to the adapter. A pull-up load advances pageNum after a one-second
 * delay, until an empty page sets isAllLoaded. Checkbox taps toggle the select flag on list
 * entries. Confirming deletion joins the selected collectIds, and on success the screen clears
 * list, resets paging to page 1 and loads again. Item taps open a poetry detail screen for type 2
 * and a translation screen for every other type.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.wywfy.Event.FolderEvent;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.Dialog.DialogToolClass;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.adapter.MyCollectionListAdapter;
import com.dallevex.wywfy.bean.CollectPageBean;
import com.dallevex.wywfy.databinding.ActivityMyCollectionBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCollectionActivity extends BaseViewBindingActivity<ActivityMyCollectionBinding> {

    private MyCollectionListAdapter adapter;
    /**
     * Page to request next; it starts at 1, is bumped by LoadMore and is reset to 1 after a
     * delete.
     */
    private int pageNum = 1;
    private boolean isAllLoaded = false;
    /**
     * Accumulates every loaded page in order. Positions reported by the adapter's click callbacks
     * are used as indexes into it, so it has to hold the same rows in the same order as the
     * adapter shows.
     */
    private List<CollectPageBean.ListDTO> list = new ArrayList<>();

    /**
     * The folder id is not kept in a field; getSearchData reads it from the intent on every
     * request.
     */
    public static void start(Context context,String favoritesId) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        intent.putExtra("favoritesId",favoritesId);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        // One span in vertical orientation makes the staggered grid a plain single-column list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.myCollectionView.setLayoutManager(layoutManager);
        adapter = new MyCollectionListAdapter(mActivity);
        binding.myCollectionView.setAdapter(adapter);
        adapter.setOnCheckClickListener(new MyCollectionListAdapter.OnCheckClickListener(){


            @Override
            public void onCheckClick(CollectPageBean.ListDTO bean,int position) {
                // The entry is looked up in list by position rather than taken from bean, its
                // select flag is flipped, and only that row is redrawn.
                CollectPageBean.ListDTO listDTO = list.get(position);
                listDTO.setSelect(!listDTO.isSelect());
                list.set(position, listDTO);
                adapter.setList(list);
                adapter.notifyItemChanged(position);
            }
        });
        adapter.setOnItemClickListener(new MyCollectionListAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(CollectPageBean.ListDTO bean, int position) {
                String oldText = "";
                String newText = "";
                // Type 2 entries carry their text in getLearn() and every other type in
                // getTranslate(). oldText and newText are only passed on in the translate branch
                // below.
                if(bean.getType()==2){
                    oldText = bean.getLearn().getTitle();
                    newText = bean.getLearn().getOriginalText();
                }else{
                    oldText = bean.getTranslate().getOriginalText();
                    newText = bean.getTranslate().getTranslateText();
                }
                if(bean.getType()==2){
                    PoetryDetailsActivity.start(mContext, bean.getLearn().getLearnId(), bean.getLearn().getTitle(), bean.getLearn().getAuthor(), bean.getLearn().getChaodai(), true);
                }else {
                    TranslateActivity.start(mActivity, bean.getCollectId(), bean.getType(), oldText, newText,true);
                }
            }
        });
        getSearchData();
    }

    @Override
    protected void initView() {
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvSelect.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                // The select button hides and tvCancel appears. From then on, tapping tvCancel
                // opens the delete confirmation rather than leaving edit mode.
                adapter.setEditMode(1);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认是否删除
                DialogToolClass.deleteConfirmDialog(mActivity, new DialogToolClass.onDeleteDialogClickListener() {
                    @Override
                    public void onAgree() {
                        getDelTranslate();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Builds a comma-separated id string from the selected entries; for example, collectIds 5 and
     * 8 selected give "5,8". With nothing selected ids stays empty, and the request is still sent.
     */
    private void getDelTranslate(){
        String ids = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()){
                if (ids.equals("")) ids += list.get(i).getCollectId();
                else ids += "," + list.get(i).getCollectId();
            }
        }
        MyHttpRetrofit.delCollect(ids, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("删除成功");
                // Posted sticky so that a FolderEvent subscriber that registers later still
                // receives it.
                EventBus.getDefault().postSticky(new FolderEvent());
                // Clearing list and resetting pageNum and isAllLoaded before reloading makes the
                // reload start from page 1 instead of appending to the old rows.
                list.clear();
                pageNum = 1;
                isAllLoaded = false;
                getSearchData();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("删除失败");
            }
        });
    }

    @Override
    protected void initData() {
        binding.personalDynamicPullRefresh.setCanRefresh(false); //false 禁止下拉刷新，true 允许下拉刷新
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
            }

            @Override
            public void loadMore() {
                // Each pull waits one second on a Handler, then either finishes both indicators
                // with the end message or loads the next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isAllLoaded is set once a page comes back empty, and from then on further
                        // pulls only show the end message instead of requesting.
                        if(isAllLoaded){
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        }else{
                            LoadMore();
                        }
                    }
                }, 1000);
            }
        });
    }
    private void LoadMore() {
        // Only the refresh indicator is closed here; the load-more indicator is closed in
        // getSearchData's callbacks.
        binding.personalDynamicPullRefresh.finishRefresh();
        // The page number is advanced before the request and rolled back on failure, so a failed
        // page is asked for again on the next pull.
        pageNum++;
        getSearchData();
    }
    private void getSearchData(){
        // Requests page pageNum, with a page size of 30, for the folder id from the intent.
        MyHttpRetrofit.getCollectPage(getIntent().getStringExtra("favoritesId"),pageNum,30, new BaseObserver<CollectPageBean>() {
            @Override
            public void onSuccess(CollectPageBean bean) {
                // Both branches append the page to list in order.
                if(list.size()==0){
                    list.addAll(bean.getList());
                }else{
                    for (int i = 0; i < bean.getList().size(); i++) {
                        list.add(bean.getList().get(i));
                    }
                }
                adapter.setList(list);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // Only an empty page marks the end. A short but non-empty page does not, so one
                // more pull is needed before the end message shows.
                if(bean.getList().size()==0){
                    isAllLoaded = true;
                }
                // The empty-state layout replaces the list whenever list holds nothing after the
                // merge, such as for a folder with no items or one emptied by a delete.
                if(list.size()==0){
                    binding.personalDynamicPullRefresh.setVisibility(View.GONE);
                    binding.defaultLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.personalDynamicPullRefresh.setVisibility(View.VISIBLE);
                    binding.defaultLayout.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                // Rolls back the advance made in LoadMore. A failed first load (pageNum 1) leaves
                // it at 0, so the next pull asks for page 1 again.
                pageNum--;
                binding.personalDynamicPullRefresh.finishLoadMore();
            }
        });
    }

    /**
     * No banner container is supplied for this screen.
     */
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
