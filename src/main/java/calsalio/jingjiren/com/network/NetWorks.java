/*
 * Wraps each backend HTTP endpoint of the broker app in a static method that takes the call's
 * arguments plus an RxJava Observer. Each wrapper asks the shared Retrofit-built NetService for a
 * cold Observable and hands it to setSubscribe. setSubscribe runs the request on a background
 * scheduler and delivers the parsed bean, or the error, to the observer on the Android main
 * thread. NetService is private, so these static methods are the only way in from other classes.
 * Base URL, converters and client settings come from getRetrofit in RetrofitUtils, which is called
 * once when this class is first loaded to fill the static service field.
 */
package calsalio.jingjiren.com.network;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import calsalio.jingjiren.com.bean.MyCompanyBean;
import calsalio.jingjiren.com.bean.AllMyCommissionBean;
import calsalio.jingjiren.com.bean.AllYongjingBean;
import calsalio.jingjiren.com.bean.BannerBean;
import calsalio.jingjiren.com.bean.BindingDeviceBean;
import calsalio.jingjiren.com.bean.BingBean;
import calsalio.jingjiren.com.bean.BrokerMyBean;
import calsalio.jingjiren.com.bean.BulidingBean;
import calsalio.jingjiren.com.bean.ChangeBaseToUrlBean;
import calsalio.jingjiren.com.bean.CityListBean;
import calsalio.jingjiren.com.bean.CollectDeleteBean;
import calsalio.jingjiren.com.bean.CollectionBean;
import calsalio.jingjiren.com.bean.CommissionContentBean;
import calsalio.jingjiren.com.bean.CustomerBean;
import calsalio.jingjiren.com.bean.CustomerDetailBean;
import calsalio.jingjiren.com.bean.ExclusiveuserBean;
import calsalio.jingjiren.com.bean.GetCollectBean;
import calsalio.jingjiren.com.bean.GirlsBean;
import calsalio.jingjiren.com.bean.HeZuoQiYeLoupBean;
import calsalio.jingjiren.com.bean.HomeListBean;
import calsalio.jingjiren.com.bean.HouseEareBean;
import calsalio.jingjiren.com.bean.HouseInfoBean;
import calsalio.jingjiren.com.bean.HouseKindListBean;
import calsalio.jingjiren.com.bean.HouseTypeMsgBean;
import calsalio.jingjiren.com.bean.HoustTypeNumBean;
import calsalio.jingjiren.com.bean.LoginUpBean;
import calsalio.jingjiren.com.bean.MyAouthResultBean;
import calsalio.jingjiren.com.bean.MyBuyerBean;
import calsalio.jingjiren.com.bean.NoticeBean;
import calsalio.jingjiren.com.bean.OutBean;
import calsalio.jingjiren.com.bean.PostCollectBean;
import calsalio.jingjiren.com.bean.QiYeYongJingListBean;
import calsalio.jingjiren.com.bean.RateBean;
import calsalio.jingjiren.com.bean.RegistBean;
import calsalio.jingjiren.com.bean.RegistResultBean;
import calsalio.jingjiren.com.bean.TuiJSuccessBan;
import calsalio.jingjiren.com.bean.TuijBean;
import calsalio.jingjiren.com.bean.UserInfo;
import calsalio.jingjiren.com.bean.WaitCommissionBean;
import calsalio.jingjiren.com.bean.WoGuwen;
import calsalio.jingjiren.com.bean.Yan;
import calsalio.jingjiren.com.bean.ZhuangShuBuliding;
import calsalio.jingjiren.com.bean.ZhuliHuXingBean;

/**
 * Extends RetrofitUtils so that getRetrofit can be called unqualified when the static service
 * field is initialized, before any wrapper below can run.
 */
public class NetWorks extends RetrofitUtils{

