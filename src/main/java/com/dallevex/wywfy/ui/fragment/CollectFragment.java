/*
 * Keeps the folder grid in step with the signed-in account. getFavoritesPage first records the
 * current user id in userId, then asks for page 1 of up to 100 folders and hands the list to the
 * adapter. Every sticky event goes through refresh, which consumes it, so a change posted while
 * this page is not registered is still applied once it registers. The subscription runs from
 * onCreateView to onDestroyView.
 */
package com.dallevex.wywfy.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.wywfy.Event.FolderEvent;
import com.dallevex.wywfy.Event.NewFolderEvent;
import com.dallevex.wywfy.Event.PoetryCollectEvent;
import com.dallevex.wywfy.Event.TranslateEvent;
import com.dallevex.wywfy.Utils.BusMessage;
import com.dallevex.wywfy.adapter.FolderListAdapter;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.databinding.FragmentCollectBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.function.FolderCollectionActivity;
import com.dallevex.wywfy.ui.activity.function.NewCollectionActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Collect page of the main screen: the folders (getFavoritesPage, a tap opens the folder
 * through FolderListAdapter), the header (tab_1, "管理") opens FolderCollectionActivity, add_layout
 * opens NewCollectionActivity. Any folder or collect event, a sign-in, and coming back to the page
 * signed in as another account (settings sign out without an event) reload the folders.
 */
public class CollectFragment extends Fragment {

    private FragmentCollectBinding binding;
    private FolderListAdapter adapter;
    /** The account whose folders are shown. */
    private String userId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentCollectBinding.inflate(inflater, container, false);
        // Folders are laid out in two staggered columns.
        binding.folderView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new FolderListAdapter(requireActivity());
        binding.folderView.setAdapter(adapter);
        binding.tab1.setOnClickListener(v -> startActivity(new Intent(requireContext(), FolderCollectionActivity.class)));
        binding.addLayout.setOnClickListener(v -> startActivity(new Intent(requireContext(), NewCollectionActivity.class)));
        // The first load runs before registering. A sticky event still pending at register causes
        // a second load.
        getFavoritesPage();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Compares the saved id with the one recorded at the last load; after signing in as
        // another account in settings the two differ and the list reloads, and when they match
        // nothing is requested.
        if (!SharedPrefUtil.getLoginInfo().getUserId().equals(userId)) {
            getFavoritesPage();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered with the view, matching registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFolderEvent(FolderEvent event) {
        refresh(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNewFolderEvent(NewFolderEvent event) {
        refresh(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTranslateEvent(TranslateEvent event) {
        refresh(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPoetryCollectEvent(PoetryCollectEvent event) {
        refresh(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusMessage(BusMessage message) {
        // Only the sign-in code reloads the folders; other bus codes are ignored.
        if (message.getCode() == BusMessage.CODE_LOGIN) {
            getFavoritesPage();
        }
    }

    private void refresh(Object event) {
        // The sticky copy is removed before reloading so it is not replayed on the next
        // registration; all four folder and collect handlers share this path.
        EventBus.getDefault().removeStickyEvent(event);
        getFavoritesPage();
    }

    private void getFavoritesPage() {
        // The id is recorded before the request, so a failed request still counts as loaded for
        // that account, and onStart will not retry it.
        userId = SharedPrefUtil.getLoginInfo().getUserId();
        // Only the first page of 100 is fetched, so a 101st folder is not shown.
        MyHttpRetrofit.getFavoritesPage(1, 100, new BaseObserver<FavoritesPageBean>() {
            @Override
            public void onSuccess(FavoritesPageBean data) {
                adapter.setList(data.getList());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure only a toast shows and the adapter keeps its current list.
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
