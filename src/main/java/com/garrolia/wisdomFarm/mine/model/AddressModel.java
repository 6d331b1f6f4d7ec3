package com.garrolia.wisdomFarm.mine.model;

import com.garrolia.wisdomFarm.bean.res.MyAddressRes;

/**
 * A delivery address; the same record as MyAddressRes.ResultDataBean.
 */
public class AddressModel extends MyAddressRes.ResultDataBean {
}