    //设缓存有效期为一天
    protected static final long CACHE_STALE_SEC = 60 * 60 * 24;
    //查询缓存的Cache-Control设置，为if-only-cache时只查询缓存而不会请求服务器，max-stale可以配合设置缓存失效时间
    protected static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + CACHE_STALE_SEC;
    //查询网络的Cache-Control设置，头部Cache-Control设为max-age=0时则不会使用缓存而请求服务器
    protected static final String CACHE_CONTROL_NETWORK = "max-age=0";

    //RetrofitUtils 之getRetrofit();
    protected static final NetService service = getRetrofit().create(NetService.class);

    /**
     * Sends a parameterless DELETE to app/msg/token, the path that postBinding POSTs a device
     * token to. Nothing in this method touches local login state, so any local clean-up is up to
     * the observer.
     */
    public static void outLogin(Observer<OutBean> subscriber){
        Observable<OutBean> observable=service.outLogin();
        // Subscribing here is what starts the HTTP call; the Observable from Retrofit is cold, so
        // no request leaves the device until setSubscribe runs, and each wrapper below works the
        // same way.
        setSubscribe(observable,subscriber);
    }
      /**
       * name fills the {type} path segment, and count and page fill {count} and {page}; for
       * example, name "news", count 10 and page 1 give the relative path api/data/news/10/1, with
       * each segment percent-encoded by Retrofit.
       */
      public static void getGirls(String name,int count,int page, Observer<GirlsBean> subscriber) {
        Observable<GirlsBean> observable = service.getGirls(name,count,page);
        setSubscribe(observable, subscriber);
    }

    public static void getRateValue(Observer<RateBean> subscriber) {
        Observable<RateBean> observable = service.getRateValue();
        setSubscribe(observable, subscriber);
    }

    /**
     * page and size are Strings passed through unchanged as query values, so "1" and "10" send
     * page=1 and size=10; a null one is left out of the query, while an empty string is still sent
     * as an empty value.
     */
    public static void getHomeList(String page, String size, Observer<HomeListBean> subscriber) {
        Observable<HomeListBean> observable = service.getHomeList(page,size);
        setSubscribe(observable, subscriber);
    }
    /**
     * POSTs phone as a query parameter with no request body to app/account/code and reports the
     * outcome as a Yan bean.
     */
    public static void phoneCode(String phone, Observer<Yan> subscriber) {
        Observable<Yan> observable = service.phoneCode(phone);
        setSubscribe(observable, subscriber);
    }
    /**
     * phone, code and loginType all travel as query parameters of a POST to app/broker/signup, so
     * they appear in the request URL rather than in a body; a null loginType is left out.
     */
    public static void loginUp(String phone,
                               String code,
                               String loginType, Observer<LoginUpBean> subscriber) {
        Observable<LoginUpBean> observable = service.loginUp(phone,
                code,
                loginType);
        setSubscribe(observable, subscriber);
    }
    //用户信息
    public static void getUserInfoMsg(Observer<UserInfo> subscriber) {
        Observable<UserInfo> observable = service.getUserInfoMsg();
        setSubscribe(observable, subscriber);
    }

    //转成经纪人用
    public static void postToJIngjiren(RegistBean bean, Observer<RegistResultBean> subscriber) {
        Observable<RegistResultBean> observable = service.postToJIngjiren(bean);
        setSubscribe(observable, subscriber);
    }
    /**
     * Both path and base64Data go into the query string of the POST, so the URL grows with the
     * encoded file: a 3 KB image becomes about 4 KB of Base64 text in the URL before any
     * percent-encoding.
     */
    public static void postBaseToUrl(String path, String base64Data, Observer<ChangeBaseToUrlBean> subscriber) {
        Observable<ChangeBaseToUrlBean> observable = service.postBaseToUrl(path,base64Data);
        setSubscribe(observable, subscriber);
    }
    /**
     * Body-only POST to app/broker/reg; its result type is LoginUpBean, the same one loginUp
     * yields.
     */
    public static void postRegist(RegistBean bean, Observer<LoginUpBean> subscriber) {
        Observable<LoginUpBean> observable = service.postRegist(bean);
        setSubscribe(observable, subscriber);
    }
    public static void getCityList(Observer<CityListBean> subscriber) {
        Observable<CityListBean> observable = service.getCityList();
        setSubscribe(observable, subscriber);
    }
    /**
     * Both banner calls map to BannerBean. This one reads app/broker/home/banner with no
     * arguments, while getBulidingBanner reads app/broker/home/banner/property with a propertyId
     * query.
     */
    public static void getHomeBeanner(Observer<BannerBean> subscriber) {
        Observable<BannerBean> observable = service.getHomeBeanner();
        setSubscribe(observable, subscriber);
    }

