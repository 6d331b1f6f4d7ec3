/*
 * Carries every special grouped by kind: resultData is one ResultDataBean with separate video,
 * voice and image-text lists, all using the SpecialBean element type. Each SpecialBean holds its
 * own subject id, pid and name, four father fields, a tab picture address and a collect flag.
 * SpecialBean implements Serializable but ResultDataBean does not, so only single entries can go
 * through Java serialization.
 */
package com.garrolia.wisdomFarm.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

import java.io.Serializable;
import java.util.List;

/**
 * All specials, by kind.
 */
public class SpecialAllRes extends CommonRes {

    private ResultDataBean resultData;

    public ResultDataBean getResultData() {
        return resultData;
    }

    public void setResultData(ResultDataBean resultData) {
        this.resultData = resultData;
    }

    public static class ResultDataBean {

        /**
         * The three lists are independent and any of them may be null when unset, so check each
         * before iterating.
         */
        private List<SpecialBean> video;
        private List<SpecialBean> voice;
        private List<SpecialBean> imgTxt;

        public List<SpecialBean> getVideo() {
            return video;
        }

        public void setVideo(List<SpecialBean> video) {
            this.video = video;
        }

        public List<SpecialBean> getVoice() {
            return voice;
        }

        public void setVoice(List<SpecialBean> voice) {
            this.voice = voice;
        }

        public List<SpecialBean> getImgTxt() {
            return imgTxt;
        }

        public void setImgTxt(List<SpecialBean> imgTxt) {
            this.imgTxt = imgTxt;
        }

        /**
         * With no serialVersionUID declared, Java computes one from the class shape. Adding,
         * removing or retyping a field changes it, and entries serialized earlier no longer read
         * back.
         */
        public static class SpecialBean implements Serializable {

            /**
             * subjectId is a String; compare it with equals.
             */
            private String subjectId;
            private String pid;
            private String name;
            /**
             * The same father name, description and cover fields appear on ImageTxtSubjectDOBean
             * in SpecialSubjectRes; nothing keeps them in step.
             */
            private String fatherSubjectId;
            private String fatherSubjectName;
            private String fatherSubjectDesc;
            private String fatherSubjectCoverUrl;
            /**
             * Named tabPicUrl here but tabPic on the article records of SpecialSubjectRes, so code
             * that maps between the two must use each name as it stands.
             */
            private String tabPicUrl;
            /**
             * 1 when the user collected it.
             */
            private int isCollect;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getFatherSubjectId() {
                return fatherSubjectId;
            }

            public void setFatherSubjectId(String fatherSubjectId) {
                this.fatherSubjectId = fatherSubjectId;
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

            public String getTabPicUrl() {
                return tabPicUrl;
            }

            public void setTabPicUrl(String tabPicUrl) {
                this.tabPicUrl = tabPicUrl;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }
        }
    }
}
