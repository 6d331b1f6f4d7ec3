/*
 * Read-only pair; the address picker reads only name, both to display it and to request the next
 * level.
 */
package com.garrolia.wisdomFarm.views.address;

/**
 * 省、市或区县中的一项，服务器的省/市/区列表（queryProvinceList、queryCityList、queryAreaList）
 * 每一项解析成一个：{"id": "320100", "name": "南京市"}。
 */
public class AddressBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
