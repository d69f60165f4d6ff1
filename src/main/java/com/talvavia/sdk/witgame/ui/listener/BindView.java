/*
 * Receives progress requests and the certification and fee-check results. IdentityDialog
 * implements it.
 */
package com.talvavia.sdk.witgame.ui.listener;

import com.talvavia.sdk.witgame.api.bean.response.PayNoticeResult;

/**
 * 实名认证：认证结果和金额检查结果
 */
public interface BindView {
    void showProgress(String msg);

    void dismissProgress();

    void onCertify(PayNoticeResult result);

    void onCheckFee(PayNoticeResult result);
}
