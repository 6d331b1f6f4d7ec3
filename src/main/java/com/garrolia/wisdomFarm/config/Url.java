/*
 * Keeps the server's base address and the relative path of every endpoint, grouped by feature. A
 * request address is BASE_URL followed by one of these paths, so BASE_URL must end in a slash and
 * no path starts with one. BASE_URL is read from a system property once, when the class is first
 * loaded, so setting the property later has no effect. Every other value is a compile-time
 * constant that Java copies into the classes using it, so changing one means recompiling those
 * callers.
 */
package com.garrolia.wisdomFarm.config;

/**
 * 服务器地址与接口路径。BASE_URL 取自系统属性 "wisdomfarm.baseUrl"（默认本机的后台替身
 * stubs/backend/BackendServer），各接口常量是拼在 BASE_URL 后面的相对路径。
 * 路径里带 "common/method" 的接口不需要登录，其余接口要带 token。
 */
public class Url {
    /**
     * The default ends in a slash. A property value without the trailing slash would run host and
     * path together: a base ending in a port, joined with user/common/method/login, would glue the
     * port number directly onto user.
     */
    public static final String BASE_URL = System.getProperty("wisdomfarm.baseUrl", "http://127.0.0.1:8089/");

    // 用户：登录、注册、验证码、密码
    public static final String login = "user/common/method/login";
    /**
     * login, register and getMessage all sit under user/common/method, so by the path rule they go
     * out without a token.
     */
    public static final String register = "user/common/method/register";
    public static final String getMessage = "user/common/method/getMessage";
    /**
     * Both password changes sit under my/common/method, so they need no token. Their constant
     * names differ from their path tails, e.g. modifyPass maps to updateLoginPwd.
     */
    public static final String modifyPass = "my/common/method/updateLoginPwd";
    public static final String modifyPayPass = "my/common/method/updatePayPwd";

    // 我的：资料、地址、余额、订单、反馈
    public static final String queryUserInfo = "my/queryUserInfo";
    public static final String updateUserInfo = "my/updateUserInfo";
    public static final String uploadUserHeadPic = "my/uploadUserHeadPic";
    /**
     * In this group, only the province, city and area lookups and contactMy are under
     * common/method. Every other my/ path here needs a token.
     */
    public static final String queryProvinceList = "my/common/method/queryProvinceList";
    public static final String queryCityList = "my/common/method/queryCityList";
    public static final String queryAreaList = "my/common/method/queryAreaList";
    public static final String myAddressList = "my/myAddressList";
    /**
     * Listed with the address calls but lives under shop/, while updating an address uses my/.
     * Each prefix must stay as written.
     */
    public static final String addUserAddress = "shop/addUserAddress";
    public static final String updateUserAddress = "my/updateUserAddress";
    public static final String queryUserBalance = "my/queryUserBalance";
    public static final String queryUserAccountDetail = "my/queryUserAccountDetail";
    public static final String myShopOrderList = "my/myShopOrderList";
    public static final String myFosterOrderList = "my/myFosterOrderList";
    public static final String orderDetail = "my/orderDetail";
    public static final String myLogistics = "my/myLogistics";
    public static final String queryUserAfterSaleList = "my/queryUserAfterSaleList";
    public static final String addFeedBack = "my/addFeedBack";
    public static final String contactMy = "my/common/method/contactMy";
    public static final String getMyCollectInfo = "my/getMyCollectInfo";

    // 应用版本、文件
    public static final String getAppVersion = "app/common/method/getAppVersion";
    /**
     * Like getAppVersion, this path is under common/method, so it can be called before login.
     */
    public static final String sendAppVersion = "app/common/method/sendAppVersion";
    /**
     * Unlike the version calls beside it, uploadFile needs a token.
     */
    public static final String uploadFile = "file/uploadFile";

    // 首页
    public static final String queryHomeBanner = "home/common/method/queryHomePageBanner";
    /**
     * All three home calls are open paths. The banner constant's name drops the Page that its path
     * keeps.
     */
    public static final String queryHotRecommend = "home/common/method/queryHotRecommend";
    public static final String getInfoForKeyWords = "home/common/method/getInfoForKeyWords";

