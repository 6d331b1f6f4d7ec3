package com.garrolia.wisdomFarm.utils.okhttp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 所有请求参数类的父类。子类在构造方法里设置 url（Url.BASE_URL + 接口路径），其余字段就是请求参数：
 * OkHttpUtil.doGet 把它们作为查询参数，doPost/upFile/upParamAndFile 作为表单字段，
 * 调用方用 Gson 序列化后交给 doPostJson 时就是 JSON 请求体。
 * url is transient, so neither Gson nor the form and query encoding sends it as a parameter. A
 * request can travel in an Intent (Serializable); url is written out by hand so it survives that.
 */
public class BaseRequest implements Serializable {

    public transient String url;

    /**
     * url is transient, so defaultWriteObject skips it and it is written as an extra object after
     * the fields. readObject must read in this same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(url);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // A request serialized with a null url comes back with a null url.
        url = (String) in.readObject();
    }
}
