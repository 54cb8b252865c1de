/*
 * Hosts the three pages of the main screen and the translation input drawn over them. init builds
 * a ViewPager2 of Home, Study and Collect with a tab bar made in code, wires the input and account
 * panels, then registers on EventBus; onDestroy unregisters. Home's buttons and the result screens
 * reach the panels only through events. The translation direction is the shared
 * MyApplication.startAnimal flag, which both this screen and Home flip and announce. A text
 * translation is saved on the server and at the head of a JSON history in shared preferences
 * before TranslateActivity opens.
 */
package com.dallevex.wywfy.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dallevex.wywfy.Event.vipEvent;
import com.dallevex.wywfy.Event.Animal2Event;
import com.dallevex.wywfy.Event.Animal3Event;
import com.dallevex.wywfy.Event.AnimalEvent;
import com.dallevex.wywfy.Event.AudioEvent;
import com.dallevex.wywfy.Event.PhotographEvent;
import com.dallevex.wywfy.Event.RetakeEvent;
import com.dallevex.wywfy.Event.SearchEvent;
import com.dallevex.wywfy.Event.TranslateTextEvent;
import com.dallevex.wywfy.Event.VoiceEvent;
import com.dallevex.wywfy.MyApplication;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.AppConstant;
import com.dallevex.wywfy.Utils.BusMessage;
import com.dallevex.wywfy.Utils.PermissionUtils;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.Utils.view.WXVoiceButton;
import com.dallevex.wywfy.adapter.SearchHistoryAdapter;
import com.dallevex.wywfy.bean.historyBean;
import com.dallevex.wywfy.databinding.ActivityMainBinding;
import com.dallevex.wywfy.databinding.SpecialTabBinding;
import com.dallevex.wywfy.fanyi.BaiduTranslateHelp;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.ui.activity.function.AudioTranslateActivity;
import com.dallevex.wywfy.ui.activity.function.LoginActivity;
import com.dallevex.wywfy.ui.activity.function.PhotoTranslationActivity;
import com.dallevex.wywfy.ui.activity.function.SettingActivity;
import com.dallevex.wywfy.ui.activity.function.TranslateActivity;
import com.dallevex.wywfy.ui.activity.function.VipActivity;
import com.dallevex.wywfy.ui.activity.function.YhxyWebShowActivity;
import com.dallevex.wywfy.ui.fragment.CollectFragment;
import com.dallevex.wywfy.ui.fragment.HomeFragment;
import com.dallevex.wywfy.ui.fragment.StudyFragment;
import com.ralvidex.basemodule.BaseConstants;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.GlideUtils;
import com.ralvidex.basemodule.utils.GsonUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the Home, Study and Collect pages with the bottom tabs.
 */
