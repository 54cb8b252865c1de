/*
 * Fills the Home page and forwards its inputs to the main screen. The three entry buttons only
 * post events. The swap flips the shared flag itself, and upText redraws the labels from that flag
 * whenever this page or another screen swaps. getExamples chains two requests: the semester list
 * turns the saved semester name into a code, then the example page is asked for with the grade and
 * semester codes. A TranslateEvent reloads the examples, and the subscription lasts from
 * onCreateView to onDestroyView.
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

import com.dallevex.wywfy.Event.Animal2Event;
import com.dallevex.wywfy.Event.Animal3Event;
import com.dallevex.wywfy.Event.AnimalEvent;
import com.dallevex.wywfy.Event.PhotographEvent;
import com.dallevex.wywfy.Event.TranslateEvent;
import com.dallevex.wywfy.Event.TranslateTextEvent;
import com.dallevex.wywfy.Event.VoiceEvent;
import com.dallevex.wywfy.MyApplication;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.adapter.CasesListAdapter;
import com.dallevex.wywfy.bean.SemesterListBean;
import com.dallevex.wywfy.bean.TranslateExampleBean;
import com.dallevex.wywfy.databinding.FragmentHomeBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.List;

/**
 * The Home page of the main screen: the direction labels and swap, the text / photo / voice entries
 * (TranslateTextEvent, PhotographEvent, VoiceEvent, handled by MainActivity) and the translation
 * examples of the saved grade and semester (CasesListAdapter).
 * Direction: a swap here flips MyApplication.startAnimal and posts AnimalEvent; the labels follow
 * Animal2Event (main screen's swap) and Animal3Event (result screens' swap).
 */
public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    private CasesListAdapter casesListAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // The labels are drawn from the flag at creation, since it may have been flipped before
        // this view existed.
        upText();
        binding.ivConvert.setOnClickListener(v -> {
            MyApplication.startAnimal = !MyApplication.startAnimal;
            upText();
            // This page has already redrawn itself; AnimalEvent is for MainActivity's panel
            // labels.
            EventBus.getDefault().post(new AnimalEvent());
        });
        // The entries post events because the text, photo and voice panels live in MainActivity.
        binding.txtLayout.setOnClickListener(v -> EventBus.getDefault().post(new TranslateTextEvent()));
        binding.btPzps.setOnClickListener(v -> EventBus.getDefault().post(new PhotographEvent()));
        binding.btYuyin.setOnClickListener(v -> EventBus.getDefault().post(new VoiceEvent()));

        binding.translationCasesView.setLayoutManager(new LinearLayoutManager(requireContext()));
        casesListAdapter = new CasesListAdapter(requireActivity());
        binding.translationCasesView.setAdapter(casesListAdapter);
        // Examples are requested before registering; a TranslateEvent then reloads them.
        getExamples();
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregistered with the view, matching registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimal2Event(Animal2Event event) {
        upText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimal3Event(Animal3Event event) {
        upText();
    }

    // a result screen collected or un-collected: the examples' collected flags change
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTranslateEvent(TranslateEvent event) {
        getExamples();
    }

    private void upText() {
        // Same mapping as MainActivity.upPanelText: with the flag set, tv1 shows modern and tv2
        // classical; otherwise they swap.
        binding.tv1.setText(MyApplication.startAnimal ? "白话文" : "文言文");
        binding.tv2.setText(MyApplication.startAnimal ? "文言文" : "白话文");
    }

    /**
     * The server wants gradeCode 1..9 (position in grade_array + 1) and the semester's dictValue;
     * the saved names ("gradeList", "semesterList") are matched against them, 0 (all) when unset.
     */
    private void getExamples() {
        List<String> grades = Arrays.asList(getResources().getStringArray(R.array.grade_array));
        // indexOf returns -1 for a name that is unset or not in the array, so the +1 yields 0; the
        // third grade in the array gives 3.
        int gradeCode = grades.indexOf(SharedPrefUtil.getString("gradeList")) + 1;
        // The semester name is read once before the request and kept by the callback.
        String semester = SharedPrefUtil.getString("semesterList");
        MyHttpRetrofit.getSemesterList(new BaseObserver<List<SemesterListBean>>() {
            @Override
            public void onSuccess(List<SemesterListBean> list) {
                int semesterCode = 0;
                // The loop does not stop at a match, so the last entry with that name wins; no
                // match leaves 0.
                for (SemesterListBean bean : list) {
                    if (bean.getDictName().equals(semester)) {
                        semesterCode = bean.getDictValue();
                    }
                }
                // Only the first 50 examples are requested.
                MyHttpRetrofit.getTranslateExamplePage(1, 50, gradeCode, semesterCode,
                        new BaseObserver<TranslateExampleBean>() {
                            @Override
                            public void onSuccess(TranslateExampleBean data) {
                                // The adapter's list is replaced by the new page.
                                casesListAdapter.setList(data.getList());
                            }

                            @Override
                            public void onFailure(int code, Throwable e) {
                                ToastUtil.showToast(e.getMessage());
                            }
                        });
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // If the semester list fails, the example request is never sent and only a toast
                // shows.
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
