package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Options of one kind of basic health data (jobs, allergies, history and so on).
 */
public class HealthBasicDataRes extends CommonRes {

    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * optionName is the only value the server sends, so it is the key when matching chosen
         * options. select starts false on every freshly parsed item, so earlier choices must be
         * reapplied after a reload.
         */
        private String optionName;
        /**
         * Set on the screen only, never sent by the server.
         */
        private boolean select;

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
