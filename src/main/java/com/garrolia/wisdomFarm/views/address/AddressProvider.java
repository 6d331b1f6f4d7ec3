/*
 * Three request methods, one per level, each answering through a receiver, possibly later;
 * BottomDialog keeps only the answer to its most recent request and drops any reply that arrives
 * after a newer one.
 */
package com.garrolia.wisdomFarm.views.address;

import java.util.List;

/**
 * 地址选择器（BottomDialog）的数据来源：每一级在用到时才向它要，它取到后交给 receiver。
 * 市按所选省的名字要，区县按所选市的名字要（服务器按名字查）。
 */
public interface AddressProvider {

    void provideProvinces(AddressReceiver<AddressBean> addressReceiver);

    void provideCitiesWith(String provinceName, AddressReceiver<AddressBean> addressReceiver);

    void provideCountiesWith(String cityName, AddressReceiver<AddressBean> addressReceiver);

    /**
     * 接收一级的列表；可在任意线程调用。
     */
    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
