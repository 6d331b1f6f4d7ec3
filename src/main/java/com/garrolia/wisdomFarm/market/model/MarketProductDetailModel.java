/*
 * Holds one product's detail payload: the product itself plus two picture lists, one kept as
 * banner images and one as detail images. All three fields are plain references set and returned
 * as is, so each stays null until its setter is called. The product type is the bean-package
 * MarketProductModel.
 */
package com.garrolia.wisdomFarm.market.model;

import com.garrolia.wisdomFarm.bean.MarketProductModel;
import com.garrolia.wisdomFarm.farm.model.PicListModel;

import java.util.List;

/**
 * 商品详情
 *
 */

public class MarketProductDetailModel {

    private MarketProductModel shopping;         // 商品信息
    private List<PicListModel> shopBannerPic;       // 轮播图
    private List<PicListModel> shopPicDetail;  // 商品详情图

    public MarketProductModel getShopping() {
        return shopping;
    }

    public void setShopping(MarketProductModel shopping) {
        this.shopping = shopping;
    }

    public List<PicListModel> getShopBannerPic() {
        return shopBannerPic;
    }

    public void setShopBannerPic(List<PicListModel> shopBannerPic) {
        this.shopBannerPic = shopBannerPic;
    }

    public List<PicListModel> getShopPicDetail() {
        return shopPicDetail;
    }

    public void setShopPicDetail(List<PicListModel> shopPicDetail) {
        this.shopPicDetail = shopPicDetail;
    }
}
