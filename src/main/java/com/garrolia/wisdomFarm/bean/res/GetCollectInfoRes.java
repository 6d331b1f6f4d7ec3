/*
 * Holds a list of collected items, each a flat bean describing an article or subject with its
 * titles, picture urls, parent-subject text and counters. Every member is a plain field with a
 * getter and setter, with no parsing, rounding or checks, so each value reads back exactly as it
 * was set. Flags and counters are ints that read 0 when never set, while Object-typed fields
 * return whatever runtime type was stored.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.util.List;

public class GetCollectInfoRes extends CommonRes{

    /**
     * Null until setResultData is called; the getter returns the same list, so changes made
     * through it show up here.
     */
    private List<ResultDataBean> resultData;

    public List<ResultDataBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<ResultDataBean> resultData) {
        this.resultData = resultData;
    }

    /**
     * One collected entry. subjectId, pid and articleId are separate Strings, and nothing here
     * ties them together or checks that any is present.
     */
    public static class ResultDataBean {
        private String subjectId;
        private String pid;
        private String articleId;
        private String name;
        private String title;
        /**
         * An int, so an unset issue reads as 0.
         */
        private int issue;
        private String createTime;
        /**
         * Object here, unlike the int dataflag in FarmSellRecordRes, so callers must check its
         * type before comparing it with a number.
         */
        private Object dataflag;
        private Object updateTime;
        /**
         * ispic and ishomepage are int flags; nothing here limits them to 0 or 1.
         */
        private int ispic;
        private Object link;
        private int ishomepage;
        /**
         * cover, tabPic and thumPic are Object-typed, while coverUrl, tabPicUrl and thumPicUrl
         * below are Strings. They are separate fields, and no method derives a url from its Object
         * partner.
         */
        private Object cover;
        private String description;
        private Object tabPic;
        private Object thumPic;
        private String picAreicleContent;
        private Object updateUser;
        private String subjectUrl;
        private String coverUrl;
        private String tabPicUrl;
        private String thumPicUrl;
        /**
         * The three fatherSubject fields carry the same names and String types as those in
         * FriendSearchRes's subject bean, but the two classes share no type, so a value must be
         * copied field by field between them.
         */
        private String fatherSubjectName;
        private String fatherSubjectDesc;
        private String fatherSubjectCoverUrl;
        /**
         * isCollect and clickCount are ints, so an entry with neither set reads 0 for both, which
         * looks the same as a real 0.
         */
        private int isCollect;
        private int clickCount;

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIssue() {
            return issue;
        }

        public void setIssue(int issue) {
            this.issue = issue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getDataflag() {
            return dataflag;
        }

        public void setDataflag(Object dataflag) {
            this.dataflag = dataflag;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public int getIspic() {
            return ispic;
        }

        public void setIspic(int ispic) {
            this.ispic = ispic;
        }

        public Object getLink() {
            return link;
        }

        public void setLink(Object link) {
            this.link = link;
        }

        public int getIshomepage() {
            return ishomepage;
        }

        public void setIshomepage(int ishomepage) {
            this.ishomepage = ishomepage;
        }

        public Object getCover() {
            return cover;
        }

        public void setCover(Object cover) {
            this.cover = cover;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getTabPic() {
            return tabPic;
        }

        public void setTabPic(Object tabPic) {
            this.tabPic = tabPic;
        }

        public Object getThumPic() {
            return thumPic;
        }

        public void setThumPic(Object thumPic) {
            this.thumPic = thumPic;
        }

        public String getPicAreicleContent() {
            return picAreicleContent;
        }

        public void setPicAreicleContent(String picAreicleContent) {
            this.picAreicleContent = picAreicleContent;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public String getSubjectUrl() {
            return subjectUrl;
        }

        public void setSubjectUrl(String subjectUrl) {
            this.subjectUrl = subjectUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getTabPicUrl() {
            return tabPicUrl;
        }

        public void setTabPicUrl(String tabPicUrl) {
            this.tabPicUrl = tabPicUrl;
        }

        public String getThumPicUrl() {
            return thumPicUrl;
        }

        public void setThumPicUrl(String thumPicUrl) {
            this.thumPicUrl = thumPicUrl;
        }

        public String getFatherSubjectName() {
            return fatherSubjectName;
        }

        public void setFatherSubjectName(String fatherSubjectName) {
            this.fatherSubjectName = fatherSubjectName;
        }

        public String getFatherSubjectDesc() {
            return fatherSubjectDesc;
        }

        public void setFatherSubjectDesc(String fatherSubjectDesc) {
            this.fatherSubjectDesc = fatherSubjectDesc;
        }

        public String getFatherSubjectCoverUrl() {
            return fatherSubjectCoverUrl;
        }

        public void setFatherSubjectCoverUrl(String fatherSubjectCoverUrl) {
            this.fatherSubjectCoverUrl = fatherSubjectCoverUrl;
        }

        /**
         * Returns the raw int; no method here treats it as a boolean.
         */
        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getClickCount() {
            return clickCount;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }
    }
}
