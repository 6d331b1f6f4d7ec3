package com.garrolia.wisdomFarm.farm.model;

import com.garrolia.wisdomFarm.bean.res.PicListBean;

/**
 * A picture record; the same record as PicListBean.
 */
public class PicListModel extends PicListBean {
}
