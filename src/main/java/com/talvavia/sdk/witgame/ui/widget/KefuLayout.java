/*
 * Shows a back control and a list of contact rows built at run time from two string lists.
 * setKefuData clears kefuContainer and appends one horizontal row per non-blank entry, with all qq
 * entries before all tel entries. Each row holds an icon, a numbered label, the value and action
 * buttons that read the value back from their tag. The copy button puts the value on the
 * clipboard, the open button goes through NetworkUtils, and the call button passes the value to
 * NetworkUtils.callPhone. The back view forwards clicks to the BackListener given to setCallBack,
 * and hasKefuItems tells a caller whether the last setKefuData produced any row.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.NetworkUtils;

import java.util.List;

/**
 * 客服界面
 */
@LayoutInject(value = "shunbsdk_witgame_layout_user_kefu")
public class KefuLayout extends BaseRelativeLayout implements View.OnClickListener {
    /**
     * onBack runs only when the back view is clicked and a listener has been set through
     * setCallBack.
     */
    public interface BackListener{
        void onBack();
    }

    /**
     * Null until setCallBack is called; onClick checks it, so a back click before that is ignored.
     */
    private BackListener callBack;
    /**
     * setKefuData empties this container first, so its child count equals the number of rows from
     * the last call.
     */
    @ViewInject(value = "shunbsdk_witgame_user_kefu_layout", type = ResInjectType.VIEW)
    private LinearLayout kefuContainer;
    @ViewInject(value = "shunbsdk_witgame_user_kefu_tview_version", type = ResInjectType.VIEW)
    private TextView versionText;

    public KefuLayout(Context context) {
        super(context);
    }

