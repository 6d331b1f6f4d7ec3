/*
 * Carries one special in either of two shapes within a single ResultDataBean. imageTxtSubjectDO
 * holds an illustrated column with its cover, description and articles, while subjectList holds
 * audio items. The two fields sit side by side, and nothing here picks or checks which one is
 * filled; the unset one stays null. Articles are TxtSampleDOListBean records that implement
 * Serializable, and audio items are SubjectListBean records with a select flag kept only on the
 * client.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.io.Serializable;
import java.util.List;

/**
 * One special: the illustrated column with its articles, or the list of its audio items.
 */
public class SpecialSubjectRes extends CommonRes {

    /**
     * One object, not a list; null until setResultData is called.
     */
    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * getImageTxtSubjectDO returns null when only subjectList was set.
         */
        private ImageTxtSubjectDOBean imageTxtSubjectDO;
        /**
         * Audio items in the order they were set; nothing here sorts them or requires the list to
         * be non-empty.
         */
        private List<SubjectListBean> subjectList;

        public ImageTxtSubjectDOBean getImageTxtSubjectDO() {
            return imageTxtSubjectDO;
        }

        public void setImageTxtSubjectDO(ImageTxtSubjectDOBean imageTxtSubjectDO) {
            this.imageTxtSubjectDO = imageTxtSubjectDO;
        }

        /**
         * Returns the stored list itself, so a caller's changes to it, such as toggling select on
         * an item, show up in this bean.
         */
        public List<SubjectListBean> getSubjectList() {
            return subjectList;
        }

        public void setSubjectList(List<SubjectListBean> subjectList) {
            this.subjectList = subjectList;
        }

        /**
         * Column header with its articles; its three father fields match those on SpecialBean in
         * SpecialAllRes.
         */
        public static class ImageTxtSubjectDOBean {

            private String fatherSubjectName;
            private String fatherSubjectDesc;
            private String fatherSubjectCoverUrl;
            /**
             * Null when unset; an empty list and a missing one are different cases for callers.
             */
            private List<TxtSampleDOListBean> txtSampleDOList;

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

            public List<TxtSampleDOListBean> getTxtSampleDOList() {
                return txtSampleDOList;
            }

            /**
             * Keeps the given list without copying it, so later changes by the caller show up here
             * too.
             */
            public void setTxtSampleDOList(List<TxtSampleDOListBean> txtSampleDOList) {
                this.txtSampleDOList = txtSampleDOList;
            }

            /**
             * No serialVersionUID is declared, so Java computes one from this class's shape;
             * editing its fields changes that id, and articles serialized before no longer read
             * back. Every field is a String or an int, so serializing needs nothing further.
             */
            public static class TxtSampleDOListBean implements Serializable {

                private String subjectId;
                private String pid;
                /**
                 * articleId and subjectId are separate fields; nothing here ties one to the other.
                 */
                private String articleId;
                private String name;
                private String title;
                private String description;
                /**
                 * The article body as HTML.
                 */
                private String picAreicleContent;
                /**
                 * Raw string; nothing here parses it, so its format is whatever was set.
                 */
                private String createTime;
                /**
                 * 0 when unset; setClickCount overwrites it, and nothing here increments it.
                 */
                private int clickCount;
                /**
                 * 1 when the user collected it.
                 */
                private int isCollect;
                private String cover;
                /**
                 * cover and coverUrl are two separate strings; nothing derives one from the other.
                 */
                private String coverUrl;
                /**
                 * Unlike tabPicUrl on SpecialBean, this field has no Url suffix; keep each name as
                 * it stands when copying values across.
                 */
                private String tabPic;
                private String thumPicUrl;
                private String fatherSubjectDesc;
                /**
                 * These two repeat the column-level description and cover fields on every article;
                 * nothing keeps the copies in step with ImageTxtSubjectDOBean.
                 */
                private String fatherSubjectCoverUrl;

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

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getPicAreicleContent() {
                    return picAreicleContent;
                }

                public void setPicAreicleContent(String picAreicleContent) {
                    this.picAreicleContent = picAreicleContent;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getClickCount() {
                    return clickCount;
                }

                public void setClickCount(int clickCount) {
                    this.clickCount = clickCount;
                }

                public int getIsCollect() {
                    return isCollect;
                }

                public void setIsCollect(int isCollect) {
                    this.isCollect = isCollect;
                }

                public String getCover() {
                    return cover;
                }

                public void setCover(String cover) {
                    this.cover = cover;
                }

                public String getCoverUrl() {
                    return coverUrl;
                }

                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }

                public String getTabPic() {
                    return tabPic;
                }

                public void setTabPic(String tabPic) {
                    this.tabPic = tabPic;
                }

                public String getThumPicUrl() {
                    return thumPicUrl;
                }

                public void setThumPicUrl(String thumPicUrl) {
                    this.thumPicUrl = thumPicUrl;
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
            }
        }

        /**
         * Unlike the article records, this class does not implement Serializable, so an audio item
         * cannot pass through Java serialization as it stands.
         */
        public static class SubjectListBean {

            private String subjectId;
            private String name;
            private String title;
            /**
             * The audio address.
             */
            private String subjectUrl;
            /**
             * Null when unset; no method here validates it.
             */
            private String thumPicUrl;
            /**
             * The item now playing; set on the screen only.
             */
            private boolean select;

            public String getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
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

            public String getSubjectUrl() {
                return subjectUrl;
            }

            public void setSubjectUrl(String subjectUrl) {
                this.subjectUrl = subjectUrl;
            }

            public String getThumPicUrl() {
                return thumPicUrl;
            }

            public void setThumPicUrl(String thumPicUrl) {
                this.thumPicUrl = thumPicUrl;
            }

            /**
             * Named isSelect, so JavaBeans tools read the property as select.
             */
            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
