/*
 * Lets the user pick one grade from a fixed string-array resource and one semester from a server
 * list, each shown in a three-column grid. Tapping an item clears the selected flag on every entry
 * in that list, sets it on the tapped entry, and saves the grade's name or the semester's dictName
 * to shared preferences. The confirm button stores a "grade" flag and opens MainActivity. init
 * creates the adapters and listeners that initData then fills, so it must run first.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.adapter.GradeListAdapter;
import com.dallevex.wywfy.adapter.SemesterListAdapter;
import com.dallevex.wywfy.bean.GradeListBean;
import com.dallevex.wywfy.bean.SemesterListBean;
import com.dallevex.wywfy.databinding.ActivityGradeSelectionBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.home.MainActivity;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GradeSelectionActivity extends BaseViewBindingActivity<ActivityGradeSelectionBinding> {

    private GradeListAdapter gradeListAdapter;
    private SemesterListAdapter semesterListAdapter;
    /**
     * One bean per entry of R.array.grade_array, in resource order; the same list object is given
     * to the adapter and changed on each tap.
     */
    private List<GradeListBean> gradeList = new ArrayList<>();
    /**
     * Replaced as a whole on each successful server fetch.
     */
    private List<SemesterListBean> semesterList = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.gradeView.setLayoutManager(staggeredGridLayoutManager);
        gradeListAdapter = new GradeListAdapter(mActivity);
        binding.gradeView.setAdapter(gradeListAdapter);
        gradeListAdapter.setOnItemClickListener(new GradeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(GradeListBean bean, int position) {
                // Only one grade is selected at a time: every flag is cleared before the tapped
                // one is set.
                for (int i = 0; i < gradeList.size(); i++) {
                    gradeList.get(i).setSelected(false);
                }
                // The selection flag is set on the existing object in the list.
                GradeListBean gradeListBean = gradeList.get(position);
                gradeListBean.setSelected(true);
                gradeList.set(position, gradeListBean);
                gradeListAdapter.setList(gradeList);
                gradeListAdapter.notifyItemChanged(position);
                // Overwrites any earlier choice stored under "gradeList" with the tapped grade's
                // name.
                SharedPrefUtil.saveString("gradeList", bean.getName());
            }
        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        binding.semesterView.setLayoutManager(layoutManager);
        semesterListAdapter = new SemesterListAdapter(mActivity);
        binding.semesterView.setAdapter(semesterListAdapter);
        semesterListAdapter.setOnItemClickListener(new SemesterListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SemesterListBean bean, int position) {
                // Same single-selection rule as the grade grid.
                for (int i = 0; i < semesterList.size(); i++) {
                    semesterList.get(i).setSelected(false);
                }
                SemesterListBean semesterListBean = semesterList.get(position);
                semesterListBean.setSelected(true);
                semesterList.set(position, semesterListBean);
                semesterListAdapter.setList(semesterList);
                semesterListAdapter.notifyItemChanged(position);
                // The semester's dictName, not a display name, is what gets stored under
                // "semesterList".
                SharedPrefUtil.saveString("semesterList", bean.getDictName());
            }

        });

        binding.tvQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets "grade" to true and starts MainActivity; this activity is not finished
                // here.
                SharedPrefUtil.saveBoolean("grade", true);
                Intent intent = new Intent(GradeSelectionActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        for (String name : getResources().getStringArray(R.array.grade_array)) {
            GradeListBean gradeListBean = new GradeListBean();
            gradeListBean.setName(name);
            gradeList.add(gradeListBean);
        }
        gradeListAdapter.setList(gradeList);
        MyHttpRetrofit.getSemesterList(new BaseObserver<List<SemesterListBean>>() {
            @Override
            public void onSuccess(List<SemesterListBean> result) {
                // Clearing first means a repeated fetch replaces the semesters instead of
                // appending; on failure the grid keeps whatever it already had.
                semesterList.clear();
                semesterList.addAll(result);
                semesterListAdapter.setList(semesterList);
            }

            @Override
            public void onFailure(int code, Throwable t) {
                ToastUtil.showToast(t.getMessage());
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
