/*
 * Models a response whose resultData groups one MarketProductModel, stored under shopping, with
 * three lists: banner pictures, detail pictures and a video list of unknown element type. Data
 * moves only by assignment: each setter stores the reference it is given and each getter returns
 * it, with no list created, copied or checked. As a result, resultData and all four members of
 * ResultDataBean are null until set. The picture beans inside the lists follow the same
 * pass-through pattern.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.MarketProductModel;

import java.util.List;

public class ShopDetailRes extends CommonRes {

    /**
     * Null until set, so calling getResultData().getShopping() throws NullPointerException on a
     * response that lacks it.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        private MarketProductModel shopping;
        private List<ShopBannerPicBean> shopBannerPic;
        /**
         * Wildcard element type: elements can be read only as Object, and setVideo accepts a list
         * of any element type.
         */
        private List<?> video;
        private List<ShopPicDetailBean> shopPicDetail;

        public MarketProductModel getShopping() {
            return shopping;
        }

        public void setShopping(MarketProductModel shopping) {
            this.shopping = shopping;
        }

        public List<ShopBannerPicBean> getShopBannerPic() {
            return shopBannerPic;
        }

        public void setShopBannerPic(List<ShopBannerPicBean> shopBannerPic) {
            this.shopBannerPic = shopBannerPic;
        }

        /**
         * Through List<?> a caller cannot add any element except null, but the underlying list is
         * the same object that was set.
         */
        public List<?> getVideo() {
            return video;
        }

        public void setVideo(List<?> video) {
            this.video = video;
        }

        public List<ShopPicDetailBean> getShopPicDetail() {
            return shopPicDetail;
        }

        public void setShopPicDetail(List<ShopPicDetailBean> shopPicDetail) {
            this.shopPicDetail = shopPicDetail;
        }




        /**
         * Only picId and picUrl are typed as String, and picType as int. The other six fields are
         * Object and hold whatever was set, so readers need an instanceof check before casting.
         */
        public static class ShopBannerPicBean {

            private String picId;
            private String picUrl;
            private Object picLinkUrl;
            private Object picBusinessId;
            /**
             * An int picType reads 0 if never set, so an unset type and a type of 0 look the same.
             */
            private int picType;
            private Object dataFlag;
            private Object picSize;
            private Object imgWidth;
            private Object imgHeight;

            public String getPicId() {
                return picId;
            }

            public void setPicId(String picId) {
                this.picId = picId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public Object getPicLinkUrl() {
                return picLinkUrl;
            }

            public void setPicLinkUrl(Object picLinkUrl) {
                this.picLinkUrl = picLinkUrl;
            }

            public Object getPicBusinessId() {
                return picBusinessId;
            }

            public void setPicBusinessId(Object picBusinessId) {
                this.picBusinessId = picBusinessId;
            }

            public int getPicType() {
                return picType;
            }

            public void setPicType(int picType) {
                this.picType = picType;
            }

            public Object getDataFlag() {
                return dataFlag;
            }

            public void setDataFlag(Object dataFlag) {
                this.dataFlag = dataFlag;
            }

            public Object getPicSize() {
                return picSize;
            }

            public void setPicSize(Object picSize) {
                this.picSize = picSize;
            }

            /**
             * Returned as Object; casting it straight to a number type throws ClassCastException
             * if the stored value is, for example, a String.
             */
            public Object getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(Object imgWidth) {
                this.imgWidth = imgWidth;
            }

            public Object getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(Object imgHeight) {
                this.imgHeight = imgHeight;
            }
        }


        /**
         * Declares the same nine fields, types and accessors as ShopBannerPicBean but shares no
         * supertype with it, so a method taking one cannot take the other without an adapter.
         */
        public static class ShopPicDetailBean {

            private String picId;
            private String picUrl;
            private Object picLinkUrl;
            private Object picBusinessId;
            /**
             * An int picType defaults to 0 when never set, the same as in the banner class.
             */
            private int picType;
            private Object dataFlag;
            private Object picSize;
            private Object imgWidth;
            private Object imgHeight;

            public String getPicId() {
                return picId;
            }

            public void setPicId(String picId) {
                this.picId = picId;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public Object getPicLinkUrl() {
                return picLinkUrl;
            }

            public void setPicLinkUrl(Object picLinkUrl) {
                this.picLinkUrl = picLinkUrl;
            }

            public Object getPicBusinessId() {
                return picBusinessId;
            }

            public void setPicBusinessId(Object picBusinessId) {
                this.picBusinessId = picBusinessId;
            }

            public int getPicType() {
                return picType;
            }

            public void setPicType(int picType) {
                this.picType = picType;
            }

            public Object getDataFlag() {
                return dataFlag;
            }

            public void setDataFlag(Object dataFlag) {
                this.dataFlag = dataFlag;
            }

            public Object getPicSize() {
                return picSize;
            }

            public void setPicSize(Object picSize) {
                this.picSize = picSize;
            }

            public Object getImgWidth() {
                return imgWidth;
            }

            public void setImgWidth(Object imgWidth) {
                this.imgWidth = imgWidth;
            }

            /**
             * Like every accessor here, returns the stored reference without conversion or
             * copying.
             */
            public Object getImgHeight() {
                return imgHeight;
            }

            public void setImgHeight(Object imgHeight) {
                this.imgHeight = imgHeight;
            }
        }


    }
}