    /**
     * A null propertyId is dropped from the query, so the request then goes out with no propertyId
     * at all.
     */
    public static void getBulidingBanner(String propertyId,Observer<BannerBean> subscriber) {
        Observable<BannerBean> observable = service.getBulidingBanner(propertyId);
        setSubscribe(observable, subscriber);
    }
    /**
     * page and size are primitives and are always sent. Any null String filter
     * is left out of the query, so callers pass null for filters they do not apply.
     */
    public static void getBulidingF(int page,
                                    int size,
                                    String name,
                                    String priceMin,
                                    String priceMax,
                                    String acreageMin,
                                    String acreageMax,
                                    String houseType,
                                    String cityName,
                                    String isHotPush,
                                    String district,
                                    Observer<BulidingBean> subscriber) {
        // Arguments are bound to NetService.getBulidingF by position, and most are Strings, so
        // swapping two of them, such as priceMin and priceMax, still compiles but sends the wrong
        // bounds. For example, (1, 20, null, "100", "300", null, null, null, "X", null, null)
        // sends page=1, size=20, priceMin=100, priceMax=300 and cityName=X only.
        Observable<BulidingBean> observable = service.getBulidingF(page,size,
                name,
                priceMin,
                priceMax,
                acreageMin,
                acreageMax,
                houseType,
                cityName,
                isHotPush,
                district);
        setSubscribe(observable, subscriber);
    }
    /**
     * Same endpoint and bean as getHouseInfo: both GET app/broker/house/property/info with a
     * single propertyId query.
     */
    public static void getHouseSingeMsg(
            String propertyId,
            Observer<HouseInfoBean> subscriber) {
        Observable<HouseInfoBean> observable = service.getHouseSingeMsg(propertyId);
        setSubscribe(observable, subscriber);
    }
    /**
     * Shares the path app/broker/house/type and all seven query names with getHouseKindList; only
     * the result bean differs. page and size are Strings here, so null drops them, while an empty
     * string is sent as an empty value.
     */
    public static void getZhuliHux(String page,
                                   String size,
                                   String sorts,
                                   String isMain,
                                   String isSold,
                                   String bedRoom,
                                   String propertyId,

                                   Observer<ZhuliHuXingBean> subscriber) {
        Observable<ZhuliHuXingBean> observable = service.getZhuliHux(page,
                size,
                sorts,
                isMain,
                isSold,
                bedRoom,
                propertyId);
        setSubscribe(observable, subscriber);
    }
    /**
     * houseTypeId fills the {houseTypeId} path segment, so "42" gives app/broker/house/type/42.
     * Unlike a query value, a null here is rejected by Retrofit rather than left out.
     */
    public static void getHouseMsg(String houseTypeId, Observer<HouseTypeMsgBean> subscriber) {
        Observable<HouseTypeMsgBean> observable = service.getHouseMsg(houseTypeId);
        setSubscribe(observable, subscriber);
    }
    /**
     * GETs app/broker/house/type/num with propertyId as a query parameter and maps the reply to
     * HoustTypeNumBean.
     */
    public static void getHouseTypeNum(String propertyId, Observer<HoustTypeNumBean> subscriber) {
        Observable<HoustTypeNumBean> observable = service.getHouseTypeNum(propertyId);
        setSubscribe(observable, subscriber);
    }
    /**
     * Same request as getZhuliHux, declared separately in NetService, so a change to the query
     * names has to be made in both declarations.
     */
    public static void getHouseKindList(String page,
                                        String size,
                                        String sorts,
                                        String isMain,
                                        String isSold,
                                        String bedRoom,
                                        String propertyId,
                                        Observer<HouseKindListBean> subscriber) {
        Observable<HouseKindListBean> observable = service.getHouseKindList(page,
                size,
                sorts,
                isMain,
                isSold,
                bedRoom,
                propertyId);
        setSubscribe(observable, subscriber);
    }

