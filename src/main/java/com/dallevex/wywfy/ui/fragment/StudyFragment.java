/*
 * Keeps the Study page in step with the server and the user's choices. gradeList holds the dynasty
 * names as beans, and chip clicks move their selected flag. chaodai holds the confirmed name that
 * every text request sends. A chip click only moves the selection; the text list reloads on view
 * creation, on the confirm button, or on a collect event. The bus registration made at the end of
 * onCreateView is undone in onDestroyView, so each view lifetime registers once.
 */
package com.dallevex.wywfy.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.wywfy.Event.PoetryCollectEvent;
import com.dallevex.wywfy.adapter.GradeListAdapter;
import com.dallevex.wywfy.adapter.StudyListAdapter;
import com.dallevex.wywfy.bean.GradeListBean;
import com.dallevex.wywfy.bean.LearnPageBean;
import com.dallevex.wywfy.databinding.FragmentStudyBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The Study page of the main screen: the dynasty picker (getGradeList, one chip selected, confirmed
 * with tv_qd) and the texts of the chosen dynasty (getLearnPage, all dynasties until one is chosen);
 * a text opens PoetryDetailsActivity through StudyListAdapter. A PoetryCollectEvent reloads the
 * list so the collected flags stay current.
 */
public class StudyFragment extends Fragment {

    private FragmentStudyBinding binding;
    private GradeListAdapter gradeListAdapter;
    private StudyListAdapter studyListAdapter;
    /**
     * Shared by the grade request, the chip listener and the confirm button. It is emptied and
     * refilled in place on each successful grade load, so the adapter is always handed this same
     * list object.
     */
    private final List<GradeListBean> gradeList = new ArrayList<>();
    /**
     * Stays empty until a confirm finds a selected bean, and keeps its value while the picker
     * closes and reopens.
     */
    private String chaodai = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentStudyBinding.inflate(inflater, container, false);

        binding.gradeView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        gradeListAdapter = new GradeListAdapter(requireActivity());
        binding.gradeView.setAdapter(gradeListAdapter);
        gradeListAdapter.setOnItemClickListener(new GradeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GradeListBean bean, int index) {
                // Compares by identity, so even beans with equal names leave only the clicked one
                // selected. The whole list goes back to the adapter because two beans change: the
                // old selection and the new one.
                for (GradeListBean g : gradeList) {
                    g.setSelected(g == bean);
                }
                gradeListAdapter.setList(gradeList);
            }
        });

        binding.studyView.setLayoutManager(new LinearLayoutManager(requireContext()));
        studyListAdapter = new StudyListAdapter(requireActivity());
        binding.studyView.setAdapter(studyListAdapter);

        binding.gradeLayout.setOnClickListener(v -> showPicker(true));
        binding.myView.setOnClickListener(v -> showPicker(false));
        binding.tvQd.setOnClickListener(v -> {
            // If no bean is selected, chaodai and the list stay as they were; the picker closes
            // either way.
            for (GradeListBean g : gradeList) {
                if (g.isSelected()) {
                    chaodai = g.getName();
                    binding.tvStudyGrade.setText(chaodai);
                    getLearnPage();
                }
            }
            showPicker(false);
        });

        // Runs independently of the getLearnPage call below, so texts may appear before the
        // dynasty names do.
        MyHttpRetrofit.getGradeList(new BaseObserver<List<String>>() {
            @Override
            public void onSuccess(List<String> names) {
                gradeList.clear();
                for (String name : names) {
                    GradeListBean bean = new GradeListBean();
                    bean.setName(name);
                    gradeList.add(bean);
                }
                gradeListAdapter.setList(gradeList);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
        getLearnPage();
        // Registered only after both adapters exist, since a sticky event already posted can be
        // delivered here and its handler reaches studyListAdapter.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Sticky, so a collect change made while this view did not exist still reaches the next
     * registration. Removing the event keeps the same change from firing again after later
     * registrations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPoetryCollectEvent(PoetryCollectEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        getLearnPage();
    }

    /**
     * myView is the backdrop behind selectLayout. Both share one visibility, so the backdrop's
     * click, which passes false, closes the whole picker.
     */
    private void showPicker(boolean show) {
        binding.myView.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.selectLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void getLearnPage() {
        // chaodai is read when the request is made, so a confirm sends the new name. The result
        // replaces the adapter's list; this page never appends further pages.
        MyHttpRetrofit.getLearnPage(chaodai, 1, 100, new BaseObserver<LearnPageBean>() {
            @Override
            public void onSuccess(LearnPageBean data) {
                studyListAdapter.setList(data.getList());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure the current list stays as it is and only the error's message is
                // shown.
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
