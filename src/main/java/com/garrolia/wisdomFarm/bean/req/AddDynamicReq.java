/*
 * Builds a request to publish a dynamic post at Url.BASE_URL plus Url.addDynamic. Attachments go
 * in annexLink as AnnexLinkBean items, each pairing an accessory id with a picture URL.
 */
package com.garrolia.wisdomFarm.bean.req;

import com.garrolia.wisdomFarm.config.Url;
import com.garrolia.wisdomFarm.utils.okhttp.BaseRequest;

import java.util.List;

public class AddDynamicReq extends BaseRequest {
    public String userId;
    public String content;
    public String topicId;
    public int dynamicType;
    /**
     * The constructor leaves this null, so the caller has to create the list before adding
     * attachments to it.
     */
    public List<AnnexLinkBean> annexLink;

    public AddDynamicReq() {
        url = Url.BASE_URL + Url.addDynamic;
    }

    /**
     * Static nested, so items can be built without an outer request instance.
     */
    public static class AnnexLinkBean {

        private String accessoryId;
        private String pictureUrl;

        public String getAccessoryId() {
            return accessoryId;
        }

        public void setAccessoryId(String accessoryId) {
            this.accessoryId = accessoryId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