    // 健康
    public static final String queryUserList = "home/queryUserList";
    /**
     * The first nine health paths sit under home/ and the last six under health/. Only the basic
     * data list, the job list and getBalancedDiet are open; the user's own health data and records
     * need a token.
     */
    public static final String queryUserHealthBasic = "home/queryUserHealthBasic";
    public static final String queryBasicDataList = "home/common/method/queryBasicDataList";
    public static final String queryBasicJobList = "home/common/method/queryBasicJobList";
    public static final String addHealthBasic = "home/addHealthBasic";
    public static final String updateHealthBasic = "home/updateHealthBasic";
    public static final String updateHealthBasicStatus = "home/updateHealthBasicStatus";
    public static final String queryBodyDataHistory = "home/queryBodyDataHistory";
    public static final String addBodyData = "home/addBodyData";
    public static final String getUserHealthValueRecord = "health/getUserHealthValueRecord";
    public static final String getHealthValueTaskList = "health/getHealthValueTaskList";
    public static final String getBalancedDiet = "health/common/method/getBalancedDiet";
    public static final String getDailyEat = "health/getDailyEat";
    public static final String getDailyEnergy = "health/getDailyEnergy";

    // 商城
    public static final String queryShoppingMallBanner = "shop/common/method/queryShoppingMallBanner";
    /**
     * This path and queryFarmOneLevel below share the tail common/method/queryOneLevelList and
     * differ only in the shop/ or farm/ prefix.
     */
    public static final String queryOneLevelList = "shop/common/method/queryOneLevelList";
    public static final String queryShoppingMallList = "shop/common/method/queryShoppingMallList";
    public static final String queryShoppingMallDetail = "shop/common/method/queryShoppingMallDetail";
    /**
     * From the cart count on, no shop path is under common/method, so each one needs a token.
     */
    public static final String queryUserShopCartCount = "shop/queryUserShopCartCount";
    public static final String addShopCart = "shop/addShopCart";
    public static final String queryShopCartList = "shop/queryShopCartList";
    public static final String updateShopCartStatus = "shop/updateShopCartStatus";
    public static final String settlement = "shop/settlement";
    public static final String placeOrder = "shop/placeOrder";
    /**
     * shopPay and farmPay both end in pay, and the two order-status paths both end in
     * updateOrderStatus. Only the first segment tells shop from farm.
     */
    public static final String shopPay = "shop/pay";
    public static final String updateShopOrderStatus = "shop/updateOrderStatus";
    public static final String addAfterSale = "shop/addAfterSale";
    /**
     * The two pay/order paths here differ only by a wx/ segment after pay/order/, and both keep
     * shopAli in them.
     */
    public static final String aliMallPayOrder = "pay/order/shopAli/pay/order";
    public static final String wChatPay = "pay/order/wx/shopAli/pay/order";

    // 农场：认养、自提
    public static final String queryFarmDetail = "farm/common/method/queryFarmDetail";
    /**
     * The first nine farm paths, through addVideoPlayCount, are open. From addFarmVideoComment on,
     * each farm path needs a token.
     */
    public static final String queryFarmProductList = "farm/common/method/queryFarmProductList";
    public static final String queryProductDetail = "farm/common/method/queryProductDetail";
    public static final String queryFarmBanner = "farm/common/method/queryFarmBanner";
    public static final String queryFarmOneLevel = "farm/common/method/queryOneLevelList";
    public static final String queryProductList = "farm/common/method/queryProductList";
    public static final String getFarmHomePageVideo = "farm/common/method/getFarmHomePageVideo";
    public static final String getFarmVideoCommentList = "farm/common/method/getFarmVideoCommentList";
    /**
     * Counting a play is an open path, so it can be sent without a token.
     */
    public static final String addVideoPlayCount = "farm/common/method/addVideoPlayCount";
    public static final String addFarmVideoComment = "farm/addFarmVideoComment";
    public static final String delFarmVideoComment = "farm/delFarmVideoComment";
    public static final String addFarmAttention = "farm/addFarmAttention";
    public static final String goToPay = "farm/goToPay";
    public static final String farmPay = "farm/pay";
    public static final String queryFosterFarmList = "farm/queryFosterFarmList";
    public static final String queryFosterInfo = "farm/queryFosterInfo";
    public static final String updateFarmOrderStatus = "farm/updateOrderStatus";
    public static final String selectFarmFosterProductDetails = "farm/selectFarmFosterProductDetails";
    public static final String selectInventoryRecordList = "farm/selectInventoryRecordList";
    public static final String selectFosterProductOrderAmount = "farm/selectFosterProductOrderAmount";
    public static final String selectIncomeRecord = "farm/selectIncomeRecord";
    public static final String selectSellList = "farm/selectSellList";
    /**
     * toSellOperation and sellOperation differ only by the to prefix but are distinct endpoints.
     * Swapping them calls the wrong step.
     */
    public static final String toSellOperation = "farm/toSellOperation";
    public static final String sellOperation = "farm/sellOperation";
    public static final String lowerShelfOperation = "farm/lowerShelfOperation";
    public static final String selfMentionOperation = "farm/selfMentionOperation";
    public static final String selectExtractList = "farm/selectExtractList";
    public static final String cancelMention = "farm/cancelMention";
    public static final String confirmDeliveryOfGoods = "farm/confirmDeliveryOfGoods";
    /**
     * Same pattern as the shop pay paths: the second path inserts wx/ after pay/order/ and keeps
     * farmFosterAli.
     */
    public static final String farmFosterAli = "pay/order/farmFosterAli/pay/order";
    public static final String farmFosterAliWx = "pay/order/wx/farmFosterAli/pay/order";

