/*
 * Wraps each MyServiceApi endpoint in a static helper that packs its arguments into a parameter
 * map, runs the request on the RxJava io scheduler and hands the result to a BaseObserver on the
 * Android main thread. All helpers share one lazily created MyServiceApi proxy obtained from
 * HttpRetrofit. Some helpers read the current user id from the login info stored through
 * SharedPrefUtil instead of taking it as an argument. Every helper returns void and keeps no
 * Disposable, so results, errors and cancellation reach the caller only through the observer
 * passed in.
 */
package com.dallevex.wywfy.http;

import com.dallevex.wywfy.Event.TranslateBean;
import com.dallevex.wywfy.bean.AliPayBean;
import com.dallevex.wywfy.bean.CollectPageBean;
import com.dallevex.wywfy.bean.FavoritesPageBean;
import com.dallevex.wywfy.bean.LearnContentBean;
import com.dallevex.wywfy.bean.LearnPageBean;
import com.dallevex.wywfy.bean.SearchOrderBean;
import com.dallevex.wywfy.bean.SemesterListBean;
import com.dallevex.wywfy.bean.TranslateExampleBean;
import com.dallevex.wywfy.bean.VipPrice;
import com.dallevex.wywfy.bean.WxPayBean;
import com.pay.wx.utils.WxUserInfo;
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.mode.LoginBean;
import com.ralvidex.basemodule.request.BaseObserver;
import com.ralvidex.basemodule.request.HttpRetrofit;
import com.ralvidex.basemodule.utils.SharedPrefUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHttpRetrofit {

    private static final boolean isEncrypt = false;
    /**
     * Cached proxy, set on the first getInstance call and reused by every helper afterwards.
     */
    private static MyServiceApi serviceApi;

    /**
     * Builds the proxy from the shared HttpRetrofit instance only while serviceApi is still null,
     * so later calls return the same object.
     */
    private static MyServiceApi getInstance() {
        if (serviceApi == null) {
            serviceApi = HttpRetrofit.getInstance().getApi(MyServiceApi.class);
        }
        return serviceApi;
    }

    //获取基础信息
    public static void getConfigAll(BaseObserver<BaseSetInfo> observer) {
        // An empty map still goes through @QueryMap, so the request is sent with no query
        // parameters.
        HashMap<String, Object> map = new HashMap<>();
        // observeOn moves the observer's callbacks to the main thread, while subscribeOn runs the
        // subscription, and so the network call, on the io scheduler; in RxJava the position of
        // subscribeOn in the chain does not change that, so the same order works in every helper
        // below.
        getInstance()
                .getConfigAll(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取基础信息
    public static void getConfigAlls(BaseObserver<Object> observer) {
        // Same endpoint as getConfigAll, but the interface declares the payload as Object, so the
        // observer gets the reply without the BaseSetInfo mapping.
        HashMap<String, Object> map = new HashMap<>();
        getInstance()
                .getConfigAlls(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //登录
    public static void wxLogin(WxUserInfo wxUserInfo, BaseObserver<LoginBean> observer) {
        // wxLogin, userLogin and login all post to the same login endpoint and differ only in
        // their parameters: avatar url, nickname and openid here, none in userLogin, and only
        // userId in login.
        Map<String, Object> map = new HashMap<>();
        // A null field in wxUserInfo becomes a null map value, which Retrofit rejects for a
        // @QueryMap, so the call fails without a request being sent.
        map.put("img", wxUserInfo.getHeadimgurl());
        map.put("name", wxUserInfo.getNickname());
        map.put("openId", wxUserInfo.getOpenid());
        getInstance()
                .getLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //登录
    public static void userLogin(BaseObserver<LoginBean> observer) {
        // With an empty map, nothing in the query identifies the user.
        HashMap<String, Object> map = new HashMap<>();
        getInstance()
                .getLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //登录
    public static void login(String id,BaseObserver<LoginBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId",id);
        getInstance()
                .getLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //删除用户
    public static void deleteUser(BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from the login info stored through SharedPrefUtil at the moment of the
        // call, not from an argument, so it reflects whichever login was saved last.
        map.put("userId", SharedPrefUtil.getLoginInfo().getUserId());
        getInstance()
                .deleteUser(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取VIP价格
    public static void getVipPrice(BaseObserver<List<VipPrice>> observer) {
        HashMap<String, Object> map = new HashMap<>();
        getInstance()
                .getVipPrice(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //生成支付订单
    public static void newOrder(String id, BaseObserver<WxPayBean> observerBase) {
        // Both ids travel as query parameters: the chosen price id from the argument and the user
        // id from the stored login info; aLiPayOrder sends only the price id.
        Map<String, Object> map = new HashMap<>();
        map.put("vipPriceId", id);
        map.put("userId",SharedPrefUtil.getLoginInfo().getUserId());
        getInstance()
                .newOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observerBase);
    }

    //查询支付状态
    public static void searchOrder(String outTradeNo, BaseObserver<SearchOrderBean> observer) {

        // The caller's outTradeNo is sent under the key orderId, the same key aLiPaySearchOrder
        // uses.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", outTradeNo);
        getInstance()
                .searchOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //生成支付订单
    public static void aLiPayOrder(int id, BaseObserver<AliPayBean> observerBase) {
        Map<String, Object> map = new HashMap<>();
        // The price id is an int here and a String in newOrder; both become the same query text,
        // for example 3 and "3" are both sent as vipPriceId=3.
        map.put("vipPriceId", id);
        getInstance()
                .aLiPayOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observerBase);
    }

    //查询支付状态
    public static void aLiPaySearchOrder(String orderId, BaseObserver<SearchOrderBean> observer) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        getInstance()
                .aLiPaySearchOrder(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取朝代
    public static void getGradeList(BaseObserver<List<String>> observer) {
        // Calls the getChaodaiList endpoint with no parameters and hands the observer a plain List
        // of String.
        HashMap<String, Object> map = new HashMap<>();
        getInstance()
                .getGradeList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取学期
    public static void getSemesterList(BaseObserver<List<SemesterListBean>> observer) {
        // No paging parameters are sent, unlike the page queries further down.
        HashMap<String, Object> map = new HashMap<>();
        getInstance()
                .getSemesterList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取翻译的Token
    public static void getTranslateToken(int type,  BaseObserver<TranslateBean> observer) {
        // type is sent unchanged under the key type; getTranslateTokenS posts the same request but
        // declares the payload as Object instead of TranslateBean.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        getInstance()
                .getTranslateToken(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //获取翻译的Token
    public static void getTranslateTokenS(int type,  BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        getInstance()
                .getTranslateTokenS(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //根据朝代获取学习内容列表
    public static void getLearnPage(String chaodai, int pageNum, int pageSize, BaseObserver<LearnPageBean> observer) {
        // For example getLearnPage(c, 2, 20, o) sends chaodai=c, pageNum=2 and pageSize=20; their
        // order in the query follows HashMap iteration, not the order of the put calls.
        Map<String, Object> map = new HashMap<>();
        map.put("chaodai", chaodai);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        getInstance()
                .getLearnPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //读取翻译列表
    public static void getTranslateExamplePage(int pageNum, int pageSize,
                                               int gradeCode, int semesterCode, BaseObserver<TranslateExampleBean> observer) {
        // The argument order (pageNum, pageSize, gradeCode, semesterCode) differs from the order
        // of the puts, and all four are ints, so swapping two still compiles but asks for the
        // wrong page or grade; getTranslateExamplePage(1, 10, 7, 2, o) sends pageNum=1,
        // pageSize=10, gradeCode=7 and semesterCode=2.
        Map<String, Object> map = new HashMap<>();
        map.put("gradeCode", gradeCode);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("semesterCode", semesterCode);
        getInstance()
                .getTranslateExamplePage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }


    //获取单个学习内容详情
    public static void getLearnContent(String learnId, BaseObserver<LearnContentBean> observer) {
        // learnId is the only parameter and is sent as given.
        Map<String, Object> map = new HashMap<>();
        map.put("learnId", learnId);
        getInstance()
                .getLearnContent(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    // 添加收藏夹
    public static void addFavorites( int defaultFlag, String favoritesName, BaseObserver<Object> observer) {
        // defaultFlag is sent as a raw int without any check here, so the meaning of each value
        // rests with the endpoint.
        Map<String, Object> map = new HashMap<>();
        map.put("defaultFlag", defaultFlag);
        map.put("favoritesName", favoritesName);
        getInstance()
                .addFavorites(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //查询收藏夹列表
    public static void getFavoritesPage(int pageNum, int pageSize, BaseObserver<FavoritesPageBean> observer) {
        // No user id is added here, unlike deleteUser and newOrder.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        getInstance()
                .getFavoritesPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    // 添加收藏内容
    public static void addCollect(String recordId, int recordType, String favoritesId, BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("recordId", recordId);
        // The recordType argument goes out under the key type, not recordType, and favoritesId
        // selects the folder that receives the record.
        map.put("type", recordType);
        map.put("favoritesId", favoritesId);
        getInstance()
                .addCollect(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //添加学习内容翻译结果
    public static void addTranslate(String originalText,  int originalTextType,
                                    String translateText,  int translateTextType,  int recordType,
                                    BaseObserver<String> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("originalText", originalText);
        map.put("originalTextType", originalTextType);
        map.put("translateText", translateText);
        map.put("translateTextType", translateTextType);
        // recordType is sent under the key translateType, while both text types keep their own
        // names.
        map.put("translateType", recordType);
        // textAudio and textImg are always sent as empty strings, so both keys are present on
        // every call.
        map.put("textAudio", "");

        map.put("textImg", "");
        getInstance()
                .addTranslate(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //查询收藏内容
    public static void getCollectPage(String favoritesId, int pageNum, int pageSize, BaseObserver<CollectPageBean> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("favoritesId", favoritesId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        getInstance()
                .getCollectPage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //删除收藏夹
    public static void delFavorites(String id,BaseObserver<Object> observer) {
        // delFavorites, defaultFavorites and updateFavorites all identify the folder by the key
        // favoritesId.
        Map<String, Object> map = new HashMap<>();
        map.put("favoritesId", id);
        getInstance().delFavorites(map).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //设置默认收藏夹
    public static void defaultFavorites(String id,BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        map.put("favoritesId", id);
        getInstance().defaultFavorites(map).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //更新收藏夹信息
    public static void updateFavorites(int defaultFlag,String id,String name,BaseObserver<Object> observer) {
        // Every update sends all three values, so a caller changing only the name must still pass
        // the current defaultFlag.
        Map<String, Object> map = new HashMap<>();
        map.put("defaultFlag", defaultFlag);
        map.put("favoritesId", id);
        map.put("favoritesName", name);
        getInstance().updateFavorites(map).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    //删除收藏内容
    public static void delCollect(String id,BaseObserver<Object> observer) {
        Map<String, Object> map = new HashMap<>();
        // The single string is sent unchanged under the plural key collectIds.
        map.put("collectIds", id);
        getInstance().delCollect(map).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }
}
