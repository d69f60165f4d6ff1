/*
 * Receives the ExitResult of an exit request.
 */
package com.talvavia.sdk.witgame.model.callback;

import com.talvavia.sdk.witgame.entity.ExitResult;

/**
 * 退出结果回调
 */
public interface ExitResultCallback {
    void onResult(ExitResult result);
}
