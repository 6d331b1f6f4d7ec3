/*
 * Sends HTTP requests through one shared OkHttpClient and hands the results back on the main
 * thread. The query, form and multipart methods flatten a BaseRequest into name/value pairs with
 * toParams, check the URL with HttpUrl.parse, and pass the finished builder to execute; a null or
 * unparseable URL is reported as onError with id 0 and nothing is sent. execute attaches the
 * token, enqueues the call, reads the whole body as text and sorts the reply by status. getFile
 * takes its own path and lets the FileCallBack write the body on the OkHttp thread.
 */
package com.garrolia.wisdomFarm.utils.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求工具：请求在 OkHttp 的线程里执行，回调切回主线程。
 * Every request except getFile carries the login token in the "token" header (left out when the
 * token is empty). A reply counts as a success only with an HTTP 2xx status; anything else, and
 * any connection failure, goes to onError. A null callback is allowed and means "fire and forget".
 */
public class OkHttpUtil {

    /**
     * 请求头里携带登录 token 的名字（服务器从这里读取）。
     */
    public static final String HEADER_TOKEN = "token";

    /**
     * Uploads label every file part as a generic byte stream, whatever the file's real type.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    /**
     * One client serves every call, so they share its connection pool; a timeout that expires ends
     * in onFailure, which is reported with id 0.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();

    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever thread started
     * the request.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * GET：请求对象的字段作为查询参数拼在 url 后面。
     */
    public static void doGet(BaseRequest req, String token, OkHttpStatusCallBack callBack) {
        // HttpUrl.parse returns null for text that isn't an http or https URL, so both that and a
        // null url stop here before any network work.
        HttpUrl httpUrl = req.url == null ? null : HttpUrl.parse(req.url);
        if (httpUrl == null) {
            postError(null, new IllegalArgumentException("bad url: " + req.url), 0, callBack);
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        // Each pair becomes its own query parameter, encoded by the builder; an array field
        // repeats the name, e.g. ids=[3,5] gives ?ids=3&ids=5.
        for (String[] param : toParams(req)) {
            urlBuilder.addQueryParameter(param[0], param[1]);
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).get();
        execute(builder, token, callBack);
    }

    /**
     * POST 表单：请求对象的字段作为表单字段。
     */
    public static void doPost(BaseRequest req, String token, OkHttpStatusCallBack callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (String[] param : toParams(req)) {
            form.add(param[0], param[1]);
        }
        Request.Builder builder = newBuilder(req.url, callBack);
        if (builder == null) return;
        execute(builder.post(form.build()), token, callBack);
    }

    /**
     * POST JSON：json 原样作为请求体（application/json）。
     */
    public static void doPostJson(String url, String json, String token, OkHttpStatusCallBack callBack) {
        Request.Builder builder = newBuilder(url, callBack);
        if (builder == null) return;
        // A null json is sent as an empty body, still labelled application/json.
        execute(builder.post(RequestBody.create(MEDIA_TYPE_JSON, json == null ? "" : json)), token, callBack);
    }

    /**
     * 上传一个文件：multipart 表单，请求对象的字段作为普通字段，文件放在 fileKey 字段里。
     */
    public static void upFile(BaseRequest req, String token, String fileKey, File file, OkHttpStatusCallBack callBack) {
        MultipartBody.Builder body = multipart(req);
        // The part's filename is the file's own name; the file's bytes are read when the request
        // body is written, on the OkHttp thread.
        body.addFormDataPart(fileKey, file.getName(), RequestBody.create(MEDIA_TYPE_STREAM, file));
        Request.Builder builder = newBuilder(req.url, callBack);
        if (builder == null) return;
        execute(builder.post(body.build()), token, callBack);
    }

    /**
     * 上传参数和多个文件：每个 map 条目都是 fileKey 字段的一个文件，条目的 key 作为文件名。
     */
    public static void upParamAndFile(BaseRequest req, String token, String fileKey, Map<String, File> fileMap,
                                      OkHttpStatusCallBack callBack) {
        MultipartBody.Builder body = multipart(req);
        if (fileMap != null) {
            for (Map.Entry<String, File> entry : fileMap.entrySet()) {
                // All files share the fileKey field name and each map key becomes that part's
                // filename, so two entries "a.jpg" and "b.jpg" yield two fileKey parts; a null map
                // sends only the fields.
                body.addFormDataPart(fileKey, entry.getKey(), RequestBody.create(MEDIA_TYPE_STREAM, entry.getValue()));
            }
        }
        Request.Builder builder = newBuilder(req.url, callBack);
        if (builder == null) return;
        execute(builder.post(body.build()), token, callBack);
    }

    /**
     * 下载文件：FileCallBack 把返回内容写进它的文件（并报告进度），结果在主线程回调。
     */
    public static void getFile(String url, final FileCallBack callBack) {
        final HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            final Exception e = new IllegalArgumentException("bad url: " + url);
            mainHandler.post(() -> callBack.onError(null, e, 0));
            return;
        }
        client.newCall(new Request.Builder().url(httpUrl).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(() -> callBack.onError(call, e, 0));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final int code = response.code();
                try {
                    // A non-2xx reply is turned into an exception so it shares the catch below
                    // with failures while saving; the id still carries the status, e.g. 404.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + code);
                    }
                    // saveFile consumes the response stream here on the OkHttp thread; only the
                    // finished File crosses to the main thread.
                    final File file = callBack.saveFile(response, code);
                    mainHandler.post(() -> callBack.onResponse(file, code));
                } catch (final Exception e) {
                    mainHandler.post(() -> callBack.onError(call, e, code));
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Returns null after posting the error, so every caller must stop when it gets null.
     */
    private static Request.Builder newBuilder(String url, OkHttpStatusCallBack callBack) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            postError(null, new IllegalArgumentException("bad url: " + url), 0, callBack);
            return null;
        }
        return new Request.Builder().url(httpUrl);
    }

