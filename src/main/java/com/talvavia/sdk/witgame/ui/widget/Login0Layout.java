/*
 * Presents the entry login screen and turns taps into LoginListener callbacks. Taps on quick, Wx
 * and Sina first check protocolView.isAgreed and show a toast instead of calling back when it is
 * false, while the other-login tap calls back without that check. onViewReady wires the clicks and
 * sizes the two third-party icons from the first child's width, and adjustWidth sets that child's
 * height from the same width. Every callback is skipped while no listener is set, including
 * onShow, which setVisibility fires on VISIBLE.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.utils.DensityUtils;

/**
 * 0档登录界面（一键登陆，其它登陆方式，第三方登陆)
 */
@LayoutInject(value = "shunbsdk_witgame_layout_user_login0")
public class Login0Layout extends BaseRelativeLayout implements View.OnClickListener {
    public interface LoginListener{
        void onShow(); // 显示回调
        void onReserved();
        void onQuickLogin(); // 一键快速登陆
        void onOtherLogin(); // 其它登陆方式
        void onWxLogin();
        void onSinaLogin();
    }
    private LoginListener callBack;
    private ProtocolView protocolView;
    private View wxIcon;
    private View sinaIcon;

    public Login0Layout(Context context) {
        super(context);
    }

    public Login0Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Login0Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewReady(Context context) {
        findViewByName("shunbsdk_witgame_layout_user_login0_btn_app_quick_login").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_layout_user_login0_view_other").setOnClickListener(this);
        wxIcon = findViewByName("shunbsdk_witgame_layout_user_login0_iview_wx");
        wxIcon.setOnClickListener(this);
        sinaIcon = findViewByName("shunbsdk_witgame_layout_user_login0_iview_sina");
        sinaIcon.setOnClickListener(this);

        // The cast requires this layout's context to be an Activity; any other Context throws
        // ClassCastException here.
        protocolView = (ProtocolView) findViewByName("shunbsdk_witgame_layout_user_login0_ProtocolView");
        protocolView.setActivity((Activity)context);

        // 第三方登录图标的大小随着界面大小变化而变化
        if(true) {
            // Icons are 11% of the first child's width: 600 px gives (int) 66.0 = 66 px square.
            // The width must already be a pixel value, since MATCH_PARENT and WRAP_CONTENT are
            // negative constants.
            int finalWidth = (int)(getChildAt(0).getLayoutParams().width * 0.11f);
            wxIcon.getLayoutParams().width = finalWidth;
            wxIcon.getLayoutParams().height = finalWidth;
            wxIcon.requestLayout();

            sinaIcon.getLayoutParams().width = finalWidth;
            sinaIcon.getLayoutParams().height = finalWidth;
            sinaIcon.requestLayout();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // onShow fires on every VISIBLE call, even if the view was already visible, so the
        // listener has to be set before the layout is shown.
        super.setVisibility(visibility);
        if(visibility == View.VISIBLE) {
            if(callBack!=null)
                callBack.onShow();
        }
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();

        if(true) {
            // Height is 90% of the first child's width, capped at 300 dp: 800 px wide on a
            // density-2 screen gives min(720, 600) = 600 px, and 400 px wide gives 360 px.
            int height = (int)(getChildAt(0).getLayoutParams().width * 0.9f);
            int maxHeight = DensityUtils.dp2px(getContext(), 300);
            getChildAt(0).getLayoutParams().height = Math.min(height, maxHeight);
            getChildAt(0).requestLayout();
        }
    }

    @Override
    public void onClick(View v) {
        int targetId = v.getId();
        if(targetId == getResId("shunbsdk_witgame_layout_user_login0_btn_app_quick_login")) {
            // 验证协议是否同意
            if(!protocolView.isAgreed()) {
                showToast("请" + getStringRes("shunbsdk_witgame_tips_agree") + getStringRes("shunbsdk_witgame_tips_term"));
                return;
            }
            // 回调一键登陆
            if(callBack!=null)
                callBack.onQuickLogin();
        } else if(targetId == getResId("shunbsdk_witgame_layout_user_login0_view_other")) {
            // 其它登陆方式
            if(callBack!=null)
                callBack.onOtherLogin();
        } else if(targetId == getResId("shunbsdk_witgame_layout_user_login0_iview_wx")) {
            // 验证协议是否同意
            if(!protocolView.isAgreed()) {
                showToast("请" + getStringRes("shunbsdk_witgame_tips_agree") + getStringRes("shunbsdk_witgame_tips_term"));
                return;
            }
            // 回调微信登陆
            if(callBack!=null)
                callBack.onWxLogin();
        }  else if(targetId == getResId("shunbsdk_witgame_layout_user_login0_iview_sina")) {
            // 验证协议是否同意
            if(!protocolView.isAgreed()) {
                showToast("请" + getStringRes("shunbsdk_witgame_tips_agree") + getStringRes("shunbsdk_witgame_tips_term"));
                return;
            }
            // 回调新浪登陆
            if(callBack!=null)
                callBack.onSinaLogin();
        }
    }

    public void setAppQuickLoginBtn(boolean hasQuickLogin) {
        // GONE rather than INVISIBLE, so the line and the button give up their space when quick
        // login is unavailable.
        findViewByName("shunbsdk_witgame_layout_user_login0_tview_line_app_quick_login").setVisibility(hasQuickLogin?VISIBLE:GONE);
        findViewByName("shunbsdk_witgame_layout_user_login0_btn_app_quick_login").setVisibility(hasQuickLogin?VISIBLE:GONE);
    }

    public void setCallBack(LoginListener callBack) {
        this.callBack = callBack;
    }
}
