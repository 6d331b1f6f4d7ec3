/*
 * Holds a reply whose resultData has three wrappers, one per kind of followed item: users, topics
 * and farms. Each wrapper holds a list of its own item class: ListBeanX, ListBeanXX and ListBean.
 * A caller reads the getter that matches its request and treats the other two as possibly null.
 * Topic items here carry their counts as ints, while HotTopicRes keeps the same counts as strings.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

/**
 * What the user follows; only the list of the asked kind (friends, topics or farms) is filled.
 */
public class GetMyAttentionInfoRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * Set for a request about followed users; null for the other kinds.
         */
        private FriendUserDOListBean friendUserDOList;
        /**
         * Set for a request about followed topics; null for the other kinds.
         */
        private TopicDOListBean topicDOList;
        /**
         * Set for a request about followed farms; null for the other kinds.
         */
        private FarmAttentionDOListBean farmAttentionDOList;

        public FriendUserDOListBean getFriendUserDOList() {
            return friendUserDOList;
        }

        public void setFriendUserDOList(FriendUserDOListBean friendUserDOList) {
            this.friendUserDOList = friendUserDOList;
        }

        public TopicDOListBean getTopicDOList() {
            return topicDOList;
        }

        public void setTopicDOList(TopicDOListBean topicDOList) {
            this.topicDOList = topicDOList;
        }

        public FarmAttentionDOListBean getFarmAttentionDOList() {
            return farmAttentionDOList;
        }

        public void setFarmAttentionDOList(FarmAttentionDOListBean farmAttentionDOList) {
            this.farmAttentionDOList = farmAttentionDOList;
        }

        public static class FriendUserDOListBean {

            /**
             * The list can be null even when its wrapper is set, so check both levels before
             * iterating.
             */
            private List<ListBeanX> list;

            public List<ListBeanX> getList() {
                return list;
            }

            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            public static class ListBeanX {

                /**
                 * Id of the followed user, kept as text and compared with equals.
                 */
                private String userId;
                private String nickName;
                private String headPicUrl;

                public String getUserId() {
                    return userId;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getHeadPicUrl() {
                    return headPicUrl;
                }

                public void setHeadPicUrl(String headPicUrl) {
                    this.headPicUrl = headPicUrl;
                }
            }
        }

        public static class TopicDOListBean {

            private List<ListBeanXX> list;

            public List<ListBeanXX> getList() {
                return list;
            }

            public void setList(List<ListBeanXX> list) {
                this.list = list;
            }

            public static class ListBeanXX {

                /**
                 * Topic id as text, the same kind of value HotTopicRes items carry.
                 */
                private String topicId;
                private String title;
                /**
                 * An int here, so an absent count reads as 0; HotTopicRes holds the same count as
                 * a String.
                 */
                private int discussCount;
                /**
                 * Also an int that reads as 0 when absent, unlike the String form in HotTopicRes.
                 */
                private int attentionCount;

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

                public int getDiscussCount() {
                    return discussCount;
                }

                public void setDiscussCount(int discussCount) {
                    this.discussCount = discussCount;
                }

                public int getAttentionCount() {
                    return attentionCount;
                }

                public void setAttentionCount(int attentionCount) {
                    this.attentionCount = attentionCount;
                }
            }
        }

        public static class FarmAttentionDOListBean {

            /**
             * Like the other two lists, this can be null even when the wrapper exists.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {

                /**
                 * Farm id as text, compared with equals.
                 */
                private String farmId;
                private String farmName;
                /**
                 * Picture address of the farm, returned unchanged.
                 */
                private String farmHeadUrl;

                public String getFarmId() {
                    return farmId;
                }

                public void setFarmId(String farmId) {
                    this.farmId = farmId;
                }

                public String getFarmName() {
                    return farmName;
                }

                public void setFarmName(String farmName) {
                    this.farmName = farmName;
                }

                public String getFarmHeadUrl() {
                    return farmHeadUrl;
                }

                public void setFarmHeadUrl(String farmHeadUrl) {
                    this.farmHeadUrl = farmHeadUrl;
                }
            }
        }
    }
}
