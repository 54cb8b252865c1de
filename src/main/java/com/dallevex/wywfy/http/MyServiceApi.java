/*
 * Declares the Retrofit endpoints that MyHttpRetrofit calls, each an HTTP POST whose parameters
 * come from a @QueryMap and so travel in the URL query string rather than in a request body. Every
 * method returns an RxJava Observable wrapping the server reply in HttpResult, with the payload
 * type chosen per endpoint. Relative paths resolve against the base URL of the Retrofit instance
 * that builds this interface.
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
import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.mode.HttpResult;
import com.ralvidex.basemodule.mode.LoginBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit creates the implementation at runtime, and each returned Observable sends its request
 * only when it is subscribed, which MyHttpRetrofit does right after setting up its schedulers.
 */
public interface MyServiceApi {

    /**
     * getConfigAll and getConfigAlls share this path; only the declared payload type differs, so
     * one reply can be read either as BaseSetInfo or untyped.
     */
    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<BaseSetInfo>> getConfigAll(@QueryMap Map<String, Object> map);

    /**
     * Declared with Object, the payload is converted without BaseSetInfo's field mapping.
     */
    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<Object>> getConfigAlls(@QueryMap Map<String, Object> map);

    //wxuser登录
    @POST("api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> getLogin(@QueryMap Map<String, Object> map);

    //删除用户
    @POST("api/users/userLogout")
    Observable<HttpResult<Object>> deleteUser(@QueryMap Map<String, Object> map);

    //购买价格
    @POST("api/vipPrice/getVipPrice")
    Observable<HttpResult<List<VipPrice>>> getVipPrice(@QueryMap Map<String, Object> map);

    //生成订单
    @POST("api/wxPay/newOrder")
    Observable<HttpResult<WxPayBean>> newOrder(@QueryMap Map<String, Object> map);

    // 查询订单状态
    @POST("api/wxPay/searchOrder")
    Observable<HttpResult<SearchOrderBean>> searchOrder(@QueryMap Map<String, Object> map);

    //生成订单
    @POST("api/aLiPay/newOrder")
    Observable<HttpResult<AliPayBean>> aLiPayOrder(@QueryMap Map<String, Object> map);

    // 查询订单状态
    @POST("api/aLiPay/searchOrder")
    Observable<HttpResult<SearchOrderBean>> aLiPaySearchOrder(@QueryMap Map<String, Object> map);

    //获得古文朝代
    @POST("classicalChinese/getChaodaiList")
    Observable<HttpResult<List<String>>> getGradeList(@QueryMap Map<String, Object> map);

    //获得学期
    @POST("classicalChinese/getSemesterList")
    Observable<HttpResult<List<SemesterListBean>>> getSemesterList(@QueryMap Map<String, Object> map);

    // 获取翻译的Token
    @POST("api/baiduAuth/getTokenByType")
    Observable<HttpResult<TranslateBean>> getTranslateToken(@QueryMap Map<String, Object> map);

    // 获取翻译的Token
    @POST("api/baiduAuth/getTokenByType")
    Observable<HttpResult<Object>> getTranslateTokenS(@QueryMap Map<String, Object> map);

    //古文列表
    @POST("classicalChinese/getLearnPage")
    Observable<HttpResult<LearnPageBean>> getLearnPage(@QueryMap Map<String, Object> map);

    //翻译列表
    @POST("classicalChinese/getTranslateExamplePage")
    Observable<HttpResult<TranslateExampleBean>> getTranslateExamplePage(@QueryMap Map<String, Object> map);

    //获取古文的详细内容
    @POST("classicalChinese/getLearnContent")
    Observable<HttpResult<LearnContentBean>> getLearnContent(@QueryMap Map<String, Object> map);

    // 添加收藏夹
    @POST("classicalChinese/addFavorites")
    Observable<HttpResult<Object>> addFavorites(@QueryMap Map<String, Object> map);

    // 查询收藏夹
    @POST("classicalChinese/getFavoritesPage")
    Observable<HttpResult<FavoritesPageBean>> getFavoritesPage(@QueryMap Map<String, Object> map);

    // 添加收藏内容
    @POST("classicalChinese/addCollect")
    Observable<HttpResult<Object>> addCollect(@QueryMap Map<String, Object> map);

    // 添加翻译记录
    @POST("classicalChinese/addTranslate")
    Observable<HttpResult<String>> addTranslate(@QueryMap Map<String, Object> map);

    // 查询收藏内容
    @POST("classicalChinese/getCollectPage")
    Observable<HttpResult<CollectPageBean>> getCollectPage(@QueryMap Map<String, Object> map);

    // 删除收藏夹
    @POST("classicalChinese/delFavorites")
    Observable<HttpResult<Object>> delFavorites(@QueryMap Map<String, Object> map);

    /**
     * Reads favoritesId from the query, as sent by MyHttpRetrofit.defaultFavorites.
     */
    @POST("classicalChinese/defaultFavorites")
    Observable<HttpResult<Object>> defaultFavorites(@QueryMap Map<String, Object> map);

    /**
     * Receives favoritesId, favoritesName and defaultFlag together, because updateFavorites always
     * sends all three.
     */
    @POST("classicalChinese/updateFavorites")
    Observable<HttpResult<Object>> updateFavorites(@QueryMap Map<String, Object> map);

    /**
     * Reads collectIds from the query; like the other delete and update calls here, its payload is
     * declared as Object.
     */
    @POST("classicalChinese/delCollect")
    Observable<HttpResult<Object>> delCollect(@QueryMap Map<String, Object> map);
}
