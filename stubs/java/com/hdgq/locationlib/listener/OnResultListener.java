// Stand-in for the freight platform location SDK's start/stop callback.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onFailure(String code, String msg);

    void onSuccess(List<ShippingNoteInfo> list);
}