    /**
     * Identical on the wire to getHouseSingeMsg.
     */
    public static void getHouseInfo(
            String propertyId,
            Observer<HouseInfoBean> subscriber) {
        Observable<HouseInfoBean> observable = service.getHouseInfo(propertyId);
        setSubscribe(observable, subscriber);
    }
    /**
     * The three collect calls share app/broker/house/collect and differ only by verb: GET here,
     * POST in inputCollect and DELETE in collectDel.
     */
    public static void ifCollect(
            String propertyId,
            Observer<GetCollectBean> subscriber) {
        Observable<GetCollectBean> observable = service.ifCollect(propertyId);
        setSubscribe(observable, subscriber);
    }
    /**
     * propertyId and type go out as query parameters of a POST that has no body.
     */
    public static void inputCollect(
            String propertyId,
            String type,
            Observer<PostCollectBean> subscriber) {
        Observable<PostCollectBean> observable = service.inputCollect(propertyId,type);
        setSubscribe(observable, subscriber);
    }
    /**
     * GETs app/broker/exclusive with no parameters; exclusiveuser reads app/broker/exclusive/user,
     * the /user path below it, with a propertyId.
     */
    public static void zhuangshuList(Observer<ZhuangShuBuliding> subscriber) {
        Observable<ZhuangShuBuliding> observable = service.zhuangshuList();
        setSubscribe(observable, subscriber);
    }
    public static void collectList(Observer<CollectionBean> subscriber) {
        Observable<CollectionBean> observable = service.collectList();
        setSubscribe(observable, subscriber);
    }
    /**
     * Takes a boxed Long, not the String id that the other collect calls use. Its decimal text
     * becomes the propertyId value, so 1024L sends propertyId=1024, and a null Long is dropped
     * from the query.
     */
    public static void collectDel(Long propertyId,Observer<CollectDeleteBean> subscriber) {
        Observable<CollectDeleteBean> observable = service.collectDel(propertyId);
        setSubscribe(observable, subscriber);
    }
    /**
     * The max argument is sent under the query name size, so myBuyerList(1, 20, "7", o) requests
     * page=1, size=20 and propertyId=7 from app/user/broker/range.
     */
    public static void myBuyerList(int page, int max, String propertyId,Observer<MyBuyerBean> subscriber) {
        Observable<MyBuyerBean> observable = service.myBuyerList(page,max,propertyId);
        setSubscribe(observable, subscriber);
    }
    /**
     * This POST and the DELETE in jieBing target the same path, app/broker/company/bind, with the
     * same companyCode query.
     */
    public static void postBindCompany(String companyCode, Observer<BingBean> subscriber) {
        Observable<BingBean> observable = service.postBindCompany(companyCode);
        setSubscribe(observable, subscriber);
    }
    public static void myCompanyList(Observer<MyCompanyBean> subscriber) {
        Observable<MyCompanyBean> observable = service.myCompanyList();
        setSubscribe(observable, subscriber);
    }
    /**
     * The reply is parsed as PostCollectBean, the result type that several write calls in this
     * class share.
     */
    public static void jieBing(String companyCode, Observer<PostCollectBean> subscriber) {
        Observable<PostCollectBean> observable = service.jieBing(companyCode);
        setSubscribe(observable, subscriber);
    }