    private static MultipartBody.Builder multipart(BaseRequest req) {
        // FORM makes the body multipart/form-data; the plain fields from toParams go in first and
        // callers append the file parts after them.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] param : toParams(req)) {
            body.addFormDataPart(param[0], param[1]);
        }
        return body;
    }

    private static void execute(Request.Builder builder, String token, final OkHttpStatusCallBack callBack) {
        // header() replaces any value already set, and a null or empty token sends no header at
        // all.
        if (!TextUtils.isEmpty(token)) {
            builder.header(HEADER_TOKEN, token);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(call, e, 0, callBack);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final int code = response.code();
                final String body;
                try {
                    // The whole body is buffered into a String before the status is checked, so
                    // error replies carry their text too; only this String and the code are used
                    // after the response is closed.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    postError(call, e, code, callBack);
                    return;
                } finally {
                    response.close();
                }
                // Non-2xx goes to onError with the body in the message, e.g. status 500 with body
                // abc gives the message "HTTP 500: abc" and id 500.
                if (!response.isSuccessful()) {
                    postError(call, new IOException("HTTP " + code + ": " + body), code, callBack);
                    return;
                }
                if (callBack != null) {
                    mainHandler.post(() -> callBack.onResponse(body, code));
                }
            }
        });
    }

    private static void postError(final Call call, final Exception e, final int code, final OkHttpStatusCallBack callBack) {
        // A null callback makes every outcome silent.
        if (callBack != null) {
            mainHandler.post(() -> callBack.onError(call, e, code));
        }
    }

    /**
     * 请求对象 → 参数列表（name, value）：对象的字段按 Gson 的规则取（私有字段也算，null 和 transient 不算）；
     * 数组/列表里的简单值作为同名的多个参数，其余的对象值以 JSON 文本发送。
     */
    private static List<String[]> toParams(BaseRequest req) {
        List<String[]> params = new ArrayList<>();
        if (req == null) return params;
        // Gson's tree keeps private and inherited fields but skips transient ones such as url and
        // null values, so page=1, ids=[3,5], filter={a:1}, name=null yields (page,1), (ids,3),
        // (ids,5), (filter,{"a":1}).
        JsonObject object = new Gson().toJsonTree(req).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) continue;
            if (value.isJsonPrimitive()) {
                params.add(new String[]{entry.getKey(), value.getAsString()});
            } else if (value.isJsonArray()) {
                JsonArray array = value.getAsJsonArray();
                for (JsonElement item : array) {
                    if (item.isJsonNull()) continue;
                    // Null items are dropped; primitive items use their plain text, objects inside
                    // the array their JSON text.
                    params.add(new String[]{entry.getKey(), item.isJsonPrimitive() ? item.getAsString() : item.toString()});
                }
            } else {
                // A nested object is sent as one parameter holding its JSON text.
                params.add(new String[]{entry.getKey(), value.toString()});
            }
        }
        return params;
    }
}
