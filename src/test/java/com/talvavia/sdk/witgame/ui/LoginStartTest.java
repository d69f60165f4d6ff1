package com.talvavia.sdk.witgame.ui;

import static org.junit.Assert.assertEquals;

import com.talvavia.sdk.witgame.common.utils.NetworkUtils;

import org.junit.Test;

public class LoginStartTest extends LoginTestSupport {

    @Test
    public void firstOpenShowsPhoneLoginWithoutBoxAppAndQuickLoginWithIt() {
        login();
        System.out.println("box app not installed, screen up: " + screen());
        assertEquals("shunbsdk_witgame_user_phone_login_root", screen());

        installApp(NetworkUtils.BOX_PACKAGE, 60000);
        login();
        System.out.println("box app installed, screen up: " + screen());
        assertEquals("shunbsdk_witgame_user_login0_root", screen());
        assertEquals(0, view(screenView(screen()), "shunbsdk_witgame_layout_user_login0_btn_app_quick_login").getVisibility());
    }
}
