/*
 * Shows the VIP price tiers loaded from the server and lets the user pick a tier and a payment
 * method (WeChat or Alipay). It makes sure the user is logged in through WeChat, creates an order
 * and launches the payment SDK. After a reported success it waits 3 s and asks the server for the
 * order status. A confirmed order saves the returned user, refreshes the header, finishes the
 * screen and reports the VIP state to the static callback that start stored.
 */
package com.dallevex.wywfy.ui.activity.function;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dallevex.wywfy.Event.vipEvent;
import com.dallevex.wywfy.R;
import com.dallevex.wywfy.Utils.Dialog.DialogToolClass;
import com.dallevex.wywfy.adapter.VipPriceListAdapter;
import com.dallevex.wywfy.bean.AliPayBean;
import com.dallevex.wywfy.bean.SearchOrderBean;
import com.dallevex.wywfy.bean.VipList;
import com.dallevex.wywfy.bean.VipPrice;
import com.dallevex.wywfy.bean.WxPayBean;
import com.dallevex.wywfy.databinding.ActivityVipBinding;
import com.dallevex.wywfy.http.MyHttpRetrofit;
import com.dallevex.wywfy.popup.VipXfPopup;
import com.dallevex.wywfy.popup.VipYjPopup;
import com.news.alipaylibrary.AliPayUtils;
import com.pay.wx.WxHelp;
import com.pay.wx.utils.WxPayResultActivity;
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.ad.AdHelp;
import com.ralvidex.basemodule.BaseConstants;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.utils.GlideUtils;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.ToastUtil;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VipActivity extends BaseViewBindingActivity<ActivityVipBinding> {


    /**
     * Static, so it outlives this instance: start replaces it each time, and both the back button
     * and exit report to it.
     */
    private static IVipCallback iVipCallback;

    /**
     * Backing list handed to the adapter; getVipData rebuilds it in place, so the adapter keeps
     * the same reference.
     */
    private List<VipList> list = new ArrayList<>();
    /**
     * Server tiers in reversed order; both getVipData and createOrderId index into it.
     */
    private List<VipPrice> priceList = new ArrayList<>();
    private VipPriceListAdapter adapter;
    private VipList vipItem;
    private VipYjPopup yjPopup;
    private VipXfPopup xfPopup;

    /**
     * Index into priceList of the tier that createOrderId pays for; it starts at 2 and is replaced
     * by the position of each tapped item.
     */
    private int PayNumber = 2;
    private String TAG = "VipActivity";

    /**
     * The callback is stored before the activity launches because the new instance reads it from
     * the static field, not from the Intent.
     */
    public static void start(Context context, IVipCallback cback) {
        iVipCallback = cback;
        callback = true;
        context.startActivity(new Intent(context, VipActivity.class));
    }


    @Override
    public void init() {
        // Leaving with the back button always reports false, whatever the current VIP state.
        binding.btnMainLeft.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View view) {
                finish();
                if (iVipCallback != null) {
                    iVipCallback.vipResult(false);
                }
            }
        });
        setStatusBarColor(R.color.transparent);
        setStatusBarTextColor(true);

        //支付单选框选择
        PayMethodListener wxPayListener = new PayMethodListener(0);
        // Listener id 0 sets strPriceSelected_Pay to 1 (WeChat) and id 1 sets it to 2 (Alipay);
        // createOrderId treats any value other than 1 as Alipay.
        PayMethodListener aliPayListener = new PayMethodListener(1);
        //将二者注册按钮点监听
        binding.rbWxPay.setOnClickListener(wxPayListener);
        binding.rbAliPay.setOnClickListener(aliPayListener);

        initView();
        initData();
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    /**
     * 支付方式选择
     */
    private int strPriceSelected_Pay = 1;

    //微信支付与支付宝支付
    public class PayMethodListener implements View.OnClickListener {

        /**
         * 0 for the WeChat button, 1 for the Alipay button; any other value makes onClick do
         * nothing.
         */
        private int btnId;

        public PayMethodListener(int ID) {
            btnId = ID;
        }

        @Override
        public void onClick(View view) {

            // The two buttons sit in separate radio groups, so picking one clears the other group
            // by hand to keep only one checked.
            if (btnId == 0) {
                strPriceSelected_Pay = 1;
                binding.rgAliPay.clearCheck();
            } else if (btnId == 1) {
                strPriceSelected_Pay = 2;
                binding.rgWxPay.clearCheck();
            }
        }
    }


    @Override
    protected void initView() {

        // The WeChat helper is set up only when base info exists; wxLogin and wxPay use WxHelp
        // later.
        if (BaseConstants.getBaseSetInfo().getInfo() != null)
            WxHelp.init(this, BaseConstants.getBaseSetInfo().getPayInfo().getWxInfo());

        initRecyclerView();
        yjPopup = new VipYjPopup(this);
        // Renewal popup: confirming goes straight to order creation, and its dismiss hook finishes
        // the screen through exit, which also fires the callback.
        xfPopup = new VipXfPopup(this) {
            @Override
            public void xf() {
                createOrderId();
            }

            @Override
            public void vipDismiss() {
                VipActivity.this.exit();
            }
        };

    }


    @Override
    protected void initData() {
        // The loading view stays up until the price request succeeds or fails.
        showLoadView();
        MyHttpRetrofit.getVipPrice(new BaseObserver<List<VipPrice>>() {
            @Override
            public void onSuccess(List<VipPrice> vipPrices) {
                hideLoadView();
                // An empty response leaves the previous tiers and selection unchanged.
                if (vipPrices.size() > 0) {
                    priceList.clear();
                    priceList.addAll(vipPrices);
                    // Reversing the list and then selecting the last index highlights the first
                    // tier the server sent: [A, B, C] becomes [C, B, A], and index 2 marks A.
                    Collections.reverse(priceList);
                    getVipData(priceList, vipPrices.size() - 1);
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                hideLoadView();
            }

            @Override
            public void onComplete(boolean success) {

            }
        });


        // Permanent VIPs only see the info popup, current VIPs go through the renewal popup, and
        // anyone else goes straight to createOrderId.
        binding.tvBottomSubmit.setOnClickListener(v -> {

            if (SharedPrefUtil.getLoginInfo().isPerpetualVip()){
                yjPopup.showPopupWindow();
            } else if (SharedPrefUtil.getLoginInfo().isVip()) {
                xfPopup.showPopupWindow();
            }else {
                createOrderId();
            }


        });

        // Both the name and the avatar open LoginActivity only while logged out; onResume
        // refreshes the header when the user comes back.
        binding.tvLogin.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View view) {
                if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                    startActivity(new Intent(VipActivity.this, LoginActivity.class));
                }
            }
        });

        binding.ivLogin.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View view) {
                if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                    startActivity(new Intent(VipActivity.this, LoginActivity.class));
                }
            }
        });

        // Unlike the name and avatar, the whole user row starts the in-place WeChat login, which
        // can go on to order creation.
        binding.userLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View view) {
                if (!SharedPrefUtil.getLoginInfo().isLogin()) {
                    wxLogin();
                }
            }
        });
    }


    /**
     * Rebuilds the adapter items so that only selectedIndex is marked selected (flag 1). For
     * example, with 3 tiers and selectedIndex = 2, the flags are 0, 0, 1.
     */
    private void getVipData(List<VipPrice> priceList, int selectedIndex) {
        list.clear();
        for (int index = 0; index < priceList.size(); index++) {
            float price = priceList.get(index).getPrice();
            float oldPrice = priceList.get(index).getOldPrice();
            int vipPriceId = priceList.get(index).getVipPriceId();
            String timeMsg = priceList.get(index).getTimeMsg();
            String bottomMsg = priceList.get(index).getBottomMsg();
            String leftTopMsg = priceList.get(index).getLeftTopMsg();
            if (index == selectedIndex) {
                // Each pass replaces the vipItem field, so after the loop it holds the last tier,
                // not the selected one.
                vipItem = new VipList(price, oldPrice, vipPriceId, timeMsg, bottomMsg, leftTopMsg, 1);
            } else {
                vipItem = new VipList(price, oldPrice, vipPriceId, timeMsg, bottomMsg, leftTopMsg, 0);
            }

            list.add(vipItem);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Horizontal layout with reverse layout and stack-from-end, so position 0 is drawn at the
     * trailing edge.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        binding.recyclerViewVipPrice.setLayoutManager(manager);
        adapter = new VipPriceListAdapter(list);
        binding.recyclerViewVipPrice.setAdapter(adapter);
        adapter.setOnItemClickListener(new VipPriceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String itemId, int position) {
                // Each tap on a tier shows an interstitial ad, rebuilds the selection flags and
                // stores the position used for payment.
                AdHelp.showCp(mActivity, () -> LogUtils.showLog("关闭插屏"));
                getVipData(priceList, position);
                PayNumber = position;
            }
        });
    }

    /**
     * Logged-out users are sent to WeChat login instead; login calls this method again if the new
     * account is not a VIP.
     */
    private void createOrderId() {
        LoginBean loginInfo = SharedPrefUtil.getLoginInfo();
        if (!loginInfo.isLogin()) {
            wxLogin();
            return;
        }


        // Read from the saved login info, so it reflects the last saved or refreshed state.
        if (loginInfo.isPerpetualVip()) {
            ToastUtil.showToast("您已经是永久会员无法继续支付！");
            return;
        }





        showLoadView("正在创建订单");
        if (strPriceSelected_Pay == 1) {
            // The WeChat order sends the tier id as a string, while the Alipay order passes it as
            // a number.
            MyHttpRetrofit.newOrder(String.valueOf(priceList.get(PayNumber).getVipPriceId()), new BaseObserver<WxPayBean>() {
                @Override
                public void onSuccess(WxPayBean wxPayBean) {
                    // wxPay shows its own loading view; the query step starts only if the WeChat
                    // result is true.
                    wxPay(wxPayBean);
                }

                @Override
                public void onFailure(int code, Throwable e) {
                    ToastUtil.showToast(e.getMessage());
                    hideLoadView();
                }

                @Override
                public void onComplete(boolean success) {
                    VipActivity.this.hideLoadView();
                }
            });

        } else {
            MyHttpRetrofit.aLiPayOrder(priceList.get(PayNumber).getVipPriceId(), new BaseObserver<AliPayBean>() {
                @Override
                public void onSuccess(AliPayBean aliPayBean) {
                    // A success result schedules the status query 3000 ms later with the order id
                    // in the message; a failed result only shows a toast, with a "6001"
                    // resultStatus getting a different text than the others.
                    AliPayUtils.pay(VipActivity.this, aliPayBean.getOrderUrl(), new AliPayUtils.PayResultListener() {
                        @Override
                        public void parResult(boolean success, String resultInfo, Map<String, String> resultInfoMap) {
                            if (success) {
                                showLoadView("正在查询支付结果");
                                Message message = new Message();
                                message.obj = aliPayBean.getOrderId();
                                aliPayQueryHandler.sendMessageDelayed(message, 3000);
                            } else {
                                if ("6001".equals(resultInfoMap.get("resultStatus"))) {
                                    ToastUtil.showToast("支付取消");
                                } else {
                                    ToastUtil.showToast("支付失败");
                                }
                            }
                        }
                    });
                    // Runs right after AliPayUtils.pay is called, not after its result arrives.
                    VipActivity.this.hideLoadView();
                }
                @Override
                public void onFailure(int code, Throwable e) {
                    // The failure only hides the loading view; no message is shown.
                    VipActivity.this.hideLoadView();
                }
            });

        }
    }


    /**
     * Bound to the looper of the thread that builds the activity, so the delayed query runs there;
     * msg.obj must hold the order id as a String.
     */
    Handler aliPayQueryHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            String aliOrderNo = (String) msg.obj;
            queryAliPayOrder(aliOrderNo);
        }
    };

    /**
     * The first line hides the "querying" loading view. A true status saves the returned user,
     * refreshes the header and exits. A false status or a request failure shows a non-cancelable
     * dialog whose positive button calls this method again with the same order id, so retries can
     * repeat without limit.
     */
    private void queryAliPayOrder(final String orderId) {
        this.hideLoadView();
        MyHttpRetrofit.aLiPaySearchOrder(orderId, new BaseObserver<SearchOrderBean>() {
            @Override
            public void onSuccess(SearchOrderBean bean) {
                if (bean.getStatus()) {
                    SharedPrefUtil.saveLoginInfo(bean.getUsers());
                    updateLogin();
                    exit();
                } else {
                    VipActivity.this.hideLoadView();
                    new AlertDialog.Builder(mContext)
                            .setTitle("温馨提示")
                            .setMessage("未查询到支付结果，是否重试？\n若您确定已支付，也可稍后重启APP刷新支付结果")
                            .setPositiveButton("刷新", (dialog, which) -> {
                                dialog.dismiss();
                                queryAliPayOrder(orderId);
                            }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).setCancelable(false).show();
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                VipActivity.this.hideLoadView();
                new AlertDialog.Builder(mContext)
                        .setTitle("温馨提示")
                        .setMessage("未查询到支付结果，是否重试？\n若您确定已支付，也可稍后重启APP刷新支付结果")
                        .setPositiveButton("刷新", (dialog, which) -> {
                            dialog.dismiss();
                            queryAliPayOrder(orderId);
                        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).setCancelable(false).show();
            }
        });
    }

    /**
     * After a successful WeChat result the loading text changes and the order status is queried
     * 3000 ms later; a failed result only hides the loading view.
     */
    private void wxPay(final WxPayBean wxPayBean) {

            this.showLoadView("正在调起支付");
            WxHelp.wxPay(this, wxPayBean.getOrderResult(), new WxPayResultActivity.IPayResult() {
                @Override
                public void payResult(boolean result, String resultStr) {

                    if (result) {
                        showLoadView( "正在查询支付结果");
                        Message message = new Message();
                        //指定消息携带的数据
                        message.obj = wxPayBean.getOrderId();
                        wxPayQueryHandler.sendMessageDelayed(message, 3000);
                    } else {
                        hideLoadView();
                    }
                }
            });
    }

    /**
     * Same delayed-query pattern as aliPayQueryHandler, but it routes to the WeChat order lookup.
     */
    Handler wxPayQueryHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            //这里获取发送过来的消息
            String orderId = (String) msg.obj;
            queryWxPayOrder(orderId);
        }
    };

    /**
     * Follows the Alipay query flow, but the retry dialog comes from DialogToolClass and both of
     * its buttons show an interstitial ad. Retrying calls this method recursively with the same
     * order id.
     */
    private void queryWxPayOrder(String orderId) {
        MyHttpRetrofit.searchOrder(orderId, new BaseObserver<SearchOrderBean>() {
            @Override
            public void onSuccess(SearchOrderBean bean) {

                if (bean.getStatus()) {
                    SharedPrefUtil.saveLoginInfo(bean.getUsers());
                    updateLogin();
                    exit();
                } else {
                    DialogToolClass.QueryVipDialog(VipActivity.this, new DialogToolClass.onDeleteDialogClickListener() {
                        @Override
                        public void onAgree() {
                            AdHelp.showCp(mActivity, () -> LogUtils.showLog("关闭插屏"));
                            queryWxPayOrder(orderId);
                        }

                        @Override
                        public void onCancel() {
                            AdHelp.showCp(mActivity, () -> LogUtils.showLog("关闭插屏"));
                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                DialogToolClass.QueryVipDialog(VipActivity.this, new DialogToolClass.onDeleteDialogClickListener() {
                    @Override
                    public void onAgree() {
                        AdHelp.showCp(mActivity, () -> LogUtils.showLog("关闭插屏"));
                        queryWxPayOrder(orderId);
                    }

                    @Override
                    public void onCancel() {
                        AdHelp.showCp(mActivity, () -> LogUtils.showLog("关闭插屏"));
                    }
                });
            }
        });
    }


    private static boolean callback = false;

    /**
     * finish runs first, and the callback then gets the VIP flag from the saved login info, which
     * the query paths have just updated.
     */
    private void exit() {
        finish();
        if (iVipCallback != null) {
            iVipCallback.vipResult(SharedPrefUtil.getLoginInfo().isVip());
        }
    }

    /**
     * The loading view stays up on success because login shows its own and hides it when the
     * request completes.
     */
    private void wxLogin() {
        showLoadView("正在调起微信账号");
        WxHelp.wxLogin(this, new WxHelp.LoginListener() {
            @Override
            public void loginResultSuccess(WxUserInfo wxUserInfo) {
                login(wxUserInfo);
            }

            @Override
            public void loginResultFail(String errorStr) {
                ToastUtil.showToast("登录失败");
                hideLoadView();
            }
        });
    }

    /**
     * Saves the server's user and refreshes the header. A VIP account gets the renewal popup,
     * while a non-VIP account goes straight to createOrderId, which chains login into payment.
     */
    private void login(WxUserInfo userInfo) {
        showLoadView("登录中...");
        MyHttpRetrofit.wxLogin(userInfo, new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                SharedPrefUtil.saveLoginInfo(bean);
                updateLogin();
                if (bean.isVip()) {
                    if (xfPopup != null) {
                        xfPopup.showPopupWindow();
                    }
                } else {
                    ToastUtil.showToast("登录成功");
                    createOrderId();
                }
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("登录失败, 请重试");
                VipActivity.this.hideLoadView();
            }

            @Override
            public void onComplete(boolean success) {
                VipActivity.this.hideLoadView();
            }
        });
    }

    /**
     * Refreshing on every resume picks up a login made in LoginActivity or a change made
     * elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateLogin();
    }

    /**
     * Posts a vipEvent on every call, whatever the login state. While logged in and paySwitch is
     * set, it shows the avatar (default icon if empty), the name (alias if empty) and the VIP
     * line. A VIP date longer than 10 characters is cut to its first 10, so a 19-character value
     * keeps characters 0 to 9.
     */
    private void updateLogin() {
        EventBus.getDefault().post(new vipEvent());
        if (SharedPrefUtil.getLoginInfo().isLogin()) {
            if(SharedPrefUtil.getBoolean("paySwitch")){
                if(TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())){
                    GlideUtils.loadCircleBitmap(this, R.mipmap.head_icon, binding.ivLogin);
                }else {
                    GlideUtils.loadCircleBitmap(this, SharedPrefUtil.getLoginInfo().getImg(), binding.ivLogin);
                }
                if(TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())){
                    binding.tvLogin.setText(SharedPrefUtil.getLoginInfo().getUserAlia());
                }else {
                    binding.tvLogin.setText(SharedPrefUtil.getLoginInfo().getUserName());
                }
                if (!SharedPrefUtil.getLoginInfo().isVip()) {
                    binding.tvLoginDescribe.setText("开通会员尊享所有特权");
                } else {
                    binding.tvLoginDescribe.setVisibility(View.VISIBLE);
                    if (SharedPrefUtil.getLoginInfo().isPerpetualVip()) {
                        binding.tvLoginDescribe.setText("会员有效期至：永久");
                    } else {
                        if (SharedPrefUtil.getLoginInfo().getVipTime().length() > 10) {
                            binding.tvLoginDescribe.setText("会员有效期至："+SharedPrefUtil.getLoginInfo().getVipTime().substring(0,10));
                        } else {
                            binding.tvLoginDescribe.setText("会员有效期至："+SharedPrefUtil.getLoginInfo().getVipTime());
                        }
                    }
                }
            }else {
                // When paySwitch is off, the VIP line is hidden and the app name replaces the user
                // name.
                binding.tvLoginDescribe.setVisibility(View.GONE);
                binding.tvLoginDescribe.setText("开通会员尊享所有特权");
                binding.tvLogin.setText(getString(R.string.app_name));
            }
            // The name label is disabled while logged in and enabled again on logout.
            binding.tvLogin.setEnabled(false);
        } else {
            GlideUtils.loadCircleBitmap(this, R.mipmap.head_icon, binding.ivLogin);
            binding.tvLogin.setText("登录/注册");
            binding.tvLoginDescribe.setText("开通会员尊享所有特权");
            binding.tvLogin.setEnabled(true);
        }
    }

    /**
     * Receives true only when the saved login info says the user is a VIP at exit time; the back
     * button always sends false.
     */
    public interface IVipCallback {
        void vipResult(boolean result);
    }
}
