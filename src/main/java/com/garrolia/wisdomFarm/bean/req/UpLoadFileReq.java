/*
 * No fields; the constructor only sets the inherited url to the base URL plus the uploadFile
 * constant.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

/**
 * @Name: android
 * @Description: 上传文件到服务器入参
 */
public class UpLoadFileReq extends BaseRequest {

    public UpLoadFileReq() {
        url = Url.BASE_URL + Url.uploadFile;
    }
}
