/*
 * Shows one translation pair passed in the launch intent and lets the user copy it, swap the
 * direction, collect it into a favorites folder, or leave for search, photo or voice input. init
 * reads the intent extras and the stored "history" list, and initData loads the folder list that
 * fills the picker. Two bottom sheets slide over the dim overlay myView: collectLayout picks a
 * folder and newLayout creates one, with isUp and isUpNew tracking them. Collect and uncollect
 * results update the icon, mark the matching history entry when type is 1, and post sticky
 * EventBus events for other screens. The static MyApplication.startAnimal decides which text sits
 * under which label and is flipped when the swap animation ends.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dallevex.wywfy.Event.Animal3Event;
import com.dallevex.wywfy.Event.AudioEvent;
import com.dallevex.wywfy.Event.FolderEvent;
import com.dallevex.wywfy.Event.NewFolderEvent;
import com.dallevex.wywfy.Event.RetakeEvent;
import com.dallevex.wywfy.Event.SearchEvent;
import com.dallevex.wywfy.Event.TranslateEvent;
import com.dallevex.wywfy.MyApplication;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.adapter.TranslateFolderListAdapter;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.bean.historyBean;
import com.dallevex.wywfy.databinding.ActivityTranslateBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.LazyUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TranslateActivity extends BaseViewBindingActivity<ActivityTranslateBinding> {

    /**
     * Stored history entries, kept only if their translate text is non-empty; the whole filtered
     * list is written back as JSON under "history" whenever one entry's collected flag changes, so
     * stored entries with empty translations are dropped at that point.
     */
    private List<historyBean> history = new ArrayList<>();

    /**
     * The id extra is sent with collect and uncollect calls and matched against history ids; type
     * is read back with a default of 2 and only type 1 touches history; isColl picks the starting
     * icon.
     */
    public static void start(Context context, String id, int type, String original, String translate, boolean isColl) {
        Intent intent = new Intent(context, TranslateActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("original", original);
        intent.putExtra("translate", translate);
        intent.putExtra("isColl", isColl);
        context.startActivity(intent);
    }

    /**
     * Whether the shown item is currently collected; the collect button deletes when true and adds
     * otherwise, and both request callbacks update it on success.
     */
    private boolean isColl;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the folder sheet first, then the new-folder sheet, and only finishes the
        // screen when neither is visible; returning true stops the default back handling from also
        // finishing it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.collectLayout.getVisibility() == View.VISIBLE) {
                slideDown(binding.collectLayout);
                isUp = false;
            } else if (binding.newLayout.getVisibility() == View.VISIBLE) {
                slideDown(binding.newLayout);
                isUpNew = false;
            } else {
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
        isColl = getIntent().getBooleanExtra("isColl", false);
        if (isColl) {
            binding.ivCollect.setImageResource(R.mipmap.collect_translate_icon);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.collect_icon);
        }
        // Sets the two direction labels from startAnimal; at this point neither label has a
        // translation applied, so the text alone shows the direction.
        upText();
        // One span makes the staggered grid a plain vertical list of folders.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL);
        binding.collectionBookView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new TranslateFolderListAdapter(mActivity);
        binding.collectionBookView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TranslateFolderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FavoritesPageBean.ListDTO item, int position) {
                // With the stored "isSwitch" set, the item tap collects with an empty folder id
                // instead of the tapped folder's id.
                if (SharedPrefUtil.getBoolean("isSwitch", false)) {
                    addCollect("");
                } else {
                    addCollect(item.getFavoritesId());
                }
            }
        });
        original = getIntent().getStringExtra("original");
        translate = getIntent().getStringExtra("translate");

        // When startAnimal is true the original text sits under the 白话文 label and the translation
        // under 文言文; when false both labels and texts swap, so each label stays with its text.
        // Joining the Spanned from Html.fromHtml to a String keeps only its plain text.
        if (MyApplication.startAnimal) {
            binding.tvOriginal.setText("白话文：" + Html.fromHtml(original));
            binding.tvTranslate.setText("文言文：" + Html.fromHtml(translate));
        } else {
            binding.tvOriginal.setText("文言文：" + Html.fromHtml(translate));
            binding.tvTranslate.setText("白话文：" + Html.fromHtml(original));
        }
        if (SharedPrefUtil.getBoolean("isSwitch", false)) {
            binding.ivSwitch.setImageResource(R.mipmap.translate_kai);
        } else {
            binding.ivSwitch.setImageResource(R.mipmap.translate_guan);
        }
        String str = SharedPrefUtil.getHistory("history");
        // A missing or empty stored value starts an empty list; otherwise the JSON array is parsed
        // into entries.
        if (TextUtils.isEmpty(str)){
            history = new ArrayList<>();
        }else {
            history = GsonUtils.fromJsonList(str, historyBean.class);
        }

        // Filters through a temp list and refills history in place, so the field keeps the same
        // list object; for example three stored entries with one empty translation leave two.
        List<historyBean> temp = new ArrayList<>();
        for (int i = 0; i < history.size(); i++) {
            if (!TextUtils.isEmpty(history.get(i).getTranslate())) {
                temp.add(history.get(i));
            }
        }
        history.clear();
        history.addAll(temp);
    }

    private String original;
    private String translate;

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    /**
     * Sent with addFavorites: 1 when the checkbox is checked, 0 otherwise, set just before each
     * request.
     */
    private int defaultFlag = 0;
    /**
     * Replaced by each folder-page response and handed to the adapter.
     */
    private List<FavoritesPageBean.ListDTO> list = new ArrayList<>();
    /**
     * isUp tracks the folder sheet and isUpNew the new-folder sheet; the toggle methods choose
     * between sliding up and down from these flags.
     */
    private boolean isUp = false;
    private boolean isUpNew = false;

    @Override
    protected void initView() {
        binding.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the dim overlay closes both sheets and clears both flags.
                slideDown(binding.collectLayout);
                isUp = false;
                slideDown(binding.newLayout);
                isUpNew = false;
            }
        });
        binding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the shown text including its label prefix, since tvTranslate holds the
                // label and the text together.
                LazyUtils.copy(mContext, binding.tvTranslate.getText().toString());
                ToastUtil.showToast("复制成功");
            }
        });
        binding.ivConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeText(binding.tv1, binding.tv2);
            }
        });
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When not collected and the switch is on, the item is collected at once with no
                // folder chosen; otherwise the folder sheet is toggled.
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
                // The folder sheet is hidden without animation before the form slides up; slideUp
                // also shows the overlay again.
                binding.collectLayout.setVisibility(View.GONE);
                isUp = false;
                slideUp(binding.newLayout);
                isUpNew = true;
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideDown(binding.newLayout);
                // Flips the flag instead of setting it; when the form was opened through
                // newCollectionLayout the flag was true, so it ends false.
                isUpNew = !isUpNew;
            }
        });
        binding.tvNewComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.cbAgree.isChecked()) {
                    defaultFlag = 1;
                } else {
                    defaultFlag = 0;
                }
                addFavorites();
            }
        });
        binding.etCall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 20, e.g. "abc" gives "3/20".
                binding.tvTxtNumber.setText(s.toString().length() + "/20");
            }
        });
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored value is flipped and saved after the icon changes; turning it on also
                // collects the item immediately with an empty folder id, while turning it off only
                // changes the icon.
                boolean isSwitch = SharedPrefUtil.getBoolean("isSwitch", false);
                isSwitch = !isSwitch;
                if (isSwitch) {
                    addCollect("");
                    binding.ivSwitch.setImageResource(R.mipmap.translate_kai);
                } else {
                    binding.ivSwitch.setImageResource(R.mipmap.translate_guan);
                }
                SharedPrefUtil.saveBoolean("isSwitch", isSwitch);
            }
        });
        binding.ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the displayed texts but keeps the labels; original and translate are
                // untouched, so the next swap animation writes the full texts back.
                if (MyApplication.startAnimal) {
                    binding.tvOriginal.setText("白话文：");
                    binding.tvTranslate.setText("文言文：");
                } else {
                    binding.tvOriginal.setText("文言文：");
                    binding.tvTranslate.setText("白话文：");
                }
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted sticky before finish so the screen underneath can still receive it after
                // this one closes.
                EventBus.getDefault().postSticky(new SearchEvent());
                finish();
            }
        });
        binding.ivPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().postSticky(new RetakeEvent());
                finish();
            }
        });
        binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The screen waits for the permission answer and finishes once every permission is
                // granted; AudioEvent is sticky so the screen shown after finish still gets it.
                XXPermissions.with(mActivity)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .permission("android.permission.RECORD_AUDIO")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    EventBus.getDefault().postSticky(new AudioEvent(true));
                                    finish();
                                }
                            }
                        });
            }
        });
    }

    private TranslateFolderListAdapter adapter;

    @Override
    protected void initData() {
        // Loads folders without opening the sheet; the sheet opens only from a tap or after
        // creating a folder.
        getFavoritesPage(false);
    }

    private void getFavoritesPage(boolean showFolderSheet) {
        // Requests page 1 with 30 folders per page; no other page is requested here. With
        // showFolderSheet true, as after creating a folder, the form is hidden, the picker slides
        // up with the new list, and the form inputs are reset.
        MyHttpRetrofit.getFavoritesPage(1, 30, new BaseObserver<FavoritesPageBean>() {
            @Override
            public void onSuccess(FavoritesPageBean result) {
                list.clear();
                list = result.getList();
                adapter.setList(list);
                if (showFolderSheet) {
                    binding.newLayout.setVisibility(View.GONE);
                    isUpNew = false;
                    slideUp(binding.collectLayout);
                    TranslateActivity.this.isUp = true;
                    binding.cbAgree.setChecked(false);
                    binding.etCall.setText("");
                }
            }

            @Override
            public void onFailure(int code, Throwable t) {
                ToastUtil.showToast(t.getMessage());
            }
        });
    }

    /**
     * Removes the collection using the id extra; on success the state and icon flip back, history
     * is updated for type 1, and TranslateEvent and FolderEvent are posted sticky.
     */
    private void delCollect() {
        MyHttpRetrofit.delCollect(getIntent().getStringExtra("id"), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("取消收藏");
                isColl = false;
                binding.ivCollect.setImageResource(R.mipmap.collect_icon);
                // Only the first history entry whose id matches is changed, and the break stops
                // the scan after that save.
                if (getIntent().getIntExtra("type", 2) == 1) {
                    for (int i = 0; i < history.size(); i++) {
                        if (history.get(i).getId().equals(getIntent().getStringExtra("id"))) {
                            history.get(i).setColl(false);
                            SharedPrefUtil.saveHistory("history", GsonUtils.toJson(history));
                            break;
                        }
                    }
                }
                EventBus.getDefault().postSticky(new TranslateEvent());
                EventBus.getDefault().postSticky(new FolderEvent());
            }

            @Override
            public void onFailure(int code, Throwable t) {
                // The collected state is left unchanged.
                ToastUtil.showToast(t.getMessage());
            }
        });
    }

    /**
     * Creates a folder from the checkbox flag and the typed name; on success the list is reloaded
     * with the picker shown and NewFolderEvent is posted.
     */
    private void addFavorites() {
        MyHttpRetrofit.addFavorites(defaultFlag, binding.etCall.getText().toString(),
                new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast("创建成功");
                        getFavoritesPage(true);
                        EventBus.getDefault().postSticky(new NewFolderEvent());
                    }

                    @Override
                    public void onFailure(int code, Throwable t) {
                        ToastUtil.showToast(t.getMessage());
                    }
                });
    }

    /**
     * An empty favoritesId is sent when the switch is on or when an item tap runs with the switch
     * set; otherwise the chosen folder's id is sent. Success mirrors delCollect with the opposite
     * flag and then closes any open sheet.
     */
    private void addCollect(String favoritesId) {
        MyHttpRetrofit.addCollect(getIntent().getStringExtra("id"), getIntent().getIntExtra("type", 2), favoritesId,
                new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast("收藏成功");
                        isColl = true;
                        binding.ivCollect.setImageResource(R.mipmap.collect_translate_icon);
                        if (getIntent().getIntExtra("type", 2) == 1) {
                            for (int i = 0; i < history.size(); i++) {
                                if (history.get(i).getId().equals(getIntent().getStringExtra("id"))) {
                                    history.get(i).setColl(true);
                                    SharedPrefUtil.saveHistory("history", GsonUtils.toJson(history));
                                    break;
                                }
                            }
                        }
                        EventBus.getDefault().postSticky(new TranslateEvent());
                        EventBus.getDefault().postSticky(new FolderEvent());
                        // Runs the overlay's click listener, which slides both sheets down and
                        // clears isUp and isUpNew.
                        binding.myView.performClick();
                    }

                    @Override
                    public void onFailure(int code, Throwable t) {
                        ToastUtil.showToast(t.getMessage());
                    }
                });
    }


    /**
     * Toggles the folder sheet from isUp and then flips the flag, so the flag must match the
     * sheet's real state for the next tap to go the right way.
     */
    public void onSlideViewButtonClick(View view) {
        if (isUp) {
            slideDown(binding.collectLayout);
        } else {
            slideUp(binding.collectLayout);
        }
        this.isUp = !isUp;
    }

    /**
     * Same toggle as the folder sheet, applied to the new-folder form with isUpNew.
     */
    public void onNewSlideViewButtonClick(View view) {
        if (isUpNew) {
            slideDown(binding.newLayout);
        } else {
            slideUp(binding.newLayout);
        }
        this.isUpNew = !isUpNew;
    }

    /**
     * Shows the overlay, then animates the sheet from its own height below up to rest over 500 ms;
     * with fill-after off the view ends at its layout position.
     */
    public void slideUp(View view) {
        binding.myView.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, 0,
                view.getHeight(), 0);
        animation.setDuration(500);
        animation.setFillAfter(false);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the overlay first, then animates the sheet down by its height over 500 ms and marks it
     * gone.
     */
    public void slideDown(View view) {
        binding.myView.setVisibility(View.GONE);
        TranslateAnimation animation = new TranslateAnimation(0,
                0, 0,
                view.getHeight());
        animation.setDuration(500);
        animation.setFillAfter(false);
        view.startAnimation(animation);
        view.setVisibility(View.GONE);
    }

    /**
     * Replaced on every swap; only rightAnimator gets the listener that finishes the swap.
     */
    private ObjectAnimator leftAnimator;
    private ObjectAnimator rightAnimator;

    // Animates the two language labels swapping places, then flips the translation direction
    private void changeText(View leftView, View rightView) {

        // getX includes any current translation, so after a swap the two views report their moved
        // positions.
        float rightViewX = rightView.getX();
        float leftViewX = leftView.getX();

        float distance = rightViewX - leftViewX;

        // Width difference lets the narrower or wider view land aligned to the other's slot
        // instead of at its left edge.
        float dWidth = leftView.getWidth() - rightView.getWidth();

        // A negative distance means the views were already swapped, so both animate from their
        // current offsets back to zero; after the swap below, left sits 200 to the right and right
        // 180 to the left, giving distance -180 and dWidth 20, so left runs 200→0 and right
        // -180→0.
        if (distance < 0) {
            distance = Math.abs(distance);

            if (dWidth > 0) {
                leftAnimator = ObjectAnimator.ofFloat(leftView, "translationX", distance + dWidth, 0);
                rightAnimator = ObjectAnimator.ofFloat(rightView, "translationX", -distance, 0);
            } else {
                // With dWidth not positive, distance - |dWidth| equals distance + dWidth, so both
                // inner branches produce the same start value.
                leftAnimator = ObjectAnimator.ofFloat(leftView, "translationX", distance - Math.abs(dWidth),
                        0);
                rightAnimator = ObjectAnimator.ofFloat(rightView, "translationX", -distance, 0);
            }
        } else {
            // Worked case: left at x 100 width 60, right at x 300 width 40, so distance 200 and
            // dWidth 20; left moves 0→200 onto x 300, right moves 0→-180 onto x 120, ending flush
            // with the left view's old right edge at 160.
            distance = Math.abs(distance);
            if (dWidth > 0) {
                leftAnimator = ObjectAnimator.ofFloat(leftView, "translationX", 0, distance);
                rightAnimator = ObjectAnimator.ofFloat(rightView, "translationX", 0,
                        -(distance - dWidth));
            } else {
                leftAnimator = ObjectAnimator.ofFloat(leftView, "translationX", 0, distance);
                rightAnimator = ObjectAnimator.ofFloat(rightView, "translationX", 0,
                        -(distance + Math.abs(dWidth)));
            }
        }
        leftAnimator.setDuration(500);
        leftAnimator.start();
        rightAnimator.setDuration(500);
        rightAnimator.start();
        // Added after start but before the 500 ms animation ends, so onAnimationEnd still fires
        // for this run.
        rightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The labels are not re-texted here, because their translation already shows the
                // swap; only the shared flag flips, a sticky Animal3Event is posted, and the two
                // texts are rewritten to match the new direction.
                MyApplication.startAnimal = !MyApplication.startAnimal;
                EventBus.getDefault().postSticky(new Animal3Event());
                if (MyApplication.startAnimal) {
                    binding.tvOriginal.setText("白话文：" + Html.fromHtml(original));
                    binding.tvTranslate.setText("文言文：" + Html.fromHtml(translate));
                } else {
                    binding.tvOriginal.setText("文言文：" + Html.fromHtml(translate));
                    binding.tvTranslate.setText("白话文：" + Html.fromHtml(original));
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });
    }

    /**
     * Sets label texts from startAnimal for the unswapped layout, so a freshly opened screen shows
     * the current direction without animating.
     */
    private void upText() {
        if (MyApplication.startAnimal) {
            binding.tv1.setText("白话文");
            binding.tv2.setText("文言文");
        } else {
            binding.tv1.setText("文言文");
            binding.tv2.setText("白话文");
        }
    }
}
