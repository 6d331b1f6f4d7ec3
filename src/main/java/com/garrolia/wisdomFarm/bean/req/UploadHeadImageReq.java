/*
 * Pairs a user id with a file id for the head picture; the constructor sets the url to the base
 * URL plus the uploadUserHeadPic constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 上传用户头像入参
 */
public class UploadHeadImageReq extends BaseRequest {
    //用户Id
    public String userId;
    //文件ID
    public String accessoryId;


    public UploadHeadImageReq() {
        url = Url.BASE_URL + Url.uploadUserHeadPic;
    }

}
