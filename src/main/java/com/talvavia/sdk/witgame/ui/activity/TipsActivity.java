/*
 * Shows the msg extra as text in a title-less screen and closes when OK is pressed. A missing msg
 * is shown as empty text.
 */
package com.talvavia.sdk.witgame.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;

/**
 * A message from the server the player must read (e.g. why the account may not sign in); OK
 * closes it.
 */
@LayoutInject(value = "shunbsdk_witgame_activity_tips")
public class TipsActivity extends BaseActivity {

    @ViewInject(value = "shunbsdk_witgame_activity_tips_tview_content", type = ResInjectType.VIEW)
    private TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, where BaseActivity sets the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        String msg = getIntent().getStringExtra("msg");
        contentText.setText(msg == null ? "" : msg);
        findViewById(getResIdByName("shunbsdk_witgame_activity_tips_btn_ok")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the screen. Nothing is reported back to the caller.
                finish();
            }
        });
    }
}
