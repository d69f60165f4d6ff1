/*
 * Reply from game/kefu. Both lists stay null unless the reply carries them, so callers use
 * initContacts before appending.
 */
package com.talvavia.sdk.witgame.api.bean.response;

import java.util.ArrayList;
import java.util.List;

/**
 * 客服信息：QQ 列表和电话列表
 */
public class KefuInfo extends BaseResponse {
    private List<String> qqList;
    private List<String> phoneList;

    /**
     * 保证两个列表存在，调用者可以直接追加
     */
    public void initContacts() {
        // Only null lists are replaced; lists filled from the reply are kept as they are.
        if (qqList == null) qqList = new ArrayList<>();
        if (phoneList == null) phoneList = new ArrayList<>();
    }

    public List<String> getQqList() {
        return qqList;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }
}
