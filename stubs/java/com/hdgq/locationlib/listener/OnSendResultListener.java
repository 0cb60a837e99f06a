// Stand-in for the freight platform location SDK's send callback.
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnSendResultListener {
    void onFailure(String code, String reason, List<ShippingNoteInfo> list);

    void onSuccess(List<ShippingNoteInfo> list);
}
