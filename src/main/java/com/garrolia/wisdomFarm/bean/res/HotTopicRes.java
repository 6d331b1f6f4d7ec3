/*
 * Holds a reply whose resultData wraps one page of topic items, each with an id, title,
 * description, picture address and two counts. The items are Serializable, so a single topic can
 * be serialized on its own. The counts are Strings here, unlike the ints in GetMyAttentionInfoRes.
 * Arithmetic on them needs Integer.parseInt, which throws NumberFormatException on null or
 * non-numeric text.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.io.Serializable;
import java.util.List;

/**
 * One page of topics.
 */
public class HotTopicRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * No total comes with the page, so the size of this list is the only paging hint here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String topicId;
            private String title;
            private String description;
            private String smallPicUrl;
            /**
             * Text such as "12", returned as set, so it can be shown without conversion.
             */
            private String discussCount;
            private String attentionCount;

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getSmallPicUrl() {
                return smallPicUrl;
            }

            public void setSmallPicUrl(String smallPicUrl) {
                this.smallPicUrl = smallPicUrl;
            }

            public String getDiscussCount() {
                return discussCount;
            }

            public void setDiscussCount(String discussCount) {
                this.discussCount = discussCount;
            }

            public String getAttentionCount() {
                return attentionCount;
            }

            public void setAttentionCount(String attentionCount) {
                this.attentionCount = attentionCount;
            }
        }
    }
}