    /**
     * code is sent as the code query of a POST to app/broker/bind; jieBingguwen's DELETE on that
     * path takes a brokerUserId instead of this code.
     */
    public static void bindGuwen(String code, Observer<PostCollectBean> subscriber) {
        Observable<PostCollectBean> observable = service.bindGuwen(code);
        setSubscribe(observable, subscriber);
    }
    /**
     * Reads app/user/broker/my, a different path from the bind calls; page and size are ints, so
     * both are always sent.
     */
    public static void wodeGuwen(int page,int size, Observer<WoGuwen> subscriber) {
        Observable<WoGuwen> observable = service.wodeGuwen(page,size);
        setSubscribe(observable, subscriber);
    }
    /**
     * DELETE on the path bindGuwen POSTs to.
     */
    public static void jieBingguwen(String brokerUserId, Observer<PostCollectBean> subscriber) {
        Observable<PostCollectBean> observable = service.jieBingguwen(brokerUserId);
        setSubscribe(observable, subscriber);
    }
    /**
     * A PATCH with four query values and no body. The birth argument goes out under the name
     * birthday, and any null among the four is omitted, so only the non-null values appear in the
     * request.
     */
    public static void eidtPersonMsg(String avatar, String sex, String birth,String name,  Observer<PostCollectBean> subscriber) {
        Observable<PostCollectBean> observable = service.eidtPersonMsg(avatar,sex,birth,name);
        setSubscribe(observable, subscriber);
    }

    /**
     * Sends companyId as a query on app/broker/company/property.
     */
    public static void hezuoqiyeloup(String companyId, Observer<HeZuoQiYeLoupBean> subscriber) {
        Observable<HeZuoQiYeLoupBean> observable = service.hezuoqiyeloup(companyId);
        setSubscribe(observable, subscriber);
    }

    /**
     * Sends cityName as a query on app/broker/house/area; a null cityName sends the request with
     * no query at all.
     */
    public static void geteare(String cityName,Observer<HouseEareBean> subscriber) {
        Observable<HouseEareBean> observable = service.geteare(cityName);
        setSubscribe(observable, subscriber);
    }

    /**
     * The TuijBean becomes the request body of a POST to app/broker/client; customerList GETs the
     * same path.
     */
    public static void tuijKehu(TuijBean bean,Observer<TuiJSuccessBan> subscriber) {
        Observable<TuiJSuccessBan> observable = service.tuijKehu(bean);
        setSubscribe(observable, subscriber);
    }
    /**
     * page and size are always sent, while sorts and keyword are dropped when null; a null keyword
     * therefore sends only page, size and sorts.
     */
    public static void customerList(int page,int size,String sorts, String keyword,Observer<CustomerBean> subscriber) {
        Observable<CustomerBean> observable = service.customerList(page,size,sorts, keyword);
        setSubscribe(observable, subscriber);
    }

  /**
   * GETs app/broker/client/status for one brokerClientId, paged by page and size.
   */
  public static void customerDetailList(int page,int size,String brokerClientId, Observer<CustomerDetailBean> subscriber) {
        Observable<CustomerDetailBean> observable = service.customerDetailList(page,size,brokerClientId);
        setSubscribe(observable, subscriber);
    }

    /**
     * Sends the two card paths, the bank name and the bank number as query parameters of a PATCH
     * to app/broker/authentication, so all four values are part of the request URL.
     */
    public static void myAouther(String cardFrontPath,
                                 String cardBehindPath,
                                 String bankName,
                                 String bankNum,
                                 Observer<MyAouthResultBean> subscriber) {
        Observable<MyAouthResultBean> observable = service.myAouther(cardFrontPath,   cardBehindPath,   bankName, bankNum);
        setSubscribe(observable, subscriber);
    }

