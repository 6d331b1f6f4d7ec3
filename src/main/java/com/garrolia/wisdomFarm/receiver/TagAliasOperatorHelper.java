/*
 * Forwards alias set and delete requests to JPush, keyed by a sequence number the caller passes
 * in. One eagerly created instance is shared. Besides the public static sequence counter, the
 * class holds no state. A request with no context or bean, a tag request, an empty alias or an
 * unknown action stops with a log warning and never reaches JPush.
 */
package com.garrolia.wisdomFarm.receiver;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送别名操作：把 TagAliasBean 描述的动作交给 JPush。
 * Each request carries its own sequence number (callers raise {@link #sequence} before each call).
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";

    /** 覆盖设置 */
    public static final int ACTION_SET = 2;
    /** 删除 */
    public static final int ACTION_DELETE = 3;

    /**
     * 请求序号，调用方每发一次请求先加一。
     */
    public static int sequence = 1;

    /**
     * Created at class load, so getInstance needs no locking.
     */
    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    /**
     * 处理一次别名操作：ACTION_SET 设置（覆盖）别名，ACTION_DELETE 删除别名。
     * Tag actions (isAliasAction false) and unknown actions are logged and ignored.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // Both must be present before any field of the bean is read.
        if (context == null || tagAliasBean == null) {
            Log.w(TAG, "handleAction: no context or bean");
            return;
        }
        if (!tagAliasBean.isAliasAction) {
            Log.w(TAG, "handleAction: tag actions are not used");
            return;
        }
        // The sequence parameter, not the static field, is what reaches JPush in both branches
        // below.
        switch (tagAliasBean.action) {
            case ACTION_SET:
                // TextUtils.isEmpty covers both a null and an empty alias.
                if (TextUtils.isEmpty(tagAliasBean.alias)) {
                    Log.w(TAG, "handleAction: empty alias");
                    return;
                }
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // Delete takes no alias, so the bean's alias field is ignored here.
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                Log.w(TAG, "handleAction: unsupported action " + tagAliasBean.action);
                break;
        }
    }

    /**
     * 一次标签/别名操作的描述。
     */
    public static class TagAliasBean {
        /**
         * Compared against ACTION_SET and ACTION_DELETE; an unset int field is 0, which matches
         * neither and lands in the default branch.
         */
        public int action;
        public String alias;
        /**
         * Defaults to false, so a bean left unset is treated as a tag action and ignored.
         */
        public boolean isAliasAction;
    }
}
