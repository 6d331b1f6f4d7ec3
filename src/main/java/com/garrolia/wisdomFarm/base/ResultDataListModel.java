/*
 * Adds a paged resultData to the success and resultCode envelope inherited from BaseModel, so
 * business-error handling stays in the parent while callers read the list, the total and the
 * more-pages flag from the nested holder.
 */
package com.garrolia.wisdomFarm.base;

import java.util.List;

/**
 * 分页列表的返回：resultData 为 {"list": [...], "totalNum": 总条数, "isMore": 1 还有下一页 / 0 没有了}。
 */
public class ResultDataListModel<T> extends BaseModel {

    private ResultData<T> resultData;

    public ResultData<T> getResultData() {
        return resultData;
    }

    public void setResultData(ResultData<T> resultData) {
        this.resultData = resultData;
    }

    public static class ResultData<T> {
        private List<T> list;
        private int totalNum;
        /**
         * An int flag rather than a boolean; compare it with 1. If the field is never set it reads
         * 0, meaning no more pages.
         */
        private int isMore;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getIsMore() {
            return isMore;
        }

        public void setIsMore(int isMore) {
            this.isMore = isMore;
        }
    }
}
