/*
 * Gathers the app's shared constants in one class: string keys for passing values between screens
 * and for user data, integer codes for requests, results and update events, label arrays whose
 * positions stand for choices, and page addresses. Everything is static, so callers read values
 * straight from the class without creating it. Only two string fields are non-final and can change
 * at runtime.
 */
package com.garrolia.wisdomFarm.base;

import com.garrolia.wisdomFarm.R;

public class Constant {

    public static final String LOG_TAG = "wisdomFarm";
    public static final String USER_ID = "userId";
    /**
     * Drawable resource id resolved at build time through the generated R class, for use as an
     * error image.
     */
    public static final int ERROR_RES = R.drawable.default_pic;

    /**
     * Two distinct mode values, 1 and 2, so a caller can branch on whether a refresh or a
     * load-more was asked for.
     */
    public static final int REFRESH = 1;
    public static final int LOAD_MORE = 2;

    //region request & result
    public static final int BASE_INFO_REQUEST = 100;
    public static final int ADD_NEW_RECORD_REQUEST = 101;

    /**
     * Codes repeat here: 100 is used by four request constants and 200 by three result constants,
     * so a code alone cannot tell which of these constants it came from without knowing the screen
     * involved.
     */
    public static final int MY_ADDRESS_LIST_REQUEST = 100;
    public static final int MY_ADDRESS_LIST_RESULT = 200;
    public static final int EDIT_ADDRESS_RESULT = 200;
    public static final int HEALTH_BASIC_DATA_RESULT = 200;
    public static final int FARM_SELF_MENTION_REQUEST = 100;

    public static final int MARKET_EDIT_ORDER_REQUEST = 100;
    //endregion

    public static final int NORMAL = 0;
    public static final int MINE = 2;

    /**
     * Event codes run from 100 to 109 with no gaps or repeats among themselves, though 100 and 101
     * also appear as request codes above.
     */
    public static final int ORDER_UPDATE = 100;
    public static final int ORDER_DELETE = 101;
    public static final int SUBSCRIBE_SUCCESS = 102;
    public static final int OFFLINE = 103;
    public static final int FARM_MANAGE_UPDATE = 104;
    public static final int UPDATE_SHOP_CAR = 105;
    public static final int RECORDS_UPDATE = 106;
    public static final int BALANCE_UPDATE = 107;
    public static final int MARKET_UPDATE = 108;
    public static final int FARM_UPDATE = 109;

    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final int CHOOSE_ADDRESS = 1;
    /**
     * Index 0 is default order, 1 is price ascending and 2 is price descending.
     */
    public static final String[] SCREEN_FORMATS = new String[]{"默认排序", "价格升序", "价格降序"};
    /**
     * Code strings "1" to "4", one per purpose, kept as strings rather than ints.
     */
    public static final String REGISTER_CODE = "1";
    public static final String MESSAGE_LOGIN = "2";
    public static final String CHANGE_PWD_CODE = "3";
    public static final String CHANGE_PAY_PWD_CODE = "4";
    public static final String[] SEX = new String[]{"男", "女"};
    public static final String[] RELATIONS = new String[]{"本人", "爸爸", "妈妈", "孩子", "亲戚", "朋友"};
    /**
     * Each option list runs from none upward, so a larger index means a higher frequency or
     * amount.
     */
    public static final String[] SMOKES = new String[]{"从不吸烟", "偶尔吸烟", "每天<3支", "每天3-5支", "每天5-10支", "每天10-20支", "每天>20支"};
    public static final String[] DRINKS = new String[]{"从不喝酒", "偶尔喝酒", "每天1两", "每天2-3两", "每天半斤", "每天1斤", "每天>1斤"};
    public static final String[] STAYUPLATE = new String[]{"从不熬夜", "偶尔熬夜", "每月<5次", "每月5-10次", "每月>10次"};
    /**
     * Same tabs as BODY_TABS plus the step tab at index 3, so every later tab sits one index
     * higher here; the last label in both arrays starts with a space.
     */
    public static final String[] BODY_TABS_SELF = new String[]{"体重", "身高", "体重指数", "步数", "心率", "血压", " 血糖"};
    public static final String[] BODY_TABS = new String[]{"体重", "身高", "体重指数", "心率", "血压", " 血糖"};
    public static final String[] ORDER_TYPES = new String[]{"全部", "待付款", "待发货", "待收货"};
    public static final String[] CERTIFICATE_TYPES = new String[]{"身份证"};