    public KefuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KefuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewReady(Context context) {
        // onClick matches the click against getResId of this same name, so the two strings must
        // stay equal.
        findViewByName("shunbsdk_witgame_layout_view_back").setOnClickListener(this);

        versionText.setText("v1.0.5");
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == getResId("shunbsdk_witgame_layout_view_back")) {
            if (callBack != null)
                callBack.onBack();
        }
    }

    /**
     * Lists that hold only null or blank entries add no rows, so this returns false after them.
     */
    public boolean hasKefuItems() {
        return kefuContainer.getChildCount() > 0;
    }

    /**
     * Null lists are treated like empty ones, and each call discards the rows of the previous
     * call.
     */
    public void setKefuData(List<String> qqList, List<String> telList) {
        kefuContainer.removeAllViews();
        if (qqList != null && qqList.size() > 0) {
            // 添加QQ项
            LinearLayout.LayoutParams params;
            for (int i = 0; i < qqList.size(); i++) {
                String qq = qqList.get(i);
                // Blank entries are skipped but i still advances, so numbering follows list
                // position: for ["a", " ", "b"] the labels end in 1 and 3.
                if (qq == null || qq.trim().isEmpty()) {
                    continue;
                }
                // 创建一个horizontalLinearLayout
                LinearLayout horizontalLayout = new LinearLayout(context);
                horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

                // 创建 ImageView
                ImageView imageView = new ImageView(context);
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // rightMargin is in pixels, so the gap between icon and label varies with screen
                // density.
                params.rightMargin = 10;
                params.gravity = Gravity.CENTER_VERTICAL;
                imageView.setLayoutParams(params);
                imageView.setImageResource(getResId("shunbsdk_witgame_login_icon_yonghu"));
                horizontalLayout.addView(imageView);

                // 创建 TextView (类 tag)
                TextView labelTextView = new TextView(context);
                // The label is the label2 string plus the 1-based position and a trailing space;
                // index 0 gives the string followed by "1 ".
                labelTextView.setText(getStringRes("shunbsdk_witgame_login_kefu_label2") + (i + 1) + " ");
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                labelTextView.setLayoutParams(params);
                horizontalLayout.addView(labelTextView);

                // 创建 TextView (qq)
                TextView qqTextView = new TextView(context);
                qqTextView.setText(qq); // 使用 qq 变量来设置文本内容
                // Width 0 with weight 1 gives the value text all the space left after the
                // wrap-content icon, label and buttons, which pushes the buttons to the end of the
                // row.
                params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                params.weight = 1;
                qqTextView.setLayoutParams(params);
                horizontalLayout.addView(qqTextView);

                // 创建 copyButton
                Button copyButton = new Button(context);
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                copyButton.setText(getStringRes("shunbsdk_witgame_login_kefu_label_copy_qq"));
                // Each button carries its row's value as its tag, and the handler reads it back
                // with toString at click time.
                copyButton.setTag(qq);
                copyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String qqNo = v.getTag().toString();
                        // The value is copied as plain text and replaces whatever the clipboard
                        // held, then the copy-ok toast is shown.
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", qqNo);
                        clipboard.setPrimaryClip(clip);
                        showToast(getStringRes("shunbsdk_witgame_tips_copy_ok"));
                    }
                });
                horizontalLayout.addView(copyButton);

                // 创建 openQqButton
                Button openQqButton = new Button(context);
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                openQqButton.setText(getStringRes("shunbsdk_witgame_login_kefu_label_open_qq"));
                openQqButton.setTag(qq);
                openQqButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String qqNo = v.getTag().toString();
                        // The value is opened only when NetworkUtils.isQQInstalled reports true;
                        // otherwise only the not-installed toast appears.
                        if(NetworkUtils.isQQInstalled(context)) {
                            NetworkUtils.openQQ(context, qqNo);
                        }else{
                            showToast(getStringRes("shunbsdk_witgame_tips_qq_not_install"));
                        }
                    }
                });
                horizontalLayout.addView(openQqButton);

                // 将水平LinearLayout添加到kefuContainer中
                kefuContainer.addView(horizontalLayout);
            }
        }

        if (telList != null && telList.size() > 0) {
            // 添加电话项
            LinearLayout.LayoutParams params;
            // Same row layout as the qq loop, but with the tel label and one call button in place
            // of the copy and open buttons.
            for (int i = 0; i < telList.size(); i++) {
                String tel = telList.get(i);
                if (tel == null || tel.trim().isEmpty()) {
                    continue;
                }
                // 创建一个horizontalLinearLayout
                LinearLayout horizontalLayout = new LinearLayout(context);
                horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                horizontalLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

                // 创建 ImageView
                ImageView imageView = new ImageView(context);
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.rightMargin = 10;
                params.gravity = Gravity.CENTER_VERTICAL;
                imageView.setLayoutParams(params);
                imageView.setImageResource(getResId("shunbsdk_witgame_login_icon_yonghu"));
                horizontalLayout.addView(imageView);

                // 创建 TextView (类 tag)
                TextView labelTextView = new TextView(context);
                labelTextView.setText(getStringRes("shunbsdk_witgame_login_kefu_label_tel") + (i + 1) + " ");
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                labelTextView.setLayoutParams(params);
                horizontalLayout.addView(labelTextView);

                // 创建 TextView (电话)
                TextView telTextView = new TextView(context);
                telTextView.setText(tel); // 使用 tel 变量来设置文本内容
                params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                params.weight = 1;
                telTextView.setLayoutParams(params);
                horizontalLayout.addView(telTextView);

                // 创建 callButton
                Button callButton = new Button(context);
                params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                callButton.setText(getStringRes("shunbsdk_witgame_login_kefu_label_call"));
                callButton.setTag(tel);
                callButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String telNo = v.getTag().toString();
                        // Unlike the open button, no installed-app check or toast comes before
                        // this call.
                        NetworkUtils.callPhone(context, telNo);
                    }
                });
                horizontalLayout.addView(callButton);

                // 将水平LinearLayout添加到kefuContainer中
                kefuContainer.addView(horizontalLayout);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops back clicks from being forwarded.
     */
    public void setCallBack(BackListener callBack) {
        this.callBack = callBack;
    }
}
