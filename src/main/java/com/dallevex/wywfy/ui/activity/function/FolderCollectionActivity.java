/*
 * Shows the user's favorites folders in a two-column grid, 30 per page from
 * MyHttpRetrofit.getFavoritesPage, and appends later pages when the pull-to-refresh view asks to
 * load more. init fetches page 1, and from then on the list it returns is the backing list, which
 * getSearchData appends to and hands back to the adapter. pageNum and isAllLoaded track paging:
 * load-more advances the page, and an empty page stops further requests. Deleting a folder or
 * making it the default clears the list and reloads from page 1. Edit and Cancel switch the
 * adapter's edit mode, and each completed page load resets it to mode 0.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.wywfy.Event.FolderEvent;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.adapter.FolderCollectionListAdapter;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.databinding.ActivityFolderCollectionBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FolderCollectionActivity extends BaseViewBindingActivity<ActivityFolderCollectionBinding> {

    /**
     * Created in init; initData registers its click listener, so init must already have run.
     */
    private FolderCollectionListAdapter adapter;
    /**
     * Last page requested; it stays 1 after the initial load, so the first load-more asks for page
     * 2.
     */
    private int pageNum=1;
    /**
     * Set once a page comes back empty; after that, load-more only shows the "all loaded" toast
     * and requests nothing until a change reloads from page 1.
     */
    private boolean isAllLoaded=false;

    /**
     * Rows shown so far; after init's load it refers to the same list object that page 1 returned,
     * so appending to or clearing it changes that object too.
     */
    private List<FavoritesPageBean.ListDTO> list=new ArrayList<>();

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.myCollectionView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new FolderCollectionListAdapter(mActivity);
        binding.myCollectionView.setAdapter(adapter);
        // Unlike getSearchData, this first load replaces the list instead of appending and does
        // not finish the load-more indicator.
        MyHttpRetrofit.getFavoritesPage(1, 30, new BaseObserver<FavoritesPageBean>() {
            @Override
            public void onSuccess(FavoritesPageBean data) {
                adapter.setList(data.getList());
                list=data.getList();
            }

            @Override
            public void onFailure(int code, Throwable t) {
                ToastUtil.showToast(t.getMessage());
                // The next load-more asks for page 1 again.
                pageNum--;
            }
        });
    }

    @Override
    protected void initView() {
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setEditMode(1);
                binding.tvEdit.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.VISIBLE);
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setEditMode(0);
                binding.tvEdit.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
            }
        });
        // Pull-down refresh is disabled, so refresh() stays empty and only load-more drives
        // paging.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // Waits one second; the indicator is finished either in this branch or by
                // getSearchData's callbacks.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isAllLoaded){
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        }else {
                            FolderCollectionActivity.this.LoadMore();
                        }
                    }
                },1000);
            }
        });
    }

    @Override
    protected void initData() {
        adapter.setOnItemClickListener(new FolderCollectionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FavoritesPageBean.ListDTO bean, int position,int action) {
                // Action 2 calls delFavorites, 3 calls defaultFavorites and 4 opens RenameActivity
                // with the folder id; any other value does nothing.
                if(action==2){
                    getDelFavorites(bean.getFavoritesId());
                } else if (action==3) {
                    getDefaultFavorites(bean.getFavoritesId());
                } else if (action==4) {
                    RenameActivity.start(mContext,bean.getFavoritesId());
                }
            }
        });
    }

    private void getDelFavorites(String id){
        MyHttpRetrofit.delFavorites(id, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The grid is rebuilt from page 1 to show the server's new state; the FolderEvent
                // is sticky, so EventBus also delivers it to subscribers that register later.
                list.clear();
                pageNum=1;
                isAllLoaded=false;
                getSearchData();
                EventBus.getDefault().postSticky(new FolderEvent());
            }

            @Override
            public void onFailure(int code, Throwable t) {
                ToastUtil.showToast(t.getMessage());
            }
        });
    }

    private void getDefaultFavorites(String id){
        MyHttpRetrofit.defaultFavorites(id, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Same reset, reload and sticky FolderEvent as after a delete.
                list.clear();
                pageNum=1;
                isAllLoaded=false;
                getSearchData();
                EventBus.getDefault().postSticky(new FolderEvent());
            }

            @Override
            public void onFailure(int code, Throwable t) {
                ToastUtil.showToast(t.getMessage());
            }
        });
    }

    /**
     * 加载更多
     */
    private void LoadMore(){
        binding.personalDynamicPullRefresh.finishRefresh();
        // Page number is advanced before the request; a failure steps it back, so the next
        // attempt asks for the same page.
        pageNum++;
        getSearchData();
    }

    /**
     * 获取收藏夹列表
     */
    private void getSearchData(){
        MyHttpRetrofit.getFavoritesPage(pageNum, 30, new BaseObserver<FavoritesPageBean>() {
            @Override
            public void onSuccess(FavoritesPageBean data) {
                // Both branches append; after a reset the list is empty, so the new page becomes
                // its whole content.
                if(list.size()==0){
                    list.addAll(data.getList());
                }else {
                    for (int i=0;i<data.getList().size();i++){
                        list.add(data.getList().get(i));
                    }
                }
                adapter.setList(list);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // An empty page marks the end, and isAllLoaded stays true until a delete or
                // default change resets it.
                if(data.getList().size()==0){
                    isAllLoaded=true;
                }
                // Every successful load leaves edit mode and restores the Edit button.
                adapter.setEditMode(0);
                binding.tvEdit.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int code, Throwable t) {
                ToastUtil.showToast(t.getMessage());
                // Undoes LoadMore's increment; after a reset to 1 it falls to 0, so the next
                // load-more requests page 1 again.
                pageNum--;
                binding.personalDynamicPullRefresh.finishLoadMore();
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
