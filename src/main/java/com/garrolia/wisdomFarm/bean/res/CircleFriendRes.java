/*
 * Wraps one reply whose resultData holds a total and a list of ListBean items. The same ListBean
 * class serves for posts and for comments, so which id, type and author-picture fields are set
 * depends on the kind of item. ListBean and its attachment class implement Serializable, so a
 * single item can be serialized on its own; ResultDataBean and the outer reply do not. No getter
 * derives or checks a value, and unset int fields read as 0.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.io.Serializable;
import java.util.List;

/**
 * One page of friends-circle posts or of comments; total counts all items, not only this page.
 */
public class CircleFriendRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    /**
     * This class is not Serializable, unlike ListBean, so only single items can be serialized, not
     * the whole page.
     */
    public static class ResultDataBean {

        /**
         * Comparing this with how many items are already loaded tells whether more pages remain;
         * for example, a total of 25 with 20 items loaded leaves 5.
         */
        private int total;
        /**
         * Items of this page only; null when unset, so check it before iterating.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A post (dynamicType) or a comment (commentType): 2 has pictures, 3 has a video as its
         * first attachment.
         */
        public static class ListBean implements Serializable {

            /**
             * Ids are kept as text, so compare them with equals, not ==.
             */
            private String dynamicId;
            private String commentId;
            private String userId;
            private String nickName;
            /**
             * Author picture of a post.
             */
            private String headPicLink;
            /**
             * Author picture of a comment.
             */
            private String headPicUrl;
            private String content;
            /**
             * Kept as text with no parsing here, so its format is whatever was set.
             */
            private String createTime;
            private String topicId;
            private String topicTitle;
            /**
             * Kind of a post. It is an int, so an absent value reads as 0, which matches neither 2
             * nor 3.
             */
            private int dynamicType;
            /**
             * Uses the same codes as dynamicType but for comments, and is likewise 0 when absent.
             */
            private int commentType;
            /**
             * Attachment addresses in order. With type 3 the first entry is the video, so check
             * that index 0 exists before reading it.
             */
            private List<AccessoryLinksBean> accessoryLinks;
            /**
             * 1 when the viewer follows the author.
             */
            private int concerned;
            /**
             * 1 when the viewer liked it.
             */
            private int isPraise;
            /**
             * The counters are plain ints. A screen that toggles isPraise must also change
             * praiseCount by one itself, because no setter here links the two.
             */
            private int praiseCount;
            private int commentCount;
            private int shareCount;

            public String getDynamicId() {
                return dynamicId;
            }

            public void setDynamicId(String dynamicId) {
                this.dynamicId = dynamicId;
            }

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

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

            public String getHeadPicLink() {
                return headPicLink;
            }

            public void setHeadPicLink(String headPicLink) {
                this.headPicLink = headPicLink;
            }

            public String getHeadPicUrl() {
                return headPicUrl;
            }

            public void setHeadPicUrl(String headPicUrl) {
                this.headPicUrl = headPicUrl;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public String getTopicTitle() {
                return topicTitle;
            }

            public void setTopicTitle(String topicTitle) {
                this.topicTitle = topicTitle;
            }

            public int getDynamicType() {
                return dynamicType;
            }

            public void setDynamicType(int dynamicType) {
                this.dynamicType = dynamicType;
            }

            public int getCommentType() {
                return commentType;
            }

            public void setCommentType(int commentType) {
                this.commentType = commentType;
            }

            public List<AccessoryLinksBean> getAccessoryLinks() {
                return accessoryLinks;
            }

            public void setAccessoryLinks(List<AccessoryLinksBean> accessoryLinks) {
                this.accessoryLinks = accessoryLinks;
            }

            public int getConcerned() {
                return concerned;
            }

            public void setConcerned(int concerned) {
                this.concerned = concerned;
            }

            public int getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }

            /**
             * Serializable like its parent item; without this, serializing a ListBean that has
             * attachments would fail with NotSerializableException.
             */
            public static class AccessoryLinksBean implements Serializable {

                /**
                 * Address of one picture or video; what it points to follows the owning item's
                 * type.
                 */
                private String accessoryUrl;

                public String getAccessoryUrl() {
                    return accessoryUrl;
                }

                public void setAccessoryUrl(String accessoryUrl) {
                    this.accessoryUrl = accessoryUrl;
                }
            }
        }
    }
}
