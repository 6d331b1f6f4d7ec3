/*
 * Declares, as a Retrofit service interface, every backend request the app makes: sign-in and
 * codes, home content and health records, farm adoption and selling, the shop and cart, account
 * pages, cabana listings and payment orders. Each method becomes one HTTP call. Its relative path
 * joins a prefix constant with a segment that begins with "/", and is resolved against the base
 * URL of the Retrofit instance that implements the interface; the payment routes under "pay/order"
 * are literals instead. Replies are decoded into the envelope type inside the Flowable. The
 * interface keeps no state, and with the RxJava 2 call adapter a request goes out only when its
 * Flowable is subscribed.
 */
package com.garrolia.wisdomFarm.net;

import com.garrolia.wisdomFarm.base.BaseModel;
import com.garrolia.wisdomFarm.base.ResultDataListModel;
import com.garrolia.wisdomFarm.base.ResultDataModel;
import com.garrolia.wisdomFarm.base.ResultListModel;
import com.garrolia.wisdomFarm.farm.model.BannerModel;
import com.garrolia.wisdomFarm.farm.model.FarmDetailModel;
import com.garrolia.wisdomFarm.farm.model.FarmGoodsModel;
import com.garrolia.wisdomFarm.farm.model.FarmManageModel;
import com.garrolia.wisdomFarm.farm.model.FarmModel;
import com.garrolia.wisdomFarm.farm.model.FarmOneLevelTypeModel;
import com.garrolia.wisdomFarm.farm.model.FarmOrderModel;
import com.garrolia.wisdomFarm.farm.model.FarmProductDetailModel;
import com.garrolia.wisdomFarm.farm.model.FarmSellProductModel;
import com.garrolia.wisdomFarm.farm.model.FarmSubscribedDetailModel;
import com.garrolia.wisdomFarm.farm.model.PayOrderModel;
import com.garrolia.wisdomFarm.farm.model.PicListModel;
import com.garrolia.wisdomFarm.health.model.HealthBasicDataModel;
import com.garrolia.wisdomFarm.health.model.HealthBodyDataModel;
import com.garrolia.wisdomFarm.health.model.HealthRecordModel;
import com.garrolia.wisdomFarm.house.model.CabanaListModel;
import com.garrolia.wisdomFarm.house.model.CityModel;
import com.garrolia.wisdomFarm.market.model.MarketOrderDetailModel;
import com.garrolia.wisdomFarm.market.model.MarketOrderModel;
import com.garrolia.wisdomFarm.market.model.MarketProductDetailModel;
import com.garrolia.wisdomFarm.bean.MarketProductModel;
import com.garrolia.wisdomFarm.market.model.MarketScreenModel;
import com.garrolia.wisdomFarm.market.model.MarketSettlementModel;
import com.garrolia.wisdomFarm.market.model.TraceModel;
import com.garrolia.wisdomFarm.market.model.WxPayResultModel;
import com.garrolia.wisdomFarm.mine.model.AddressModel;
import com.garrolia.wisdomFarm.mine.model.AfterMarketModel;
import com.garrolia.wisdomFarm.mine.model.UserDetailModel;
import com.garrolia.wisdomFarm.user.model.UserModel;

import io.reactivex.Flowable;