    /**
     * type is a String query and can be null to leave it out; page and size are ints and are
     * always present.
     */
    public static void getNoticeList(String type,int page,int size,Observer<NoticeBean> subscriber) {
        Observable<NoticeBean> observable = service.getNoticeList(type,page,size);
        setSubscribe(observable, subscriber);
    }
    public static void exclusiveuser(String propertyId,Observer<ExclusiveuserBean> subscriber) {
        Observable<ExclusiveuserBean> observable = service.exclusiveuser(propertyId);
        setSubscribe(observable, subscriber);
    }
    public static void commissionContent(String propertyId,Observer<CommissionContentBean> subscriber) {
        Observable<CommissionContentBean> observable = service.commissionContent(propertyId);
        setSubscribe(observable, subscriber);
    }
    /**
     * outLogin sends DELETE to this same path.
     */
    public static void postBinding(String deviceToken,String osType,Observer<BindingDeviceBean> subscriber) {
        // deviceToken and osType both go as query parameters of the POST; a null one is omitted.
        Observable<BindingDeviceBean> observable = service.postBinding(deviceToken,osType);
        setSubscribe(observable, subscriber);
    }
    /**
     * The commission calls read sibling paths under app/commission/broker: pending here, over in
     * AllcommissionContent, company in qiyeYongjingList and total in allcommissionValue.
     */
    public static void waitcommissionContent(int page,int size,Observer<WaitCommissionBean> subscriber) {
        Observable<WaitCommissionBean> observable = service.waitcommissionContent(page,size);
        setSubscribe(observable, subscriber);
    }
    public static void AllcommissionContent(int page,int size,Observer<AllMyCommissionBean> subscriber) {
        Observable<AllMyCommissionBean> observable = service.AllcommissionContent(page,size);
        setSubscribe(observable, subscriber);
    }
    /**
     * The pagesize argument is sent under the query name size.
     */
    public static void qiyeYongjingList(int page,int pagesize,Observer<QiYeYongJingListBean> subscriber) {
        Observable<QiYeYongJingListBean> observable = service.qiyeYongjingList(page,pagesize);
        setSubscribe(observable, subscriber);
    }
    public static void allcommissionValue(Observer<AllYongjingBean> subscriber) {
        Observable<AllYongjingBean> observable = service.allcommissionValue();
        setSubscribe(observable, subscriber);
    }
    /**
     * Same GET as getUserInfoMsg, mapped to BrokerMyBean instead of UserInfo.
     */
    public static void brokenMy(Observer<BrokerMyBean> subscriber) {
        Observable<BrokerMyBean> observable = service.brokenMy();
        setSubscribe(observable, subscriber);
    }

    //订阅：在io线程请求，在主线程回调
    public static <T> void setSubscribe(Observable<T> o, Observer<T> s) {
        // The io() subscribeOn sits nearest the source, so the network call runs on an io thread,
        // and the later newThread() only moves the subscribe step itself. observeOn then moves
        // onNext, onCompleted and onError to the main thread, so observer code may touch views but
        // should not block.
        o.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程里执行回调
                .subscribe(s);

    }

    /**
     * Same scheduling as setSubscribe but fixed to Object. A typed Observable such as
     * Observable<OutBean> is not an Observable<Object> in Java generics, so it does not fit here
     * without a cast, while the generic setSubscribe fits every wrapper above.
     */
    public static void setSubscribe2(Observable<Object> o, Observer<Object> s) {
        o.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程里执行回调
                .subscribe(s);

    }
    private interface NetService {
        /**
         * Parameterless DELETE; the matching POST on this path is postBinding.
         */
        @DELETE("app/msg/token")
        Observable<OutBean> outLogin();

        @GET("api/data/{type}/{count}/{page}")
        Observable<GirlsBean> getGirls(@Path("type")String  type,
                                       @Path("count")int count,
                                       @Path("page")int page);

        //查询费率

        @GET("app/system/rate")
        Observable<RateBean> getRateValue();


        @GET("app/home/article?")
        Observable<HomeListBean> getHomeList(@Query ("page")String  page,
                                             @Query("size")String size);

        //获取验证码
        @POST("app/account/code")
        Observable<Yan> phoneCode(@Query ("phone")String  phone);

        //登录
        @POST("app/broker/signup")
        Observable<LoginUpBean> loginUp(@Query ("phone")String  phone,
                                @Query("code")String code,
                                @Query("loginType")String loginType);

        /**
         * Also declared as brokenMy, which maps the same reply to BrokerMyBean.
         */
        @GET("app/broker/my")
        Observable<UserInfo> getUserInfoMsg();

