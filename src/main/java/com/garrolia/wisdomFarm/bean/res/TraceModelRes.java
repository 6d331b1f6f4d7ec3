/*
 * Holds one logistics trace reply: a status code, the waybill number and the list of trace steps.
 * Each step carries a time, a place and a text. remark may be null when never set; walking it from
 * index 0 gives the steps in the order the list was filled.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * Logistics trace as the express query answers it: code 200 means found, maIno is the waybill
 * number,
 * remark the trace steps, oldest first.
 */
public class TraceModelRes extends CommonRes {

    private int code;
    private String maIno;
    private List<RemarkBean> remark;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMaIno() {
        return maIno;
    }

    public void setMaIno(String maIno) {
        this.maIno = maIno;
    }

    public List<RemarkBean> getRemark() {
        return remark;
    }

    public void setRemark(List<RemarkBean> remark) {
        this.remark = remark;
    }

    public static class RemarkBean {

        /**
         * The underscored names are kept as they stand. With a field-name JSON mapper such as
         * Gson, renaming these fields changes the keys they bind to.
         */
        private String accept_time;
        private String accept_address;
        private String remark;

        public String getAccept_time() {
            return accept_time;
        }

        public void setAccept_time(String accept_time) {
            this.accept_time = accept_time;
        }

        public String getAccept_address() {
            return accept_address;
        }

        public void setAccept_address(String accept_address) {
            this.accept_address = accept_address;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
