/*
 * Shows an original text and its translation passed in through the intent, and lets the user copy
 * them, swap their order with an animation, clear the display, or go to another input mode by
 * posting a sticky event and finishing. Collecting talks to the server in two steps: the pair is
 * first recorded with addTranslate, whose returned id is kept in id, and only then added to a
 * folder or removed. The saved "isSwitch" preference decides whether a new collect goes straight
 * out with an empty folder id or opens the folder sheet. Two bottom sheets, the folder list and
 * the new-folder form, slide over a dim overlay, and isUp and isUpNew track whether each is shown.
 * The global MyApplication.startAnimal flag decides which text goes under which label, and the
 * swap animation flips it.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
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
import com.dallevex.wywfy.databinding.ActivityAudioTranslateBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.LazyUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AudioTranslateActivity extends BaseViewBindingActivity<ActivityAudioTranslateBinding> {
    /**
     * Held in fields by changeText; each tap on the swap button makes a new pair.
     */
    private ObjectAnimator leftAnimator;
    private ObjectAnimator rightAnimator;
    /**
     * True while the folder-list sheet (collectLayout) is shown; onSlideViewButtonClick toggles
     * it, so it has to match the sheet's visibility.
     */
    private boolean isUp = false;
    /**
     * Same as isUp but for the new-folder form (newLayout).
     */
    private boolean isUpNew = false;
    /**
     * Text types sent to addTranslate; saveHistoryData sets them to 1 and 2, or 2 and 1, from
     * startAnimal before each call.
     */
    private int originalTextType = 1;
    private int translateTextType = 2;
    /**
     * Sent unchanged with every addTranslate call.
     */
    private int translateType = 1;
    private TranslateFolderListAdapter adapter;
    private List<FavoritesPageBean.ListDTO> list = new ArrayList<>();
    /**
     * Whether the current record is in a folder; it chooses between delCollect and adding, and the
     * collect icon follows it.
     */
    private boolean isColl;
    /**
     * Server id of the recorded translation; empty means nothing is recorded yet, so any collect
     * action first goes through saveHistoryData.
     */
    private String id = "";
    private String original;
    private String translate;
    /**
     * 1 when the new-folder checkbox is ticked, otherwise 0; read by addFavorites.
     */
    private int defaultFlag = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the folder sheet first, then the new-folder form, and finishes only when
        // neither is visible; returning true stops the system from also handling the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.collectLayout.getVisibility() == View.VISIBLE) {
                slideDown(binding.collectLayout);
                isUp = false;
            }else if(binding.newLayout.getVisibility()==View.VISIBLE){
                slideDown(binding.newLayout);
                isUpNew = false;
            }else {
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

        binding.btnMainLeft.setOnClickListener(v -> {
            finish();
        });
        // The icon starts from the caller's value; after that only the success handlers of the
        // collect calls change it.
        isColl = getIntent().getBooleanExtra("isColl", false);
        if (isColl) {
            binding.ivCollect.setImageResource(R.mipmap.collect_translate_icon);
        } else {
            binding.ivCollect.setImageResource(R.mipmap.collect_icon);
        }
        upText();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.collectionBookView.setLayoutManager(layoutManager);
        adapter = new TranslateFolderListAdapter(mActivity);
        binding.collectionBookView.setAdapter(adapter);
        adapter.setOnItemClickListener(new TranslateFolderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FavoritesPageBean.ListDTO folder, int position) {
                // With the switch on, the tapped folder is ignored and an empty folder id is sent.
                if (SharedPrefUtil.getBoolean("isSwitch", false)) {
                    addCollect("");
                } else {
                    addCollect(folder.getFavoritesId());

                }
            }
        });

        original = getIntent().getStringExtra("original");
        translate = getIntent().getStringExtra("translate");
        // When startAnimal is false, tvOriginal holds the translate extra and tvTranslate the
        // original one. Joining the label with the Html.fromHtml result makes a plain String, so
        // tags are removed and no styling is kept.
        if (MyApplication.startAnimal) {
            binding.tvOriginal.setText("白话文：" + Html.fromHtml(original));
            binding.tvTranslate.setText("文言文：" + Html.fromHtml(translate));
        } else {
            binding.tvOriginal.setText("文言文：" + Html.fromHtml(translate));
            binding.tvTranslate.setText("白话文：" + Html.fromHtml(original));
        }
        // The switch icon mirrors the saved "isSwitch" preference.
        if (SharedPrefUtil.getBoolean("isSwitch", false)) {
            binding.ivSwitch.setImageResource(R.mipmap.translate_kai);
        } else {
            binding.ivSwitch.setImageResource(R.mipmap.translate_guan);
        }
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    /**
     * The int passed as type is stored under the "type" extra and later sent as the collect type,
     * defaulting to 2 when absent.
     */
    public static void start(Context context, int type, String original, String translate, boolean isColl) {
        Intent starter = new Intent(context, AudioTranslateActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("original", original);
        starter.putExtra("translate", translate);
        starter.putExtra("isColl", isColl);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // The dim overlay closes both sheets and clears both flags.
        binding.myView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideDown(binding.collectLayout);
                isUp = false;
                slideDown(binding.newLayout);
                isUpNew = false;
            }
        });
        binding.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the whole text of tvTranslate, label prefix included, whichever extra it
                // holds at the moment.
                LazyUtils.copy(mContext, binding.tvTranslate.getText().toString());
                ToastUtil.showToast("复制成功");
            }
        });
        binding.ivConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeText(binding.tv1, binding.tv2);

            }
        });
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id.equals("")) {
                    // The record is made first, and its onSuccess runs the same three-way choice
                    // as the else branch below.
                    saveHistoryData(MyApplication.startAnimal ? original : translate, MyApplication.startAnimal ? translate : original, v);
                } else {
                    // Already collected removes it; otherwise the switch decides between adding
                    // with no folder and letting the user pick one from the sheet.
                    if (isColl) {
                        delCollect();
                    } else {
                        if (SharedPrefUtil.getBoolean("isSwitch", false)) {
                            addCollect("");
                        } else {
                            onSlideViewButtonClick(v);
                        }
                    }
                }
            }
        });
        binding.newCollectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The folder sheet is hidden without animation; the overlay stays, because slideUp
                // makes it visible again.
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
                isUpNew = !isUpNew;
            }
        });
        binding.tvNewComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checkbox becomes defaultFlag 1 or 0 before the folder is created with the
                // name typed in etCall.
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
                // Shows the typed length out of 20, e.g. a 5-character name reads "5/20"; the
                // length counts UTF-16 units.
                binding.tvTxtNumber.setText(s.toString().length() + "/20");
            }
        });
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSwitch = SharedPrefUtil.getBoolean("isSwitch", false);
                boolean newSwitch = !isSwitch;
                if (newSwitch && id.equals("")) {
                    // Nothing recorded yet: the record is made first and its success collects
                    // (the switch is on by then).
                    SharedPrefUtil.saveBoolean("isSwitch", true);
                    binding.ivSwitch.setImageResource(R.mipmap.translate_kai);
                    saveHistoryData(MyApplication.startAnimal ? original : translate, MyApplication.startAnimal ? translate : original, view);
                    return;
                }
                // Turning on when a record already exists collects it at once with an empty folder
                // id; turning off changes only the icon and the preference and removes nothing.
                if (newSwitch) {
                    addCollect("");
                    binding.ivSwitch.setImageResource(R.mipmap.translate_kai);
                }else{
                    binding.ivSwitch.setImageResource(R.mipmap.translate_guan);
                }
                SharedPrefUtil.saveBoolean("isSwitch", newSwitch);
            }
        });
        binding.ivEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the views are reset to their bare labels; the original and translate fields
                // keep their values, so collecting still sends them and the next swap writes them
                // back.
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
            public void onClick(View v) {
                // Like the camera and voice buttons, this passes control back through a sticky
                // event and closes the screen.
                EventBus.getDefault().postSticky(new SearchEvent());
                finish();
            }
        });
        binding.ivPhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().postSticky(new RetakeEvent());
                finish();
            }
        });
        binding.ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity waits for the user's answer and finishes once every permission is
                // granted, after posting the sticky AudioEvent, so a later subscriber still
                // receives it.
                XXPermissions.with(mActivity)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE,Permission.RECORD_AUDIO)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    return;
                                }
                                EventBus.getDefault().postSticky(new AudioEvent(true));//录音跳转
                                finish();
                            }
                        });
            }
        });

    }

    @Override
    protected void initData() {
        // Loads the folder list up front without opening the sheet, so the sheet has entries when
        // it is first shown.
        getFavoritesPage(false);
    }


    /**
     * Callers swap the two texts when startAnimal is false, and the types swap with them, so the
     * original field always goes with type 1 and the translate field with type 2. For example,
     * with startAnimal false the translate field is sent first, with type 2. On success it carries
     * on the collect flow the button started.
     */
    private void saveHistoryData(String original, String translate, View v) {
        if (MyApplication.startAnimal) {
            originalTextType = 1;
            translateTextType = 2;
        } else {
            originalTextType = 2;
            translateTextType = 1;
        }
        MyHttpRetrofit.addTranslate(original, originalTextType, translate, translateTextType, translateType, new BaseObserver<String>() {
            @Override
            public void onSuccess(String recordId) {
                // Stored before branching because delCollect and addCollect both send id.
                id = recordId;
                if (isColl) {
                    delCollect();
                } else {
                    if (SharedPrefUtil.getBoolean("isSwitch", false)) {
                        addCollect("");
                    } else {
                        onSlideViewButtonClick(v);
                    }
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure id stays empty, so the next tap tries to record again.
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * Always loads page 1 with 30 folders, so later folders are not listed. If showFolderSheet is
     * true, the new-folder form is closed and reset and the folder list sheet opens.
     */
    private void getFavoritesPage(boolean showFolderSheet) {
        MyHttpRetrofit.getFavoritesPage(1, 30, new BaseObserver<FavoritesPageBean>() {
            @Override
            public void onSuccess(FavoritesPageBean result) {
                // The old list is emptied, then the field is pointed at the server's list, which
                // the adapter receives.
                list.clear();
                list = result.getList();
                adapter.setList(list);
                if (showFolderSheet) {
                    binding.newLayout.setVisibility(View.GONE);
                    isUpNew = false;
                    slideUp(binding.collectLayout);
                    isUp = true;
                    binding.cbAgree.setChecked(false);
                    binding.etCall.setText("");
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    private void delCollect() {
        // Removes by record id alone; no folder is named.
        MyHttpRetrofit.delCollect(id, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object getData) {
                ToastUtil.showToast("取消收藏");
                isColl = false;
                binding.ivCollect.setImageResource(R.mipmap.collect_icon);
                // Posted sticky, so a subscriber that registers later still receives the latest
                // event of each kind.
                EventBus.getDefault().postSticky(new TranslateEvent());
                EventBus.getDefault().postSticky(new FolderEvent());
            }

            // A failed removal shows the server's message and leaves isColl and the icon unchanged.
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    private void addFavorites() {
        // On success the list is reloaded with showFolderSheet true, which also clears the form
        // and brings the folder sheet back up.
        MyHttpRetrofit.addFavorites(defaultFlag, binding.etCall.getText().toString(), new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object getData) {
                ToastUtil.showToast("创建成功");
                getFavoritesPage(true);
                EventBus.getDefault().postSticky(new NewFolderEvent());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    private void addCollect(String folderId) {
        // Sends the record id, the "type" extra (2 when absent) and a folder id, which is empty
        // when the switch is on.
        MyHttpRetrofit.addCollect(id, getIntent().getIntExtra("type", 2), folderId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object getData) {
                ToastUtil.showToast("收藏成功");
                // isColl and the icon change only here and in delCollect's success handler.
                isColl = true;
                binding.ivCollect.setImageResource(R.mipmap.collect_translate_icon);
                EventBus.getDefault().postSticky(new TranslateEvent());
                EventBus.getDefault().postSticky(new FolderEvent());

            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * Toggles the folder sheet; v is not read.
     */
    public void onSlideViewButtonClick(View v) {
        if (isUp) {
            slideDown(binding.collectLayout);
        } else {
            slideUp(binding.collectLayout);
        }
        isUp = !isUp;
    }

    /**
     * The same toggle for the new-folder form.
     */
    public void onNewSlideViewButtonClick(View v) {
        if (isUpNew) {
            slideDown(binding.newLayout);
        } else {
            slideUp(binding.newLayout);
        }
        isUpNew = !isUpNew;
    }

    /**
     * Shows the overlay, then slides the view up by its own height into place over 500 ms; with
     * fill-after off, no offset is left once the animation ends.
     */
    public void slideUp(View view) {
        binding.myView.setVisibility(View.VISIBLE);
        TranslateAnimation slideUp = new TranslateAnimation(0, 0, view.getHeight(), 0);
        slideUp.setDuration(500);
        slideUp.setFillAfter(false);

        view.startAnimation(slideUp);
        view.setVisibility(View.VISIBLE);
    }

    public void slideDown(View view) {
        // The overlay goes away at once and the view is marked GONE right after its animation
        // starts, so the visibility checks in onKeyDown already see it as hidden.
        binding.myView.setVisibility(View.GONE);
        TranslateAnimation slideDown = new TranslateAnimation(0, 0, 0, view.getHeight());
        slideDown.setDuration(500);
        slideDown.setFillAfter(false);

        view.startAnimation(slideDown);
        view.setVisibility(View.GONE);
    }

    private void changeText(View leftView, View rightView) {
        // getX includes translationX, so after one swap the right view lies left of the left one
        // and initX is negative, which picks the branch that moves both back to their layout
        // places.
        float initX = rightView.getX() - leftView.getX();

        float leftViewWidth = leftView.getWidth();
        float rightViewWidth = rightView.getWidth();
        float leftdistance = 0;
        float widthGap = leftViewWidth - rightViewWidth;

        if (initX < 0) {
            // Continuing the example below, the second tap sees initX = 140 - 400 = -260 and
            // leftdistance = 260 + 40 = 300, so tv1 animates from its current offset of 300 back
            // to 0 and tv2 from -260 back to 0.
            leftdistance = Math.abs(initX);
            leftdistance = leftdistance - Math.abs(widthGap);

            if (widthGap > 0) {
                leftdistance = Math.abs(initX) + widthGap;
            }

            leftAnimator = ObjectAnimator.ofFloat(leftView, "translationX", leftdistance, 0);
            rightAnimator = ObjectAnimator.ofFloat(rightView, "translationX", initX, 0);
        } else {
            // Example: tv1 at x=100 with width 120 and tv2 at x=400 with width 80 give initX=300
            // and widthGap=40, so leftdistance = 300 - 40 = 260. tv1 moves 300 right to x=400 and
            // tv2 moves 260 left to x=140, ending at 220, where tv1's right edge was. With the
            // widths reversed, the gap is -40 and leftdistance is 340, which lines up the right
            // edges again.
            leftdistance = initX + Math.abs(widthGap);

            if (widthGap > 0) {
                leftdistance = initX - widthGap;
            }
            leftAnimator = ObjectAnimator.ofFloat(leftView, "translationX", 0, initX);
            rightAnimator = ObjectAnimator.ofFloat(rightView, "translationX", 0, -leftdistance);
        }
        leftAnimator.setDuration(500);
        leftAnimator.start();
        rightAnimator.setDuration(500);
        rightAnimator.start();
        // Added on the same thread right after start, so it is in place long before the 500 ms run
        // ends; only the right animator's end flips startAnimal, posts Animal3Event and rewrites
        // both texts from the fields.
        rightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // tv1 and tv2 keep their labels and only trade places on screen, so flipping the
                // flag keeps the labels' on-screen order in step with it.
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
     * Sets the two labels for the flag when the screen opens; the swap animation moves the views
     * instead of calling this again.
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