        /**
         * Body only, with no query parameters.
         */
        @POST("app/broker/convert")
        Observable<RegistResultBean> postToJIngjiren(@Body RegistBean bean);

        @POST("app/file/upload/base64")
        Observable<ChangeBaseToUrlBean> postBaseToUrl(@Query("path")String path,
                                                      @Query("base64Data")String base64Data);

        @POST("app/broker/reg")
        Observable<LoginUpBean> postRegist(@Body RegistBean bean);
        //获取城市列表
        @GET("app/broker/house/city")
        Observable<CityListBean> getCityList();

        @GET("app/broker/home/banner")
        Observable<BannerBean> getHomeBeanner();


        //获取楼盘广告
        @GET("app/broker/home/banner/property")
        Observable<BannerBean> getBulidingBanner(@Query("propertyId")String propertyId);


        //获取楼盘数据
        @GET("app/broker/house/property")
        Observable<BulidingBean> getBulidingF( @Query("page") int page,
                                               @Query("size")int size,
                                               @Query("name") String name,
                                               @Query("priceMin") String priceMin,
                                               @Query("priceMax") String priceMax,
                                               @Query("acreageMin") String acreageMin,
                                               @Query("acreageMax")String acreageMax,
                                               @Query("houseType")String houseType,
                                               @Query("cityName")String cityName,
                                               @Query("isHotPush")String isHotPush,
                                               @Query("district")String district);

        //获取单个json
        @GET("app/broker/house/property/info")
        Observable<HouseInfoBean> getHouseSingeMsg(@Query("propertyId") String propertyId);


        /**
         * Same path and query names as getHouseKindList below.
         */
        @GET("app/broker/house/type")
        Observable<ZhuliHuXingBean> getZhuliHux(@Query("page") String page,
                                                @Query("size") String size,
                                                @Query("sorts") String sorts,
                                                @Query("isMain") String isMain,
                                                @Query("isSold") String isSold,
                                                @Query("bedRoom")String bedRoom,
                                                @Query("propertyId")String propertyId);
        //户型大图
        @GET("app/broker/house/type/{houseTypeId}")
        Observable<HouseTypeMsgBean> getHouseMsg(@Path("houseTypeId") String houseTypeId);
           //获取 户型数量
        @GET("app/broker/house/type/num")
        Observable<HoustTypeNumBean> getHouseTypeNum(@Query ("propertyId") String  propertyId);

       //获取全部 户型信息
        @GET("app/broker/house/type")
        Observable<HouseKindListBean> getHouseKindList(@Query("page") String page,
                                                       @Query("size") String size,
                                                       @Query("sorts") String sorts,
                                                       @Query("isMain") String isMain,
                                                       @Query("isSold") String isSold,
                                                       @Query("bedRoom")String bedRoom,
                                                       @Query("propertyId")String propertyId);

        //获取楼盘信息
        @GET("app/broker/house/property/info")
        Observable<HouseInfoBean> getHouseInfo(@Query("propertyId") String propertyId);
       //查询楼盘收藏
        @GET("app/broker/house/collect")
        Observable<GetCollectBean> ifCollect(@Query("propertyId") String propertyId);

        @POST("app/broker/house/collect")
        Observable<PostCollectBean> inputCollect(@Query("propertyId") String propertyId,
                                                @Query("type") String type);

        @GET("app/broker/exclusive")
        Observable<ZhuangShuBuliding> zhuangshuList();
        //获取收藏楼盘列表
        @GET("app/broker/house/collect/list")
        Observable<CollectionBean> collectList();

        //取消收藏
        @DELETE("app/broker/house/collect")
        Observable<CollectDeleteBean> collectDel(@Query("propertyId") Long propertyId);
         //客户绑定列表
        @GET("app/user/broker/range")
        Observable< MyBuyerBean> myBuyerList(@Query("page") int page,
                                             @Query("size") int size,
                                             @Query("propertyId") String propertyId);
        //绑定公司
        @POST("app/broker/company/bind")
        Observable<BingBean> postBindCompany(@Query("companyCode") String companyCode);