public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {

    /**
     * The order of the titles fixes the page positions: index 0 is Home, 1 Study and 2 Collect,
     * matching createFragment, and the tabs array is sized from it.
     */
    private static final String[] TAB_TITLES = {"首页", "学习", "收藏"};
    private final SpecialTabBinding[] tabs = new SpecialTabBinding[TAB_TITLES.length];

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // With swiping off, pages change only through selectTab, so the highlighted tab always
        // matches the shown page.
        binding.mainVp.setUserInputEnabled(false);
        // A limit equal to the page count keeps all three fragments built and attached, so each
        // one's EventBus subscriptions stay live whichever tab is shown.
        binding.mainVp.setOffscreenPageLimit(TAB_TITLES.length);
        binding.mainVp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position other than 1 or 2 falls through to HomeFragment, which is how
                // position 0 gets Home.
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
            // Each lambda needs its own effectively final copy of the loop index.
            int position = i;
            tabs[i] = SpecialTabBinding.inflate(getLayoutInflater(), tabBar, false);
            tabs[i].title.setText(TAB_TITLES[i]);
            tabs[i].getRoot().setTag("tab" + i);
            tabs[i].getRoot().setOnClickListener(view -> selectTab(position));
            // A width of 0 with weight 1 makes the three tabs share the bar's width equally.
            tabBar.addView(tabs[i].getRoot(), new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Home is shown and highlighted before the panels are wired.
        selectTab(0);
        initTranslatePanels();
        initMePanel();
        // Registering comes last because EventBus delivers pending sticky events during register;
        // the panels those handlers open must already be wired.
        EventBus.getDefault().register(this);
    }

    private void selectTab(int position) {
        // Passing false jumps straight to the page without a scroll animation.
        binding.mainVp.setCurrentItem(position, false);
        for (int i = 0; i < tabs.length; i++) {
            // Every tab is recoloured on each call: the selected one gets #B8860B and the others
            // #666666; the icon's selected state follows the same test.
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

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps the bus from holding the destroyed activity and posting
        // to its views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // settings log out and delete the account without an event
        refreshLogin();
    }

    /** The "me" panel: opened from the top bar, closed on its backdrop; its rows open the account screens. */
    private void initMePanel() {
        binding.homeMeLayout.setOnClickListener(view -> showMePanel(true));
        binding.myView.setOnClickListener(view -> showMePanel(false));
        binding.loginLayout.setOnClickListener(view -> {
            // The header opens login only when signed out; when signed in, a tap does nothing.
            if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                LoginActivity.start(this);
            }
        });
        binding.vipBannerLayout.setOnClickListener(view -> startActivity(new Intent(this, VipActivity.class)));
        binding.settingLayout.setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));
        binding.userAgreement.setOnClickListener(view -> YhxyWebShowActivity.start(this,
                getString(R.string.user_agreement), BaseConstants.getYHXY()));
        binding.privacyPolicy.setOnClickListener(view -> YhxyWebShowActivity.start(this,
                getString(R.string.privacy_policy), BaseConstants.getYSZC()));
    }

    private void showMePanel(boolean show) {
        // The backdrop (myView) and the panel (myLayout) are always shown and hidden together.
        binding.myView.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.myLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The panel's header from the saved login: name, id and VIP state, or the login prompt. */
    private void refreshLogin() {
        LoginBean login = SharedPrefUtil.getLoginInfo();
        // The head image is either the bundled head_icon resource id or the saved image string,
        // hence the Object type handed to GlideUtils.
        Object head = TextUtils.isEmpty(login.getImg()) ? R.mipmap.head_icon : login.getImg();
        GlideUtils.loadCircleBitmap(this, head, binding.ivLogin);
        // Signed out: show the login prompt, hide the ID line and stop.
        if (!login.isLogin()) {
            binding.tvLogin.setText(R.string.login_register);
            binding.tvUserId.setVisibility(View.GONE);
            return;
        }
        // An empty user name falls back to the alias.
        binding.tvLogin.setText(TextUtils.isEmpty(login.getUserName()) ? login.getUserAlia() : login.getUserName());
        String vip = "未开通会员";
        // The permanent check comes first, so a permanent member never shows an expiry. A timed
        // expiry string longer than 10 characters is cut to its first 10; a 19-character string
        // keeps 10, and a shorter string is shown whole.
        if (login.isPerpetualVip()) {
            vip = "永久会员";
        } else if (login.isVip()) {
            String time = login.getVipTime();
            vip = "会员至" + (time.length() > 10 ? time.substring(0, 10) : time);
        }
        // The line is "ID：", the user id, two spaces, then the membership text.
        binding.tvUserId.setText("ID：" + login.getUserId() + "  " + vip);
        binding.tvUserId.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusMessage(BusMessage message) {
        // Only CODE_LOGIN is handled; other bus codes are ignored here.
        if (message.getCode() == BusMessage.CODE_LOGIN) {
            refreshLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVipEvent(vipEvent event) {
        // The event's contents are not read; any vipEvent reloads the header from the saved login.
        refreshLogin();
    }

    // ---- translation input: text panel with history, voice panel, photo capture ----

    private static final int REQUEST_CAMERA = 1001;
    /**
     * The text and voice helpers are separate objects so that each keeps its own listeners. Text
     * results reach onTranslated with voice false and voice results with voice true; one shared
     * helper would let the later setTranslateTxtListener replace the earlier one.
     */
    private final BaiduTranslateHelp textHelp = new BaiduTranslateHelp();
    private final BaiduTranslateHelp voiceHelp = new BaiduTranslateHelp();
    private SearchHistoryAdapter historyAdapter;
    /**
     * An in-memory copy of the saved history that loadHistory replaces on every panel open, clear
     * and successful save.
     */
    private List<historyBean> history = new ArrayList<>();
    /**
     * The text that was sent, kept so the result listener can pair it with the output when the
     * translation arrives.
     */
    private String textInput = "";
    private String voiceInput = "";
    /**
     * The file the camera is told to write, set in openCamera and read back in onActivityResult.
     */
    private String photoPath;

    /**
     * The input panel over the pages (touming_bg, closed by tapping the backdrop): text (et_search,
     * IME search action) with the history chips, or voice (hold btn_wx_voice); the tabs switch to
     * text, photo or voice. A swap here flips MyApplication.startAnimal and posts Animal2Event.
     * Results open TranslateActivity / AudioTranslateActivity with original = the modern text and
     * translate = the classical text, whichever way the translation went (as they display them).
     */
    private void initTranslatePanels() {
        // The labels are set from the current flag before any swap happens.
        upPanelText();
        // A tap on the backdrop hides the whole overlay; the text and sound sub-panels keep their
        // visibility until the next show call.
        binding.toumingBg.setOnClickListener(view -> binding.toumingBg.setVisibility(View.GONE));
        binding.tvTab1.setOnClickListener(view -> showTextPanel());
        binding.tvTab2.setOnClickListener(view -> takePhoto());
        binding.tvTab3.setOnClickListener(view -> askVoice());
        binding.ivConvert.setOnClickListener(view -> {
            // The flag is flipped before the labels are redrawn, and Animal2Event lets Home redraw
            // its own labels.
            MyApplication.startAnimal = !MyApplication.startAnimal;
            upPanelText();
            EventBus.getDefault().post(new Animal2Event());
        });

        // The history chips flow in three staggered columns.
        binding.rvHistory.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        historyAdapter = new SearchHistoryAdapter();
        binding.rvHistory.setAdapter(historyAdapter);
        binding.btClear.setOnClickListener(view -> {
            // Saving an empty string clears the list; loadHistory reads empty as no history and
            // hides the section.
            SharedPrefUtil.saveHistory("history", "");
            loadHistory();
        });
        binding.etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Returning false for any other action leaves it to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            textInput = binding.etSearch.getText().toString().trim();
            // The input is trimmed first, so text made only of spaces gets the toast and sends no
            // request.
            if (TextUtils.isEmpty(textInput)) {
                ToastUtil.showToast("请输入要翻译的内容");
            } else {
                translate(textHelp, textInput);
            }
            return true;
        });
        textHelp.setTranslateTxtListener(data -> onTranslated(textInput, data, false));

        binding.btnWxVoice.setOnVoiceListener(new WXVoiceButton.OnVoiceListener() {
            @Override
            public void onStart() {
                showSoundState(binding.hearLayout);
            }

            @Override
            public void onFinish(String pcmPath, long lengthBytes) {
                // After recording ends, the states are hidden and loading is shown while voiceHelp
                // recognises the PCM file of the given byte length; the text comes back through
                // setTxtListener.
                showSoundState(null);
                showLoadView();
                voiceHelp.translateAudio(pcmPath, lengthBytes);
            }
        });
        // recognised speech is shown first; "完成" translates it
        voiceHelp.setTxtListener(data -> {
            hideLoadView();
            binding.tvContent.setText(data);
            // Empty recognised text shows the failed state; otherwise the text is shown in the
            // content state for the user to confirm.
            showSoundState(TextUtils.isEmpty(data) ? binding.failLayout : binding.contentLayout);
        });
        // Restart and empty both return to the ready state, where the button can be held again.
        binding.ivRestart.setOnClickListener(view -> showSoundState(null));
        binding.ivEmpty.setOnClickListener(view -> showSoundState(null));
        binding.tvAudioComplete.setOnClickListener(view -> {
            // The text sent is whatever the content view shows, the recognised speech.
            voiceInput = binding.tvContent.getText().toString();
            translate(voiceHelp, voiceInput);
        });
        voiceHelp.setTranslateTxtListener(data -> onTranslated(voiceInput, data, true));
    }

    private void upPanelText() {
        // tv1 is the source and tv2 the target: with the flag set, the direction is modern to
        // classical.
        binding.tv1.setText(MyApplication.startAnimal ? "白话文" : "文言文");
        binding.tv2.setText(MyApplication.startAnimal ? "文言文" : "白话文");
    }

    private void translate(BaiduTranslateHelp help, String text) {
        showLoadView();
        if (MyApplication.startAnimal) {
            // With the flag set, the helper goes from "zh" to "wyw", otherwise the reverse; the
            // result comes back through that helper's setTranslateTxtListener.
            help.setFromTo("zh", "wyw");
        } else {
            help.setFromTo("wyw", "zh");
        }
        help.translateTextData(text);
    }

    /** Text: the record is saved (addTranslate) and put first in the history; voice records on collect. */
    private void onTranslated(String input, String output, boolean voice) {
        // TextUtils.isEmpty treats both null and "" as a failed translation.
        if (TextUtils.isEmpty(output)) {
            hideLoadView();
            ToastUtil.showToast("翻译失败，请重试！");
            return;
        }
        // The flag decides which side is modern. Example: flag set, input A, output B gives modern
        // A and classical B; flag clear, input A, output B gives modern B and classical A.
        boolean zh = MyApplication.startAnimal;
        String modern = zh ? input : output;
        String classical = zh ? output : input;
        // Voice results are neither sent to the server nor added to the history; the overlay
        // closes and AudioTranslateActivity opens directly.
        if (voice) {
            hideLoadView();
            showSoundState(null);
            binding.toumingBg.setVisibility(View.GONE);
            AudioTranslateActivity.start(this, 1, modern, classical, false);
            return;
        }
        // The input and output codes are always opposite: 1 then 2 when the flag is set, 2 then 1
        // when it is clear.
        MyHttpRetrofit.addTranslate(input, zh ? 1 : 2, output, zh ? 2 : 1, 1, new BaseObserver<String>() {
            @Override
            public void onSuccess(String id) {
                hideLoadView();
                // The history is reloaded before the insert so the new record goes in front of the
                // latest saved list and not a stale copy.
                loadHistory();
                // The new record, with the server's id, goes to index 0 and the whole list is
                // written back. Duplicates are kept and the list has no size limit.
                history.add(0, new historyBean(id, modern, classical, zh));
                SharedPrefUtil.saveHistory("history", GsonUtils.toJson(history));
                // The input is cleared and the overlay hidden before the result screen opens.
                binding.etSearch.setText("");
                binding.toumingBg.setVisibility(View.GONE);
                TranslateActivity.start(MainActivity.this, id, 1, modern, classical, false);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                hideLoadView();
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /** History as TranslateActivity reads and updates it (it marks collected entries). */
    private void loadHistory() {
        String str = SharedPrefUtil.getHistory("history");
        // A missing or empty string yields an empty list; otherwise the JSON is parsed into
        // historyBean items.
        history = TextUtils.isEmpty(str) ? new ArrayList<>() : GsonUtils.fromJsonList(str, historyBean.class);
        historyAdapter.setList(history);
        binding.historyLayout.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showTextPanel() {
        binding.toumingBg.setVisibility(View.VISIBLE);
        binding.translateContentLayout.setVisibility(View.VISIBLE);
        // The text panel replaces the sound panel, and the history is reloaded each time it opens.
        binding.soundLayout.setVisibility(View.GONE);
        loadHistory();
    }

    private void askVoice() {
        XXPermissions.with(this).permission(Permission.RECORD_AUDIO).request((permissions, all) -> {
            // The sound panel opens only when the permission is granted; a refusal does nothing.
            if (all) {
                showSoundPanel();
            }
        });
    }

    private void showSoundPanel() {
        binding.toumingBg.setVisibility(View.VISIBLE);
        binding.translateContentLayout.setVisibility(View.GONE);
        binding.soundLayout.setVisibility(View.VISIBLE);
        // The panel always opens in the ready state.
        showSoundState(null);
    }

    /** Shows one of listening / recognised text / failed, or none (ready to hold the button). */
    private void showSoundState(View state) {
        // The argument is compared by identity; passing null hides all three states.
        binding.hearLayout.setVisibility(state == binding.hearLayout ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(state == binding.contentLayout ? View.VISIBLE : View.GONE);
        binding.failLayout.setVisibility(state == binding.failLayout ? View.VISIBLE : View.GONE);
    }

    /** Camera permission, then storage (PermissionUtils), then the camera writes under CACHE_DIR_SCAN. */
    private void takePhoto() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request((permissions, all) -> {
            if (all) {
                // Both steps must succeed before the camera opens; PermissionUtils gets its
                // answers through the two forwarding overrides below.
                PermissionUtils.requestExternalPermissionFor30(this, getPackageName(), granted -> {
                    if (granted) {
                        openCamera();
                    }
                });
            }
        });
    }

    private void openCamera() {
        // The return value of mkdirs is ignored, so an existing directory is fine. The path is
        // built by plain concatenation, so CACHE_DIR_SCAN must end with a separator.
        new File(AppConstant.CACHE_DIR_SCAN).mkdirs();
        // A timestamp name gives each shot a new file.
        photoPath = AppConstant.CACHE_DIR_SCAN + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera gets a content URI from FileProvider under the package name plus
        // ".fileprovider"; the write-grant flag lets the camera app write to it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(photoPath)));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to PermissionUtils first, for its storage request flow.
        PermissionUtils.onActivityResult(this, requestCode, resultCode, data);
        // Only a completed shot goes on; a cancel leaves the overlay as it was.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            binding.toumingBg.setVisibility(View.GONE);
            PhotoTranslationActivity.start(this, photoPath, AppConstant.CACHE_DIR_SCAN);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so PermissionUtils receives the answers to its own requests.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTranslateTextEvent(TranslateTextEvent event) {
        // Posted by Home's text entry; the camera and voice entries below work the same way.
        showTextPanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotographEvent(PhotographEvent event) {
        takePhoto();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceEvent(VoiceEvent event) {
        askVoice();
    }

    // Home swapped the direction
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimalEvent(AnimalEvent event) {
        upPanelText();
    }

    // a result screen swapped the direction
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAnimal3Event(Animal3Event event) {
        // Removing the sticky copy keeps it from being replayed the next time any subscriber
        // registers.
        EventBus.getDefault().removeStickyEvent(event);
        upPanelText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSearchEvent(SearchEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        showTextPanel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRetakeEvent(RetakeEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        takePhoto();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAudioEvent(AudioEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Only an event with isAudio true opens the sound panel; a false one is just consumed.
        if (event.isAudio()) {
            showSoundPanel();
        }
    }
}
