package com.dallevex.wywfy.ui.activity.home;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.databinding.ActivityMainBinding;
import com.dallevex.wywfy.databinding.SpecialTabBinding;
import com.dallevex.wywfy.ui.fragment.CollectFragment;
import com.dallevex.wywfy.ui.fragment.HomeFragment;
import com.dallevex.wywfy.ui.fragment.StudyFragment;
import com.ralvidex.basemodule.BaseViewBindingActivity;

/**
 * Main screen: the Home, Study and Collect pages with the bottom tabs.
 */
public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {

    private static final String[] TAB_TITLES = {"首页", "学习", "收藏"};
    private final SpecialTabBinding[] tabs = new SpecialTabBinding[TAB_TITLES.length];

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.mainVp.setUserInputEnabled(false);
        binding.mainVp.setOffscreenPageLimit(TAB_TITLES.length);
        binding.mainVp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (position == 1) {
                    return new StudyFragment();
                } else if (position == 2) {
                    return new CollectFragment();
                }
                return new HomeFragment();
            }

            @Override
            public int getItemCount() {
                return TAB_TITLES.length;
            }
        });
        LinearLayout tabBar = new LinearLayout(this);
        binding.pnv.addView(tabBar);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            int position = i;
            tabs[i] = SpecialTabBinding.inflate(getLayoutInflater(), tabBar, false);
            tabs[i].title.setText(TAB_TITLES[i]);
            tabs[i].getRoot().setTag("tab" + i);
            tabs[i].getRoot().setOnClickListener(view -> selectTab(position));
            tabBar.addView(tabs[i].getRoot(), new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(0);
    }

    private void selectTab(int position) {
        binding.mainVp.setCurrentItem(position, false);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].title.setTextColor(i == position ? Color.parseColor("#B8860B") : Color.parseColor("#666666"));
            tabs[i].icon.setSelected(i == position);
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }
}
