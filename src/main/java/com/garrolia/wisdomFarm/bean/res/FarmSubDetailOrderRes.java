package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;
import com.garrolia.wisdomFarm.bean.FarmOrderModel;
import com.garrolia.wisdomFarm.bean.FarmProductModel;
import com.garrolia.wisdomFarm.bean.SubscriptBean;

/**
 * Response body for the detail of one subscription order, grouping the product, the order and the
 * subscription data in one result.
 */
public class FarmSubDetailOrderRes extends CommonRes{

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * Any of the three parts may be null if the payload leaves it out.
     */
    public static class ResultDataBean {
        private FarmProductModel product;
        private FarmOrderModel order;
        private SubscriptBean subscript;

        public FarmProductModel getProduct() {
            return product;
        }

        public void setProduct(FarmProductModel product) {
            this.product = product;
        }

        public FarmOrderModel getOrder() {
            return order;
        }

        public void setOrder(FarmOrderModel order) {
            this.order = order;
        }

        public SubscriptBean getSubscript() {
            return subscript;
        }

        public void setSubscript(SubscriptBean subscript) {
            this.subscript = subscript;
        }


    }
}
