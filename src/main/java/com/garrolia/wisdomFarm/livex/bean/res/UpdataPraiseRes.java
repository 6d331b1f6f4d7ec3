package com.garrolia.wisdomFarm.livex.bean.res;

import com.garrolia.wisdomFarm.bean.CommonRes;

/**
 * Reply to a like of a live room; only the envelope is read.
 */
public class UpdataPraiseRes extends CommonRes {
}
