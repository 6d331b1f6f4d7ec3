package com.garrolia.wisdomFarm.config;

/**
 * 全局配置：EventBus 事件码、页面请求码、第三方 app id，以及微信支付回调前暂存的订单信息。
 * Event codes and request codes are compile-time constants (some screens switch on them) and
 * must stay distinct from each other.
 */
public class Config {

    //region EventBus 事件码（EventBean.getEventCode()）
    /** 登录或退出登录 */
    public static final int EventBus_Code_LoginOrExit = 1001;
    /** 主页切换到好友页 */
    public static final int EventBus_Code_MainFriend = 1002;
    /** 主页切换到商城页 */
    public static final int EventBus_Code_MainGoods = 1003;
    /** 关注/取消关注了某个用户，data 为用户 id */
    public static final int EventBus_Code_Attention = 1004;
    /** 收藏状态改变 */
    public static final int EventBus_Code_Collect = 1005;
    /** 关闭忘记密码相关页面 */
    public static final int EventBus_Code_ColseFogetActivity = 1006;
    /** 删除了一条动态，data 为动态 id */
    public static final int EventBus_Code_DeleteCircle = 1007;
    /** 动态详情有改动 */
    public static final int EventBus_Code_Dynamicdetail = 1008;
    /** 刷新收货地址 */
    public static final int EventBus_Code_FrushAddress = 1009;
    /** 刷新好友圈页 */
    public static final int EventBus_Code_FrushFriendFrag = 1010;
    /** 刷新购物车 */
    public static final int EventBus_Code_FrushShopcar = 1011;
    /** 刷新自提订单列表 */
    public static final int EventBus_Code_Frush_Selfmentionlist = 1012;
    /** 刷新商城订单列表 */
    public static final int EventBus_Code_Frush_Shoporderlist = 1013;
    /** 点赞状态改变 */
    public static final int EventBus_Code_LoveFursh = 1014;
    /** 用户资料已修改 */
    public static final int EventBus_Code_ModifyUserInfo = 1015;
    /** 专栏详情有改动 */
    public static final int EventBus_Code_Subdetail = 1016;
    /** 话题详情有改动 */
    public static final int EventBus_Code_Topicdetail = 1017;
    //endregion

    //region startActivityForResult 请求码
    /** 选择图片或视频 */
    public static final int Request_Code_VideoOrImage = 2001;
    /** 选择健康基础数据 */
    public static final int Request_Code_ChooseBasicData = 2002;
    //endregion

    //region 第三方 app id（占位值：在开放平台申请后替换）
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Final like the codes above; only the two payment fields below change while the app runs.
     */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    //endregion

    /**
     * 微信支付结果页拿不到订单号和来源，发起支付前先暂存在这里（0：商城订单，1：农场认购单）。
     */
    public static String WX_NEED_ORDER = "";
    /**
     * Static and stored nowhere else, so both values are lost if the process restarts before the
     * result page reads them. A second payment started in between overwrites them. Left unset,
     * this reads 0, a shop order.
     */
    public static int WX_NEED_PAY_RESULT_COME_FROM = 0;
}
