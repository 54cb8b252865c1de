/*
 * Shows the photo from the filePath extra, has BaiduTranslateHelp recognize its text, then
 * translates that text in the direction set with setFromTo between the codes "zh" and "wyw". The
 * shared MyApplication.startAnimal flag picks that direction. The recognition callback stores the
 * recognized text in zhTxt or wywTxt and starts text translation, and the translation callback
 * shows the result and stores it in the other field. The swap button animates the two language
 * labels past each other and shows the stored text for the other side. When the animation ends it
 * flips startAnimal and posts a sticky Animal3Event. Retake posts a sticky RetakeEvent and closes
 * the screen.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.dallevex.wywfy.Event.Animal3Event;
import com.dallevex.wywfy.Event.RetakeEvent;
import com.dallevex.wywfy.MyApplication;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.satusbar.StatusBarUtil;
import com.dallevex.wywfy.databinding.ActivityPhotoTranslationBinding;
import com.dallevex.wywfy.fanyi.BaiduTranslateHelp;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class PhotoTranslationActivity extends BaseViewBindingActivity<ActivityPhotoTranslationBinding> {
    private BaiduTranslateHelp imageTranslateHelp;
    /**
     * Together with wywTxt, holds both sides of the last result, the recognized text and its
     * translation, so the swap button can show either without a new request.
     */
    private String zhTxt = "";
    private String wywTxt = "";
    public static final String PNG = "image/png";
    public static final String EXTRA_KEY_IN = "filePath";
    public static final String EXTRA_KEY_OUT = "outPath";
    // 动画
    private ObjectAnimator leftAnimator, rightAnimator;

    public static void start(Context context, String filePath, String outPath) {
        Intent intent = new Intent(context, PhotoTranslationActivity.class);
        intent.putExtra(EXTRA_KEY_IN, filePath);
        intent.putExtra(EXTRA_KEY_OUT, outPath);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());
        // Label texts are set once from startAnimal; later swaps move the views instead of
        // changing their text.
        upText();
        // imageTranslateHelp is created here and used in initView, so init has to run before
        // initView.
        imageTranslateHelp = new BaiduTranslateHelp();

        // Runs after text translation. The direction is set again from the current flag, and the
        // result is kept for the swap button.
        imageTranslateHelp.setTranslateTxtListener(new BaiduTranslateHelp.TxtTranslateListener() {
            @Override
            public void result(String data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadView();
                        binding.ivPay.setText(data);
                        if(MyApplication.startAnimal){
                            imageTranslateHelp.setFromTo("zh", "wyw");
                            wywTxt = data;
                        }else{
                            imageTranslateHelp.setFromTo("wyw", "zh");
                            zhTxt = data;
                        }
                    }
                });
            }
        });
        // 图片转换监听结果
        imageTranslateHelp.setTxtListener(new BaiduTranslateHelp.TxtListener() {
            @Override
            public void result(String data) {
                // An empty recognition result counts as failure: the loading view is hidden and
                // the screen closes with a message.
                if (data.equals("")) {
                    hideLoadView();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("转换失败，请重试！");
                            finish();
                        }
                    });
                }else {
                    // With startAnimal true, the recognized text is kept as zhTxt and the
                    // direction set to zh→wyw before translating, so the translation callback
                    // stores its result in wywTxt; with false, the roles are reversed. This
                    // replaces the pair set in initView for recognition.
                    if(MyApplication.startAnimal){
                        imageTranslateHelp.setFromTo("zh", "wyw");
                        zhTxt = data;
                    }else{
                        imageTranslateHelp.setFromTo("wyw", "zh");
                        wywTxt = data;
                    }
                    // 翻译识别出的文字
                    imageTranslateHelp.translateTextData(data);
                }
            }
        });

        binding.ivConvert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeText(binding.tv1,binding.tv2);
                // startAnimal still holds the old value here, because it only flips when the
                // animation ends. With it true, the direction becomes wyw→zh and zhTxt is shown. A
                // second tap within the 500 ms animation reads the same old value.
                if(MyApplication.startAnimal){
                    imageTranslateHelp.setFromTo("wyw", "zh");
                    binding.ivPay.setText(zhTxt);
                }else{
                    imageTranslateHelp.setFromTo("zh", "wyw");
                    binding.ivPay.setText(wywTxt);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The image is loaded from the same path that is then sent for recognition.
        Glide.with(this)
                .load(getIntent().getStringExtra(EXTRA_KEY_IN)).into(binding.ivSmall);
        if(MyApplication.startAnimal){
            imageTranslateHelp.setFromTo("wyw", "zh");
        }else{
            imageTranslateHelp.setFromTo("zh", "wyw");
        }
        // The loading view stays up until the failure branch or the translation callback hides it.
        showLoadView();
        // 图片转换的 入口
        imageTranslateHelp.translateImage(getIntent().getStringExtra(EXTRA_KEY_IN));
    }

    @Override
    protected void initData() {
        binding.tvRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted sticky so that a RetakeEvent subscriber that registers after this screen
                // closes still receives it.
                EventBus.getDefault().postSticky(new RetakeEvent());
                finish();
            }
        });
    }


    // 交换两个标签的位置动画
    private void changeText(View leftView, View rightView) {
        // distance is the labels' horizontal gap, and widthGap is their width difference. Each
        // label is moved by about that gap so they end up in each other's place, with the width
        // difference offsetting the narrower one.
        float distance = rightView.getX() - leftView.getX();
        // Example: left at x 100 with width 200, right at x 400 with width 120. distance is 300
        // and widthGap is 80, so the left label slides 0→300 and the right 0→-220. getX includes
        // translationX, so the next call sees distance 180−400 = −220 and shift 220+80 = 300, and
        // animates both labels back to translation 0.
        float widthGap = leftView.getWidth() - rightView.getWidth();
        // A negative distance means the labels already stand swapped, as after an earlier call,
        // and this branch animates both from their offsets back to 0.
        if (distance < 0) {
            float shiftIfNotWider = Math.abs(distance) - Math.abs(widthGap);
            float shift = (widthGap > 0) ? Math.abs(distance) + widthGap : shiftIfNotWider;
            leftAnimator = ObjectAnimator.ofFloat(leftView, "translationX", shift, 0);
            rightAnimator = ObjectAnimator.ofFloat(rightView, "translationX", Math.abs(distance) * -1, 0);
        } else {
            float shiftIfNotWider = distance + Math.abs(widthGap);
            float shift = (widthGap > 0) ? distance - widthGap : shiftIfNotWider;
            leftAnimator = ObjectAnimator.ofFloat(leftView, "translationX", 0, distance);
            rightAnimator = ObjectAnimator.ofFloat(rightView, "translationX", 0, shift * -1);
        }
        // Both animations run together for 500 ms. The listener on rightAnimator is attached after
        // start but still gets the end callback, which comes later.
        leftAnimator.setDuration(500);
        leftAnimator.start();
        rightAnimator.setDuration(500);
        rightAnimator.start();
        rightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //更改ui文字
                MyApplication.startAnimal = !MyApplication.startAnimal;
                EventBus.getDefault().postSticky(new Animal3Event());
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    private void upText(){
        if(MyApplication.startAnimal){
            binding.tv1.setText("白话文");
            binding.tv2.setText("文言文");
        }else{
            binding.tv1.setText("文言文");
            binding.tv2.setText("白话文");
        }
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }
}
