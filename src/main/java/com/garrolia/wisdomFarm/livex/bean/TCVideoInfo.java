package com.garrolia.wisdomFarm.livex.bean;

/**
 * One live stream from the live video service. The stream values are public fields, as the live
 * list fills and reads them; room and priseUserId come from the app's own room list (see
 * LivexPlayListActivity.setPlayList).
 */
public class TCVideoInfo {

    /**
     * Public fields are null, or 0 and false, until a filler sets them.
     */
    public String playUrl;
    public String title;
    public String userId;
    public String nickname;
    public String avatar;
    public String frontCover;
    /**
     * The stream's group, "room_" plus the app's room id.
     */
    public String groupId;
    public String fileId;
    public String createTime;
    /**
     * Stays 0 unless the filler sets it; TCVideoListMgr does not.
     */
    public int viewerCount;
    public int likeCount;
    /**
     * true for a live stream, false for a recording.
     */
    public boolean livePlay;
    /**
     * Unlike the stream values, room and priseUserId are reached only through their accessors.
     */
    private String room;
    private String priseUserId;

    public String getPlayUrl() {
        return playUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getViewerCount() {
        return viewerCount;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getPriseUserId() {
        return priseUserId;
    }

    public void setPriseUserId(String priseUserId) {
        this.priseUserId = priseUserId;
    }
}
