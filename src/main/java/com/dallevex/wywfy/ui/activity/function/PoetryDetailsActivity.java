/*
 * Shows one text fetched by learnId, lets the user switch the lower pane between its translation,
 * annotation and appreciation texts, and adds it to or removes it from favorites. init reads the
 * Intent extras and starts two requests: getLearnContent fills the texts and keeps the result in
 * data, and getFavoritesPage(1, 30) fills the folder panel's adapter. The collect button deletes
 * when isColl is set, adds directly when the "isSwitch" preference is on, and otherwise slides up
 * the folder panel, where picking a folder adds into it. The flags isUp and isUpNew track the
 * folder panel and the new-folder panel, which share the myView backdrop through slideUp and
 * slideDown.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.wywfy.Event.FolderEvent;
import com.dallevex.wywfy.Event.PoetryCollectEvent;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.adapter.TranslateFolderListAdapter;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.bean.LearnContentBean;
import com.dallevex.wywfy.databinding.ActivityPoetryDetailsBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PoetryDetailsActivity extends BaseViewBindingActivity<ActivityPoetryDetailsBinding> {

    private TranslateFolderListAdapter adapter;
    private List<FavoritesPageBean.ListDTO> list = new ArrayList<>();
    /**
     * True while collectLayout has been opened by onSlideViewButtonClick; every close path must
     * reset it, or the next tap animates in the wrong direction.
     */
    private boolean isUp = false;
    /**
     * Same role as isUp, for newLayout and onNewSlideViewButtonClick.
     */
    private boolean isUpNew = false;
    /**
     * Whether this text is currently collected; it decides whether the collect button deletes or
     * adds, and only a successful request changes it after init.
     */
    private boolean isColl = false;
    /**
     * Stays null until getLearnContent succeeds, so the tab handlers in initView test it before
     * reading.
     */
    private LearnContentBean data;
    private String learnId, title, author, chaodai;

    /**
     * The extra keys here must match what init() reads; "isC" sets the starting collect icon.
     * addCollect() also reads an int "type" extra that this method never puts, so it always falls
     * back to 2 when started from here.
     */
    public static void start(Context context, String learnId, String title, String author, String chaodai, boolean isCollect) {
        Intent intent = new Intent(context, PoetryDetailsActivity.class);
        intent.putExtra("learnId", learnId);
        intent.putExtra("title", title);
        intent.putExtra("author", author);
        intent.putExtra("chaodai", chaodai);
        intent.putExtra("isC", isCollect);
        context.startActivity(intent);
    }

    /**
     * Back closes at most one panel per press, collectLayout before newLayout, and only finishes
     * when neither is visible; returning true keeps the default back handling from also running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.collectLayout.getVisibility() == View.VISIBLE){
                slideDown(binding.collectLayout);
                isUp = false;
            }else if (binding.newLayout.getVisibility() == View.VISIBLE){
                slideDown(binding.newLayout);
                isUpNew = false;
            }else{
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> finish());

        learnId = getIntent().getStringExtra("learnId");
        title = getIntent().getStringExtra("title");
        author = getIntent().getStringExtra("author");
        chaodai = getIntent().getStringExtra("chaodai");
        isColl = getIntent().getBooleanExtra("isC", false);
        // The starting icon comes only from the "isC" extra; after this only the add and delete
        // callbacks change it.
        if (isColl) binding.ivCollect.setImageResource(R.mipmap.collect_translate_icon);
        else binding.ivCollect.setImageResource(R.mipmap.collect_icon);
        binding.tvTitle.setText(title);
        binding.tvAuthor.setText(author);

        // On failure nothing is shown and data stays null, so the tab buttons only change their
        // label.
        MyHttpRetrofit.getLearnContent(learnId, new BaseObserver<LearnContentBean>() {
            @Override
            public void onSuccess(LearnContentBean learnContentBean) {
                // Html.fromHtml turns the HTML markup in the server text into styled text; the
                // pane starts on the translation, matching what the translate tab shows.
                binding.tvOriginalText.setText(Html.fromHtml(learnContentBean.getOriginalText()));
                binding.tvContent.setText(Html.fromHtml(learnContentBean.getTranslateText()));
                data = learnContentBean;
            }

            @Override
            public void onFailure(int code, Throwable msg) {
            }
        });

        // A single-column vertical staggered grid lays the folders out as a plain list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.collectionBookView.setLayoutManager(manager);

        adapter = new TranslateFolderListAdapter(mActivity);
        binding.collectionBookView.setAdapter(adapter);

        adapter.setOnItemClickListener(new TranslateFolderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FavoritesPageBean.ListDTO folder, int pos) {
                // With "isSwitch" on, the chosen folder is ignored and the same empty-id add as
                // the collect button is sent.
                if (SharedPrefUtil.getBoolean("isSwitch", false)) {
                    addCollect("");
                } else {
                    addCollect(folder.getFavoritesId());
                }
            }
        });

        MyHttpRetrofit.getFavoritesPage(1, 30, new BaseObserver<FavoritesPageBean>() {
            @Override
            public void onSuccess(FavoritesPageBean result) {
                // The adapter and the list field get the same list object from the result.
                adapter.setList(result.getList());
                list = result.getList();
            }

            @Override
            public void onFailure(int code, Throwable msg) {
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    /**
     * Each tab button sets its label before the null check, so before content arrives the label
     * changes but the text below stays as it was.
     */
    @Override
    protected void initView() {
        binding.ivTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvContentName.setText("译文：");
                if (data == null) return;
                binding.tvContent.setText(Html.fromHtml(data.getTranslateText()));
            }
        });
        binding.ivAnnotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvContentName.setText("注释：");
                if (data == null) return;
                binding.tvContent.setText(Html.fromHtml(data.getAnnotateText()));
            }
        });
        binding.ivAppreciate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvContentName.setText("欣赏：");
                if (data == null) return;
                binding.tvContent.setText(Html.fromHtml(data.getAppreciateText()));
            }
        });
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three outcomes: delete when collected, direct add when "isSwitch" is on, else
                // open the folder panel, where the add happens on a folder pick.
                if (isColl) {
                    delCollect();
                } else {
                    if (SharedPrefUtil.getBoolean("isSwitch", false)) {
                        addCollect("");
                    } else {
                        onSlideViewButtonClick(view);
                    }
                }
            }
        });
        binding.newCollectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // slideDown also hides myView before the new-folder panel opens.
                slideDown(binding.collectLayout);
                // isUp is flipped rather than set, so it ends false only if it was true when this
                // button was tapped.
                isUp = !isUp;
                onNewSlideViewButtonClick(view);
            }
        });
        binding.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the backdrop closes both panels and clears both flags.
                slideDown(binding.collectLayout);
                isUp = false;
                slideDown(binding.newLayout);
                isUpNew = false;
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * The id is read again from the Intent rather than from the learnId field; both come from the
     * same extra.
     */
    private void delCollect() {
        MyHttpRetrofit.delCollect(getIntent().getStringExtra("learnId"), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("取消收藏");
                isColl = false;
                binding.ivCollect.setImageResource(R.mipmap.collect_icon);
                // postSticky keeps the last event of each type in EventBus, so screens that
                // register later still receive these and can reload their collect and folder
                // lists.
                EventBus.getDefault().postSticky(new PoetryCollectEvent());
                EventBus.getDefault().postSticky(new FolderEvent());
            }

            @Override
            public void onFailure(int code, Throwable msg) {
                ToastUtil.showToast(msg.getMessage());
            }
        });
    }

    private void addCollect(String favoritesId) {
        // An empty favoritesId means no folder. The type defaults to 2 when the Intent carries
        // no "type" extra.
        MyHttpRetrofit.addCollect(getIntent().getStringExtra("learnId"), getIntent().getIntExtra("type", 2), favoritesId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Mirrors delCollect's success path with the opposite state: flag set, filled
                // icon, and the same two sticky events.
                ToastUtil.showToast("收藏成功");
                isColl = true;
                binding.ivCollect.setImageResource(R.mipmap.collect_translate_icon);
                EventBus.getDefault().postSticky(new PoetryCollectEvent());
                EventBus.getDefault().postSticky(new FolderEvent());
            }

            @Override
            public void onFailure(int code, Throwable msg) {
                ToastUtil.showToast(msg.getMessage());
            }
        });
    }

    // 点击按钮以触发滑动视图的动作
    public void onSlideViewButtonClick(View view) {
        // The flag picks the direction and is then flipped, so panel and flag stay in step only
        // because onKeyDown and myView also reset isUp when they close the panel.
        if (isUp) {
            // 收起视图
            slideDown(binding.collectLayout);
        } else {
            // 展开视图
            slideUp(binding.collectLayout);
        }
        isUp = !isUp;
    }

    public void onNewSlideViewButtonClick(View view) {
        if (isUpNew) {
            // 收起视图
            slideDown(binding.newLayout);
        } else {
            // 展开视图
            slideUp(binding.newLayout);
        }
        isUpNew = !isUpNew;
    }

    /**
     * The backdrop is shown first, then the panel moves from its own height below its place up to
     * 0 over 500 ms; fillAfter is false because visibility, not the animation, keeps it on screen,
     * and a view not yet laid out has height 0 and simply appears.
     */
    public void slideUp(View view) {
        binding.myView.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);               // toYDelta
        animation.setDuration(500);
        animation.setFillAfter(false);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding myView here means closing either panel also removes the backdrop; the panel moves
     * down by its height over 500 ms while its visibility is set to GONE.
     */
    public void slideDown(View view) {
        binding.myView.setVisibility(View.GONE);
        TranslateAnimation animation = new TranslateAnimation(
                0,
                0,
                0,
                view.getHeight());              // toYDelta
        animation.setDuration(500);
        animation.setFillAfter(false);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }
}