        @GET("app/broker/company")
        Observable<MyCompanyBean> myCompanyList();

        //解绑公司
        @DELETE("app/broker/company/bind")
        Observable<PostCollectBean> jieBing(@Query("companyCode") String companyCode);
        //经纪人绑定经纪人
        @POST("app/broker/bind")
        Observable<PostCollectBean> bindGuwen(@Query("code") String code);
        //获取我的顾问列表
        @GET("app/user/broker/my")
        Observable<WoGuwen> wodeGuwen(@Query("page")int page,@Query ("size")int size);

        //解绑顾问解除绑定
        @DELETE("app/broker/bind")
        Observable<PostCollectBean> jieBingguwen(@Query("brokerUserId") String brokerUserId);

        //编辑经济人信息
        @PATCH("app/broker")
        Observable<PostCollectBean> eidtPersonMsg(@Query("avatar")String avatar,
                                                  @Query("sex")String sex,
                                                  @Query ("birthday")String birthday,
                                                  @Query("name")String  name);

        //查询和企业合作楼盘对接人
        @GET("app/broker/company/property")
        Observable<HeZuoQiYeLoupBean> hezuoqiyeloup(@Query ("companyId")String companyId);

        //获取区县列表
        @GET("app/broker/house/area")
        Observable<HouseEareBean> geteare(@Query ("cityName")String cityName);

        @POST("app/broker/client")
        Observable<TuiJSuccessBan> tuijKehu(@Body TuijBean bean);

        /**
         * Same path as tuijKehu but a GET, with paging, sort and keyword queries.
         */
        @GET("app/broker/client")
        Observable<CustomerBean> customerList(@Query("page")int page,
                                              @Query("size")int size,
                                              @Query("sorts")String sorts,
                                              @Query("keyword")String keyword);

        @GET("app/broker/client/status")
        Observable<CustomerDetailBean> customerDetailList(@Query("page")int page,
                                                          @Query("size")int size,
                                                          @Query("brokerClientId")String brokerClientId);

        /**
         * A PATCH that carries only query parameters and no body.
         */
        @PATCH("app/broker/authentication")
        Observable<MyAouthResultBean> myAouther(@Query("cardFrontPath")
                                          String cardFrontPath,
                                          @Query("cardBehindPath") String cardBehindPath,
                                          @Query("bankName")String bankName,
                                          @Query("bankNum") String bankNum);

        @GET("app/broker/msg")
        Observable<NoticeBean> getNoticeList(@Query("type")String type,
                                             @Query("page")int page,
                                             @Query("size")int size);

          //查询专属用户
     @GET("app/broker/exclusive/user")
        Observable<ExclusiveuserBean> exclusiveuser(@Query("propertyId")String propertyId);

     //查询佣金详情
    @GET("app/broker/house/commission")
    Observable<CommissionContentBean> commissionContent(@Query("propertyId")String propertyId);

    //绑定推送设备
    @POST("app/msg/token")
    Observable<BindingDeviceBean> postBinding(@Query("deviceToken") String deviceToken,
                                       @Query ("osType") String osType);
    //待付款
    @GET("app/commission/broker/pending")
    Observable<WaitCommissionBean> waitcommissionContent(@Query("page")int page,
                                                         @Query("size")int size);



    //已付款
    @GET("app/commission/broker/over")
    Observable<AllMyCommissionBean> AllcommissionContent(@Query("page")int page,
                                                         @Query("size")int size);
  //查询企业佣金列表
    @GET("app/commission/broker/company")
    Observable<QiYeYongJingListBean> qiyeYongjingList(@Query("page")int page,
                                                      @Query("size")int size);

    //查询总用金
    @GET("app/commission/broker/total")
    Observable<AllYongjingBean> allcommissionValue();

    //查询经纪人信息
    @GET("app/broker/my")
    Observable<BrokerMyBean> brokenMy();


    }
}
