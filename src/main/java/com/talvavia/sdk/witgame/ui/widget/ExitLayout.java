/*
 * Shows the exit dialog and passes taps on its quit and continue-game buttons to an ExitCallback,
 * with the dialog height set in adjustWidth.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.utils.DensityUtils;

/**
 * 退出页面
 */
@LayoutInject(value = "shunbsdk_witgame_layout_exit")
public class ExitLayout extends BaseRelativeLayout implements View.OnClickListener {

    /**
     * May be null; both buttons then do nothing.
     */
    private ExitCallback callback;

    public ExitLayout(Context context) {
        super(context);
    }

    public ExitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExitLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ExitCallback {
        void onQuitClick(View view);

        void onContinueClick(View view);
    }

    @Override
    protected void onViewReady(Context context) {
        super.onViewReady(context);
        findViewByName("shunbsdk_witgame_user_exit_btn_quit").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_exit_btn_continue_game").setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tapped view's id is compared with ids looked up from resource names, and that view
        // is handed to the callback.
        int id = v.getId();
        if (id == getResId("shunbsdk_witgame_user_exit_btn_quit")) {
            if (callback != null) {
                callback.onQuitClick(v);
            }
        } else if (id == getResId("shunbsdk_witgame_user_exit_btn_continue_game")) {
            if (callback != null) {
                callback.onContinueClick(v);
            }
        }
    }

    public void setCallBack(ExitCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        View contentView = getChildAt(0);
        // Height is 90% of the content width after super.adjustWidth(), capped at 350dp. For
        // example, a 300px width gives 270px, well under the 700px cap at density 2.
        int height = (int) (contentView.getLayoutParams().width * 0.9f);
        int maxHeight = DensityUtils.dp2px(getContext(), 350f);
        contentView.getLayoutParams().height = Math.min(height, maxHeight);
        contentView.requestLayout();
    }
}