    //region IntentRelation
    public static final String SELF = "self";
    public static final String PRODUCT_ID = "productId";
    public static final String FARM_ID = "farmId";
    public static final String FARM_PRODUCT_MODEL = "farmProductModel";
    public static final String FARM_GOODS_SUBSCRIBED_ORDER = "farmGoodsSubscribedOrder";
    public static final String MARKET_SETTLEMENT_MODEL = "marketSettlementModel";
    public static final String ADDRESS_TYPE = "addressType";
    public static final String ADDRESS_MODEL_KEY = "addressModel";
    public static final String FARM_SUBSCRIBE_ORDER = "farmSubscribeOrder";
    public static final String ORDER_COME_FROM = "orderComeFrom";
    /**
     * Order origin values: "1" for farm and "2" for market.
     */
    public static final String ORDER_COME_FROM_FARM = "1";
    public static final String ORDER_COME_FROM_MARKET = "2";
    public static final String PAY_RESULT = "payResult";
    /**
     * Payment outcome codes: 0 for success, 1 for failure.
     */
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_WRONG = 1;
    public static final String PAY_RESULT_COME_FROM = "payResultComeFrom";
    public static final String HEALTH_DATA_TYPE = "dataType";
    public static final String BODY_TYPE = "bodyType";
    public static final String HEALTH_BASIC_DATA_CONTENT = "healthBasicDataContent";
    public static final String HEALTH_BASIC_DATA_CONTENT_OTHER = "healthBasicDataContentOther";
    public static final String FARM_ONE_LEVEL_ID = "farmOneLevelId";
    public static final String VARIETIES_ID = "varietiesId";
    public static final String MARKET_ONE_LEVEL_ID = "marketOneLevelId";
    public static final String MARKET_ORDER_DETAIL = "marketOrderDetail";
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_STATUS = "orderStatus";
    public static final String HEALTH_RECORD_MODEL = "healthRecordModel";
    public static final String ORDER_NO = "orderNo";
    public static final String FARM_DETAIL_MODEL = "farmDetailModel";
    public static final String FARM_SUBSCRIBED_DETAIL = "farmSubscribedDetail";
    public static final String SCREEN_ONE_LEVEL_ID = "oneLevelId";
    public static final String SCREEN_TWO_LEVEL_ID = "twoLevelId";
    public static final String SCREEN_IDS = "ids";
    public static final String IS_ONLINE = "isOnline";
    public static final String USER_DETAIL_MODEL_KEY = "userDetailModel";
    public static final String FARM_MANAGE_PRODUCT_MODEL = "farmManageProductModel";
    public static final String MARKET_ORDER_LIST = "marketOrderList";
    //endregion

    //region userBasic data
    public static final String TOKEN = "token";
    public static final String PASSWORD = "password";
    public static final String PHONE = "phone";
    //endregion

    public static final String REGISTER_AGREEMENT = "http://www.farm-app.example/wap/agreementUser.html";
    public static final String REGISTER_PRIVACY = "http://www.farm-app.example/wap/privacy.html";
    public static final String SUBSCRIBE_AGREEMENT = "http://www.farm-app.example/wap/agreementShopping.html";
    public static final String DOWN_LINK = "http://www.farm-app.example/wap/download.html";
    /**
     * Non-final and initially empty, these hold a value that any code can overwrite at runtime and
     * that lasts until the process ends or it is reassigned.
     */
    public static String WX_NEED_ORDER = "";
    public static String WX_NEED_PAY_RESULT_COME_FROM = "";

}