    // 朋友圈：动态、评论、点赞、举报、关注、话题
    public static final String getDynamicList = "friend/common/method/getDynamicList";
    /**
     * In the friend group the open paths are the dynamic and comment lists, addShareInfo,
     * getFriendInfo, getHomePageTopics, getTopicDetail and getSubjectTopicSearch. Every other
     * friend path needs a token.
     */
    public static final String getDynamicCommentList = "friend/common/method/getDynamicCommentList";
    public static final String addDynamic = "friend/addDynamic";
    public static final String addDynamicComment = "friend/addDynamicComment";
    public static final String delDynamicOrComment = "friend/delDynamicOrComment";
    public static final String addPraise = "friend/addPraise";
    public static final String addSysInform = "friend/addSysInform";
    /**
     * The only add call in this group under common/method, so it goes out without a token.
     */
    public static final String addShareInfo = "friend/common/method/addShareInfo";
    public static final String addUserAttention = "friend/addUserAttention";
    public static final String getFriendInfo = "friend/common/method/getFriendInfo";
    public static final String getMyAttentionInfo = "friend/getMyAttentionInfo";
    public static final String getFriendFanInfo = "friend/getFriendFanInfo";
    public static final String getMyFriendCountInfo = "friend/getMyFriendCountInfo";
    public static final String getHomePageTopics = "friend/common/method/getHomePageTopics";
    /**
     * Open path, so a topic header can be fetched without a token.
     */
    public static final String getTopicDetail = "friend/common/method/getTopicDetail";
    public static final String addDynamicAttention = "friend/addDynamicAttention";
    public static final String getSubjectTopicSearch = "friend/common/method/getSubjectTopicSearch";

    // 特色专题
    public static final String getHomePageSubjects = "subject/common/method/getHomePageSubjects";
    /**
     * All four subject reads are open. Adding or deleting a comment and following a subject need a
     * token.
     */
    public static final String getRecommendSubjects = "subject/common/method/getRecommendSubjects";
    public static final String getSpecialSubjectInfo = "subject/common/method/getSpecialSubjectInfo";
    public static final String getSubjectCommentList = "subject/common/method/getSubjectCommentList";
    public static final String addSubjectComment = "subject/addSubjectComment";
    public static final String deleteSubjectComment = "subject/deleteSubjectComment";
    public static final String addSubjectAttention = "subject/addSubjectAttention";

    // 我的小屋
    public static final String queryCabanaCityList = "myCabana/common/method/queryCabanaCityList";
    /**
     * Both cabana lists are open, while addCollect and addInteraction need a token.
     */
    public static final String queryMyCabanaList = "myCabana/common/method/queryMyCabanaList";
    public static final String addCollect = "myCabana/addCollect";
    public static final String addInteraction = "myCabana/addInteraction";

    // 直播
    public static final String getUserLivePermission = "live/getUserLivePermission";
    /**
     * getLiveSign and getLiveRoomList map to the path tails getSign and getRoomList, not to their
     * constant names. Of the live paths, only the room list is open.
     */
    public static final String getLiveSign = "live/getSign";
    /**
     * This is live/login, a path separate from the user/ login, and it needs a token.
     */
    public static final String liveLogin = "live/login";
    public static final String openOrCloseLiveRoom = "live/openOrCloseLiveRoom";
    public static final String getLiveRoomList = "live/common/method/getRoomList";
    /**
     * Maps to live/updatePraise and needs a token like the other live calls except the room list.
     */
    public static final String updateLivePraise = "live/updatePraise";
}
