/*
 * Pages through the comments of one dynamic post, with page size and number held as Strings, using
 * Url.getDynamicCommentList.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

public class DynamicCommentReq extends BaseRequest {
    public String pageSize;
    public String pageNum;
    public String userId;
    public String dynamicId;

    public DynamicCommentReq() {
        url = Url.BASE_URL + Url.getDynamicCommentList;
    }
}