import java.math.BigDecimal;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DataService {
    String BASE_URL_USER = "user";
    /**
     * Evaluates to "user/common/method". login, register and getCode append their own segment, so
     * login posts to "user/common/method/login". All three identify the user by a "phone" field
     * and none sends a userId, unlike most calls under the other prefixes. login is the only one
     * of the three whose reply carries a payload, a UserModel inside ResultDataModel; register and
     * getCode decode into a bare BaseModel.
     */
    String BASE_URL_USER_COMMON = BASE_URL_USER + "/common/method";
    /**
     * Bare "home" prefix, used directly by the eight health-record calls: queryUserList,
     * queryUserHealthBasic, addHealthBasic, updateHealthBasic, updateHealthBasicStatus,
     * queryBodyDataList, queryBodyDataHistory and addBodyData, giving paths such as
     * "home/addBodyData". It also starts BASE_URL_HOME_COMMON, so changing it moves the home page
     * and basic-data queries as well. addHealthBasic and updateHealthBasic share most of their
     * fields; the add call sends userName and relation where the update sends userId, so a field
     * added to the record has to be added to both signatures.
     */
    String BASE_URL_HOME = "home";
    /**
     * Evaluates to "home/common/method". Five calls append to it: queryHomePageBanner,
     * queryHomePageContent, queryHotRecommend and queryBasicJobList as argument-free GETs, and
     * queryBasicDataList as a form POST carrying dataType. queryHotRecommend decodes a list of
     * MarketProductModel, the same item type the shop listing and cart calls use, although it is
     * served from this home prefix rather than a shop one. queryBasicJobList and
     * queryBasicDataList both return lists of HealthBasicDataModel.
     */
    String BASE_URL_HOME_COMMON = BASE_URL_HOME + "/common/method";
    /**
     * Spelled out as "farm/common/method" instead of BASE_URL_FARM + "/common/method":
     * BASE_URL_FARM is declared further down, and an interface field initializer may not refer by
     * simple name to a field declared after it, so switching to the concatenated form means moving
     * BASE_URL_FARM above this line. The six farm catalogue calls use it: queryFarmProductList,
     * queryProductDetail, queryFarmDetail, queryFarmBanner, queryFarmOneLevelList and
     * queryProductList. Its "/queryOneLevelList" segment also exists under BASE_URL_SHOP_COMMON;
     * only the prefix separates the two requests, while the Java methods are named
     * queryFarmOneLevelList and queryOneLevelList.
     */
    String BASE_URL_FARM_COMMON = "farm/common/method";
    /**
     * Bare "shop" prefix for cart, checkout and order actions: settlement, placeOrder, marketPay,
     * updateMarketOrderStatus, addAfterSale, queryShopCartList, queryUserShopCartCount,
     * addShopCart, updateShopCart, updateShopCartStatus and addUserAddress. Two of these reuse a
     * segment that BASE_URL_FARM also uses: marketPay posts to "shop/pay" while pay posts to
     * "farm/pay", and updateMarketOrderStatus and updateOrderStatus both end in
     * "/updateOrderStatus", so the prefix alone decides which order is touched. Adding an address
     * goes through this prefix, while updateUserAddress goes through BASE_URL_MY.
     */
    String BASE_URL_SHOP = "shop";
    /**
     * Evaluates to "shop/common/method" and serves six catalogue reads: queryShoppingMallBanner,
     * queryOneLevelList, queryScreeningItems, queryVarietiesCategory, queryShoppingMallList and
     * queryShoppingMallDetail. queryShoppingMallList has seven filter fields (ids, oneLevelId,
     * twoLevelId, varietiesId, productName, priceDESC, priceASC); any passed as null is not sent
     * at all. The category calls narrow by level: queryScreeningItems takes a oneLevelId, and
     * queryVarietiesCategory takes a twoLevelId and returns the nested
     * MarketScreenModel.VarietiesCategoryBean type.
     */
    String BASE_URL_SHOP_COMMON = BASE_URL_SHOP + "/common/method";
    /**
     * Bare "my" prefix for the account pages. Eleven calls use it: myShopOrderList,
     * myFosterOrderList, myLogistics, orderDetail, queryUserBalance, queryUserInfo,
     * updateUserInfo, myAddressList, updateUserAddress, addFeedBack and queryUserAfterSaleList.
     * Most pass a userId; orderDetail is keyed by orderNo alone and myLogistics by phone and
     * orderNo. queryUserBalance decodes its payload as BigDecimal rather than a floating-point
     * type, and updateUserInfo is the only method in the interface with a non-String form field,
     * the Integer sex.
     */
    String BASE_URL_MY = "my";
    /**
     * Evaluates to "my/common/method" and is used only by updateLoginPwd and updatePayPwd. Both
     * send the same three fields, phone, pwd and code, with no userId, so the phone is the only
     * user identifier in either request and the final path segment is the only difference between
     * them. Both decode an Integer payload inside ResultDataModel.
     */
    String BASE_URL_MY_COMMON = BASE_URL_MY + "/common/method";
    /**
     * Bare "farm" prefix for adoption orders, declared after BASE_URL_FARM_COMMON, which therefore
     * cannot be built from it. Eleven calls use it: goToPay, pay, updateOrderStatus,
     * queryUserFosterList, queryFosterFarmList, queryFosterInfo, queryFosterProductList,
     * lowerShelfOperation, toSellOperation, sellOperation and selfMentionOperation. goToPay
     * decodes a PayOrderModel; pay sends an orderNo with the same productId, cycleTypeName,
     * subscribeNumber, subscribePeriods and subscribeAmount fields, plus orderStatus, payType and
     * payPassword. The two list subscribeNumber and subscribePeriods in opposite order, and since
     * both are Strings, arguments swapped between them still compile.
     */
    String BASE_URL_FARM = "farm";
    /**
     * Like the other common prefixes, this one has no trailing "/". Callers append paths that
     * start with "/", so the combined string is, for example,
     * "myCabana/common/method/queryMyCabanaList".
     */
    String BASE_URL_MY_CABANA_COMMON = "myCabana/common/method";
    /**
     * Bare "myCabana" prefix for the two cabana write calls, addCollect and addInteraction, each
     * keyed by cabanaId and userId; the reads queryMyCabanaList and queryCabanaCityList go through
     * BASE_URL_MY_CABANA_COMMON instead. That constant is written out in full rather than as
     * BASE_URL_MY_CABANA + "/common/method", which would not compile in its current position
     * because this field is declared below it. addCollect sends a collect field, addInteraction
     * sends share, shareMode and message, and both decode an Integer payload.
     */
    String BASE_URL_MY_CABANA = "myCabana";

    /**
     * 用户登陆
     */
    @POST(BASE_URL_USER_COMMON + "/login")
    @FormUrlEncoded
    Flowable<ResultDataModel<UserModel>> login(@Field("phone") String telephone, @Field("password") String password,
                                               @Field("code") String code);

    /**
     * 用户注册
     */
    @POST(BASE_URL_USER_COMMON + "/register")
    @FormUrlEncoded
    Flowable<BaseModel> register(@Field("phone") String telephone, @Field("password") String password,
                                 @Field("code") String code);

    /**
     * 获取验证码
     */
    @POST(BASE_URL_USER_COMMON + "/getCode")
    @FormUrlEncoded
    Flowable<BaseModel> getCode(@Field("phone") String telephone, @Field("type") String type);

    /**
     * 查询首页轮播
     */
    @GET(BASE_URL_HOME_COMMON + "/queryHomePageBanner")
    Flowable<ResultListModel<BannerModel>> queryHomePageBanner();

    /**
     * 查询首页列表
     */
    @GET(BASE_URL_HOME_COMMON + "/queryHomePageContent")
    Flowable<ResultListModel<PicListModel>> queryHomePageContent();

    /**
     * 查询认养专区列表
     */
    @POST(BASE_URL_FARM_COMMON + "/queryFarmProductList")
    @FormUrlEncoded
    Flowable<ResultDataListModel<FarmGoodsModel>> queryFarmProductList(@Field("farmId") String farmId);

    /**
     * 查询认养详情
     */
    @POST(BASE_URL_FARM_COMMON + "/queryProductDetail")
    @FormUrlEncoded
    Flowable<ResultDataModel<FarmProductDetailModel>> queryProductDetail(@Field("productId") String id);

    /**
     * 查询农场详情
     */
    @POST(BASE_URL_FARM_COMMON + "/queryFarmDetail")
    @FormUrlEncoded
    Flowable<ResultDataModel<FarmDetailModel>> queryFarmDetail(@Field("farmId") String farmId);

    /**
     * 立即支付生成订单
     */
    @POST(BASE_URL_FARM + "/goToPay")
    @FormUrlEncoded
    Flowable<ResultDataModel<PayOrderModel>> goToPay(
            @Field("userId") String userId,
            @Field("productId") String productId,
            @Field("cycleTypeName") String cycleTypeName,
            @Field("farmId") String farmId,
            @Field("subscribePeriods") String subscribePeriods,
            @Field("subscribeNumber") String subscribeNumber,
            @Field("subscribeAmount") String subscribeAmount
    );

    /**
     * 支付宝充值
     */
    @POST("pay/order/farmFosterAli/pay/order")
    @FormUrlEncoded
    Flowable<ResultDataModel<String>> farmAliPay(
            @Field("orderNumber") String orderNumber,
            @Field("payMoney") String payMoney,
            @Field("productUrl") String productUrl,
            @Field("productName") String productName,
            @Field("productCount") String productCount
    );

    /**
     * 微信充值
     */
    @POST("pay/order/wx/farmFosterAli/pay/order")
    @FormUrlEncoded
    Flowable<ResultDataModel<WxPayResultModel>> farmWeChatPay(
            @Field("orderNumber") String orderNumber,
            @Field("payMoney") String payMoney,
            @Field("productName") String productName
    );

    /**
     * 查询市场推荐
     */
    @GET(BASE_URL_HOME_COMMON + "/queryHotRecommend")
    Flowable<ResultListModel<MarketProductModel>> queryHotRecommend();

    /**
     * 查询农田管理列表
     */
    @POST(BASE_URL_FARM + "/queryUserFosterList")
    @FormUrlEncoded
    Flowable<ResultDataModel<FarmManageModel>> queryUserFosterList(@Field("userId") String userId);

    /**
     * 查询我的认养
     */
    @POST(BASE_URL_FARM + "/queryFosterFarmList")
    @FormUrlEncoded
    Flowable<ResultListModel<FarmModel>> queryFosterFarmList(@Field("userId") String userId);

    /**
     * 查询我的认养详情
     */
    @POST(BASE_URL_FARM + "/queryFosterInfo")
    @FormUrlEncoded
    Flowable<ResultDataModel<FarmSubscribedDetailModel>> queryFosterInfo(@Field("orderNo") String orderNo);

    /**
     * 查询认养商品停靠
     */
    @POST(BASE_URL_FARM + "/queryFosterProductList")
    @FormUrlEncoded
    Flowable<ResultDataListModel<FarmGoodsModel>> queryFosterProductList(@Field("userId") String userId);

    /**
     * 查询认养专区轮播
     */
    @POST(BASE_URL_FARM_COMMON + "/queryFarmBanner")
    @FormUrlEncoded
    Flowable<ResultListModel<BannerModel>> queryFarmBanner(@Field("businessId") String businessId);

    /**
     * 查询认养专区一级分类
     */
    @GET(BASE_URL_FARM_COMMON + "/queryOneLevelList")
    Flowable<ResultListModel<FarmOneLevelTypeModel>> queryFarmOneLevelList();

    /**
     * 按一级分类查询认养专区商品
     */
    @POST(BASE_URL_FARM_COMMON + "/queryProductList")
    @FormUrlEncoded
    Flowable<ResultDataListModel<FarmGoodsModel>> queryProductList(@Field("oneLevelId") String oneLevelId);

    /**
     * 查询购物商城轮播
     */
    @POST(BASE_URL_SHOP_COMMON + "/queryShoppingMallBanner")
    @FormUrlEncoded
    Flowable<ResultListModel<BannerModel>> queryShoppingMallBanner(@Field("businessId") String businessId);

    /**
     * 查询购物商城一级分类
     */
    @GET(BASE_URL_SHOP_COMMON + "/queryOneLevelList")
    Flowable<ResultListModel<FarmOneLevelTypeModel>> queryOneLevelList();

    /**
     * 查询购物商城二级分类
     */
    @POST(BASE_URL_SHOP_COMMON + "/queryScreeningItems")
    @FormUrlEncoded
    Flowable<ResultDataModel<MarketScreenModel>> queryScreeningItems(@Field("oneLevelId") String oneLevelId);

    /**
     * 查询购物商城商品停靠
     */
    @POST(BASE_URL_SHOP_COMMON + "/queryShoppingMallList")
    @FormUrlEncoded
    Flowable<ResultDataListModel<MarketProductModel>> queryShoppingMallList(
            @Field("ids") String ids,
            @Field("oneLevelId") String oneLevelId,
            @Field("twoLevelId") String twoLevelId,
            @Field("varietiesId") String varietiesId,
            @Field("productName") String productName,
            @Field("priceDESC") String priceDESC,
            @Field("priceASC") String priceASC);

    /**
     * 查询购物商城三级分类
     */
    @POST(BASE_URL_SHOP_COMMON + "/queryVarietiesCategory")
    @FormUrlEncoded
    Flowable<ResultListModel<MarketScreenModel.VarietiesCategoryBean>> queryVarietiesCategory(@Field("twoLevelId") String twoLevelId);

    /**
     * 查询购物商城详情
     */
    @POST(BASE_URL_SHOP_COMMON + "/queryShoppingMallDetail")
    @FormUrlEncoded
    Flowable<ResultDataModel<MarketProductDetailModel>> queryShoppingMallDetail(@Field("productId") String id);

    /**
     * 市场结算
     */
    @POST(BASE_URL_SHOP + "/settlement")
    @FormUrlEncoded
    Flowable<ResultDataModel<MarketSettlementModel>> settlement(
            @Field("content") String content,
            @Field("userId") String userId,
            @Field("freightPrice") String freightPrice,
            @Field("DiscountPrice") String DiscountPrice
    );

    /**
     * 市场下单
     */
    @POST(BASE_URL_SHOP + "/placeOrder")
    @FormUrlEncoded
    Flowable<ResultDataModel<MarketSettlementModel>> placeOrder(
            @Field("content") String content,
            @Field("userId") String userId,
            @Field("totalPrice") String totalPrice,
            @Field("freightPrice") String freightPrice,
            @Field("DiscountPrice") String DiscountPrice,
            @Field("userAddressId") String userAddressId,
            @Field("deliveryName") String deliveryName,
            @Field("deliveryPhone") String deliveryPhone,
            @Field("deliveryAddress") String deliveryAddress
    );


    /**
     * 查询市场订单列表
     */
    @POST(BASE_URL_MY + "/myShopOrderList")
    @FormUrlEncoded
    Flowable<ResultListModel<MarketOrderModel>> myShopOrderList(
            @Field("userId") String userId,
            @Field("orderStatus") String orderStatus
    );

    /**
     * 查询我的认养订单列表
     */
    @POST(BASE_URL_MY + "/myFosterOrderList")
    @FormUrlEncoded
    Flowable<ResultListModel<FarmOrderModel>> myFosterOrderList(@Field("userId") String userId);

    /**
     * 物流追踪
     */
    @POST(BASE_URL_MY + "/myLogistics")
    @FormUrlEncoded
    Flowable<ResultDataModel<TraceModel>> myLogistics(@Field("phone") String phone,@Field("orderNo") String orderNo);


    /**
     * 查询购物车列表
     */
    @POST(BASE_URL_SHOP + "/queryShopCartList")
    @FormUrlEncoded
    Flowable<ResultListModel<MarketProductModel>> queryShopCartList(@Field("userId") String userId);

    /**
     * 认养按钮操作
     */
    @POST(BASE_URL_FARM + "/pay")
    @FormUrlEncoded
    Flowable<BaseModel> pay(
            @Field("orderNo") String orderNo,
            @Field("userId") String userId,
            @Field("productId") String productId,
            @Field("cycleTypeName") String cycleTypeName,
            @Field("subscribeNumber") String subscribeNumber,
            @Field("subscribePeriods") String subscribePeriods,
            @Field("subscribeAmount") String subscribeAmount,
            @Field("orderStatus") String orderStatus,
            @Field("payType") String payType,
            @Field("payPassword") String payPassword
            );

    /**
     * 用户余额
     */
    @POST(BASE_URL_MY + "/queryUserBalance")
    @FormUrlEncoded
    Flowable<ResultDataModel<BigDecimal>> queryUserBalance(@Field("userId") String userId);

    /**
     * 查询用户信息
     */
    @POST(BASE_URL_MY + "/queryUserInfo")
    @FormUrlEncoded
    Flowable<ResultDataModel<UserDetailModel>> queryUserInfo(@Field("userId") String userId);

    /**
     * 查询用户地址
     */
    @POST(BASE_URL_MY + "/myAddressList")
    @FormUrlEncoded
    Flowable<ResultListModel<AddressModel>> myAddressList(@Field("userId") String userId);

    /**
     * 修改昵称
     */
    @POST(BASE_URL_MY + "/updateUserInfo")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> updateUserInfo(
            @Field("userId") String userId,
            @Field("sex") Integer sex,
            @Field("nickName") String nickName
    );

    /**
     * 添加地址
     */
    @POST(BASE_URL_SHOP + "/addUserAddress")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> addUserAddress(@Field("userId") String userId,
                                                      @Field("deliveryName") String deliveryName,
                                                      @Field("deliveryPhone") String deliveryPhone,
                                                      @Field("deliveryProvince") String deliveryProvince,
                                                      @Field("deliveryCity") String deliveryCity,
                                                      @Field("deliveryDistrict") String deliveryDistrict,
                                                      @Field("deliveryAddress") String deliveryAddress,
                                                      @Field("isDefault") String isDefault,
                                                      @Field("specificAddress") String specificAddress
    );

    /**
     * 修改地址
     */
    @POST(BASE_URL_MY + "/updateUserAddress")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> updateUserAddress(@Field("id") String id,
                                                         @Field("userId") String userId,
                                                         @Field("deliveryName") String deliveryName,
                                                         @Field("deliveryPhone") String deliveryPhone,
                                                         @Field("deliveryProvince") String deliveryProvince,
                                                         @Field("deliveryCity") String deliveryCity,
                                                         @Field("deliveryDistrict") String deliveryDistrict,
                                                         @Field("deliveryAddress") String deliveryAddress,
                                                         @Field("isDefault") String isDefault,
                                                         @Field("dataFlag") String dataFlag,
                                                         @Field("specificAddress") String specificAddress
    );

    /**
     * 修改登陆密码
     */
    @POST(BASE_URL_MY_COMMON + "/updateLoginPwd")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> updateLoginPwd(@Field("phone") String phone,
                                                      @Field("pwd") String pwd,
                                                      @Field("code") String code
    );

    /**
     * 设置支付密码
     */
    @POST(BASE_URL_MY_COMMON + "/updatePayPwd")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> updatePayPwd(@Field("phone") String phone,
                                                    @Field("pwd") String pwd,
                                                    @Field("code") String code
    );

    /**
     * 查询市场的结算详情
     */
    @POST(BASE_URL_MY + "/orderDetail")
    @FormUrlEncoded
    Flowable<ResultDataModel<MarketOrderDetailModel>> orderDetail(@Field("orderNo") String orderNo);


    /**
     * 商城订单支付
     */
    @POST(BASE_URL_SHOP + "/pay")
    @FormUrlEncoded
    Flowable<BaseModel> marketPay(
            @Field("orderNo") String orderNo,
            @Field("userId") String userId,
            @Field("totalPrice") String totalPrice,
            @Field("payPassword") String payPassword,
            @Field("content") String content,
            @Field("payType") String payType,

            @Field("userAddressId") String userAddressId,
            @Field("deliveryName") String deliveryName,
            @Field("deliveryPhone") String deliveryPhone,
            @Field("deliveryAddress") String deliveryAddress
            );

    /**
     * 修改订单状态
     */
    @POST(BASE_URL_SHOP + "/updateOrderStatus")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> updateMarketOrderStatus(
            @Field("orderNo") String orderNo,
            @Field("orderStatus") String orderStatus,
            @Field("dataFlag") String dataFlag
    );

    /**
     * 支付宝处理订单
     */
    @POST("pay/order/shopAli/pay/order")
    @FormUrlEncoded
    Flowable<ResultDataModel<String>> aliPay(
            @Field("orderNumber") String orderNumber,
            @Field("payMoney") String payMoney,
            @Field("productUrl") String productUrl,
            @Field("productName") String productName,
            @Field("productCount") String productCount
            );

    /**
     * 微信处理订单
     */
    @POST("pay/order/wx/shopAli/pay/order")
    @FormUrlEncoded
    Flowable<ResultDataModel<WxPayResultModel>> weChatPay(
            @Field("orderNumber") String orderNumber,
            @Field("payMoney") String payMoney,
            @Field("productName") String productName
    );

    /**
     * 添加意见反馈
     */
    @POST(BASE_URL_MY + "/addFeedBack")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> addFeedBack(
            @Field("userId") String userId,
            @Field("remark") String remark
    );

    /**
     * 售后操作
     */
    @POST(BASE_URL_SHOP + "/addAfterSale")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> addAfterSale(
            @Field("orderNo") String orderNo,
            @Field("userId") String userId,
            @Field("afterSaleType") String afterSaleType,
            @Field("remark") String remark,
            @Field("orderComeFrom") String orderComeFrom,
            @Field("orderOldStatus") String orderOldStatus
    );

    /**
     * 售后列表
     */
    @POST(BASE_URL_MY + "/queryUserAfterSaleList")
    @FormUrlEncoded
    Flowable<ResultListModel<AfterMarketModel>> queryUserAfterSaleList(@Field("userId") String userId);

    /**
     * 更该订单状态
     */
    @POST(BASE_URL_FARM + "/updateOrderStatus")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> updateOrderStatus(
            @Field("orderNo") String orderNo,
            @Field("orderStatus") String orderStatus,
            @Field("dataFlag") String dataFlag
    );


    /**
     * 查询购物车数量
     */
    @POST(BASE_URL_SHOP + "/queryUserShopCartCount")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> queryUserShopCartCount(@Field("userId") String userId);

    /**
     * 添加购物车
     */
    @POST(BASE_URL_SHOP + "/addShopCart")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> addShopCart(
            @Field("shopProductId") String shopProductId,
            @Field("userId") String userId,
            @Field("productCount") String productCount
    );

    /**
     * 编辑购物车
     */
    @POST(BASE_URL_SHOP + "/updateShopCart")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> updateShopCart(
            @Field("productCount") String productCount,
            @Field("shopProductId") String shopProductId,
            @Field("userId") String userId
    );

    /**
     * 删除购物车
     */
    @POST(BASE_URL_SHOP + "/updateShopCartStatus")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> updateShopCartStatus(
            @Field("shopProductIds") String shopProductIds,
            @Field("userId") String userId
    );

    /**
     * 查看喜欢的蜗屋
     */
    @POST(BASE_URL_MY_CABANA_COMMON + "/queryMyCabanaList")
    @FormUrlEncoded
    Flowable<ResultListModel<CabanaListModel>> queryMyCabanaList(
            @Field("userId") String userId,
            @Field("cityName") String cityName
    );

    /**
     * 查看同城城市名字
     */
    @GET(BASE_URL_MY_CABANA_COMMON + "/queryCabanaCityList")
    Flowable<ResultListModel<CityModel>> queryCabanaCityList();

    /**
     * 下架商品
     */
    @POST(BASE_URL_FARM + "/lowerShelfOperation")
    @FormUrlEncoded
    Flowable<BaseModel> lowerShelfOperation(
            @Field("productId") String productId,
            @Field("fosterOrderNo") String fosterOrderNo
    );

    /**
     * 查看商品出售信息
     */
    @POST(BASE_URL_FARM + "/toSellOperation")
    @FormUrlEncoded
    Flowable<ResultDataModel<FarmSellProductModel>> toSellOperation(@Field("productId") String productId);

    /**
     * 出售商品
     * productName 商品名称
     */
    @POST(BASE_URL_FARM + "/sellOperation")
    @FormUrlEncoded
    Flowable<BaseModel> sellOperation(
            @Field("userId") String userId,
            @Field("orderNo") String orderNo,
            @Field("productId") String productId,
            @Field("productNorms") String productNorms,
            @Field("productUnitName") String productUnitName,
            @Field("unitAllName") String unitAllName,
            @Field("sellPrice") String sellPrice,
            @Field("sellCount") String sellCount,
            @Field("productName") String productName
    );

    /**
     * 自提操作
     */
    @POST(BASE_URL_FARM + "/selfMentionOperation")
    @FormUrlEncoded
    Flowable<BaseModel> selfMentionOperation(
            @Field("productCount") String productCount,
            @Field("userAddressId") String userAddressId,
            @Field("fosterOrderNo") String fosterOrderNo,
            @Field("productUnit") String productUnit,
            @Field("deliveryName") String deliveryName,
            @Field("deliveryPhone") String deliveryPhone,
            @Field("deliveryProvince") String deliveryProvince,
            @Field("deliveryCity") String deliveryCity,
            @Field("deliveryDistrict") String deliveryDistrict,
            @Field("specificAddress") String specificAddress,
            @Field("deliveryAddress") String deliveryAddress
    );

    /**
     * 查询用户健康档案列表
     */
    @POST(BASE_URL_HOME + "/queryUserList")
    @FormUrlEncoded
    Flowable<ResultListModel<HealthRecordModel>> queryUserList(
            @Field("archivesCreator") String archivesCreator
    );

    /**
     * 查询用户基本资料
     */
    @POST(BASE_URL_HOME + "/queryUserHealthBasic")
    @FormUrlEncoded
    Flowable<ResultDataModel<HealthRecordModel>> queryUserHealthBasic(
            @Field("userId") String userId
    );

    /**
     * 按类型查询基础数据列表
     */
    @POST(BASE_URL_HOME_COMMON + "/queryBasicDataList")
    @FormUrlEncoded
    Flowable<ResultListModel<HealthBasicDataModel>> queryBasicDataList(
            @Field("dataType") String dataType
    );

    /**
     * 查询职业列表
     */
    @GET(BASE_URL_HOME_COMMON + "/queryBasicJobList")
    Flowable<ResultListModel<HealthBasicDataModel>> queryBasicJobList();

    /**
     * 添加用户资料
     */
    @POST(BASE_URL_HOME + "/addHealthBasic")
    @FormUrlEncoded
    Flowable<BaseModel> addHealthBasic(
            @Field("archivesCreator") String archivesCreator,
            @Field("userName") String userName,
            @Field("relation") String relation,
            @Field("sex") String sex,
            @Field("birthday") String birthday,
            @Field("phone") String phone,
            @Field("cardType") String cardType,
            @Field("careNumber") String careNumber,
            @Field("job") String job,
            @Field("jobOther") String jobOther,
            @Field("drugAllergy") String drugAllergy,
            @Field("drugAllergyOther") String drugAllergyOther,
            @Field("foodAllergy") String foodAllergy,
            @Field("foodAllergyOther") String foodAllergyOther,
            @Field("pastMedicalHistory") String pastMedicalHistory,
            @Field("pastMedicalHistoryOther") String pastMedicalHistoryOther,
            @Field("familyMedicalHistory") String familyMedicalHistory,
            @Field("familyMedicalHistoryOther") String familyMedicalHistoryOther,
            @Field("diet") String diet,
            @Field("dietOther") String dietOther,
            @Field("smoke") String smoke,
            @Field("drink") String drink,
            @Field("stayUpLate") String stayUpLate
    );

    /**
     * 更新用户资料
     */
    @POST(BASE_URL_HOME + "/updateHealthBasic")
    @FormUrlEncoded
    Flowable<BaseModel> updateHealthBasic(
            @Field("archivesCreator") String archivesCreator,
            @Field("userId") String userId,
            @Field("sex") String sex,
            @Field("birthday") String birthday,
            @Field("phone") String phone,
            @Field("cardType") String cardType,
            @Field("careNumber") String careNumber,
            @Field("job") String job,
            @Field("jobOther") String jobOther,
            @Field("drugAllergy") String drugAllergy,
            @Field("drugAllergyOther") String drugAllergyOther,
            @Field("foodAllergy") String foodAllergy,
            @Field("foodAllergyOther") String foodAllergyOther,
            @Field("pastMedicalHistory") String pastMedicalHistory,
            @Field("pastMedicalHistoryOther") String pastMedicalHistoryOther,
            @Field("familyMedicalHistory") String familyMedicalHistory,
            @Field("familyMedicalHistoryOther") String familyMedicalHistoryOther,
            @Field("diet") String diet,
            @Field("dietOther") String dietOther,
            @Field("smoke") String smoke,
            @Field("drink") String drink,
            @Field("stayUpLate") String stayUpLate
    );

    /**
     * 修改基本资料状态
     */
    @POST(BASE_URL_HOME + "/updateHealthBasicStatus")
    @FormUrlEncoded
    Flowable<BaseModel> updateHealthBasicStatus(
            @Field("userId") String userId
    );

    /**
     * 查询用户身体数据列表
     */
    @POST(BASE_URL_HOME + "/queryBodyDataList")
    @FormUrlEncoded
    Flowable<ResultListModel<HealthBodyDataModel>> queryBodyDataList(
            @Field("userId") String userId,
            @Field("type") String type
    );

    /**
     * 查询用户身体数据历史数据
     */
    @POST(BASE_URL_HOME + "/queryBodyDataHistory")
    @FormUrlEncoded
    Flowable<ResultListModel<HealthBodyDataModel>> queryBodyDataHistory(
            @Field("userId") String userId,
            @Field("type") String type
    );

    /**
     * 添加身体数据
     */
    @POST(BASE_URL_HOME + "/addBodyData")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> addBodyData(
            @Field("userId") String userId,
            @Field("weight") String weight,
            @Field("height") String height,
            @Field("stepNumber") String stepNumber,
            @Field("heartRate") String heartRate,
            @Field("lowPressure") String lowPressure,
            @Field("highPressure") String highPressure,
            @Field("bloodSugar") String bloodSugar
    );

    /**
     * 添加收藏
     */
    @POST(BASE_URL_MY_CABANA + "/addCollect")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> addCollect(
            @Field("cabanaId") String cabanaId,
            @Field("userId") String userId,
            @Field("collect") String collect
    );

    /**
     * 蜗屋交互
     */
    @POST(BASE_URL_MY_CABANA + "/addInteraction")
    @FormUrlEncoded
    Flowable<ResultDataModel<Integer>> addInteraction(
            @Field("cabanaId") String cabanaId,
            @Field("userId") String userId,
            @Field("share") String share,
            @Field("shareMode") String shareMode,
            @Field("message") String message
    );

}
