/*
 * Callback through which the address list passes the tapped address to whoever edits it.
 */
package com.garrolia.wisdomFarm.mine.interfaces;

import com.garrolia.wisdomFarm.mine.model.AddressModel;

public interface OnEditAddressListener {
    void editAddress(AddressModel result);
}
