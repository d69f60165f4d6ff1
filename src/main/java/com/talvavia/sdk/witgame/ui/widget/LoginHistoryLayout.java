/*
 * Shows the saved login accounts from accountStore, with the selected one in a header and the full
 * list in a drop-down popup, and routes the confirm and login buttons to HistoryListener
 * callbacks. accountList is the single list behind accountAdapter: refreshAccounts and the first
 * popup build reload it from the store, and the adapter's remove listener deletes entries from
 * both the list and the store. setCurrentAccount keeps currentAccount and the header's icon, name
 * and type text in step. The confirm button picks a callback from that account's phone and
 * platform id. createPopup builds the popup once; the header toggles it, a configuration change
 * resizes it, and opening or dismissing it rotates the arrow icon.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;
import com.talvavia.sdk.witgame.common.utils.DensityUtils;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;
import com.talvavia.sdk.witgame.ui.adapter.AccountAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 历史登录账号界面
 */
@LayoutInject(value = "shunbsdk_witgame_layout_user_login_history")
public class LoginHistoryLayout extends BaseRelativeLayout implements View.OnClickListener {
    /**
     * onNoAccount fires when the store is empty on refresh, when the last account is removed and
     * from the quick-login button; the other callbacks come from the confirm button or the login
     * buttons.
     */
    public interface HistoryListener {
        void onNoAccount();

        void onAccountConfirm(Account account);

        void onPswLogin(String account, String psw);

        void onPhoneLogin();

        void onHistoryQuickLogin(String userData, String nickName);

        void onPasswordEntry();

        void onWxLogin(String userData, String nickName);

        void onSinaLogin(String userData, String nickName);
    }

    private HistoryListener callBack;
    /**
     * Milliseconds for each arrow rotation, shared by rotateArrowUp and rotateArrowDown.
     */
    private final int animDuration = 200;

    @ViewInject(value = "shunbsdk_witgame_layout_user_login_history_btn_ok", type = ResInjectType.VIEW)
    private Button confirmButton;
    @ViewInject(value = "shunbsdk_witgame_layout_user_login_history_iview_last", type = ResInjectType.VIEW)
    private ImageView lastIcon;
    /**
     * Serves as the popup's anchor and as the source of its list width, which is
     * anchorView.getWidth() - 10.
     */
    @ViewInject(value = "shunbsdk_witgame_layout_user_login_history_view_last", type = ResInjectType.VIEW)
    private View anchorView;
    @ViewInject(value = "shunbsdk_witgame_layout_user_login_history_tview_type", type = ResInjectType.VIEW)
    private TextView typeText;
    @ViewInject(value = "shunbsdk_witgame_layout_user_login_history_tview_nickName", type = ResInjectType.VIEW)
    private TextView nickNameText;

    private ImageView arrowIcon;
    /**
     * Reused once created; it is set back to null only when the last account is removed, which
     * forces a rebuild on the next open.
     */
    private PopupWindow popupWindow;
    /**
     * The adapter holds this same list object, so it is changed in place with clear, addAll and
     * remove, each followed by notifyDataSetChanged.
     */
    private ArrayList<Account> accountList;
    private AccountAdapter accountAdapter;

    /**
     * The account the confirm button acts on; while it is null, confirm does nothing.
     */
    private Account currentAccount;

    public LoginHistoryLayout(Context context) {
        super(context);
    }

    public LoginHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginHistoryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewReady(Context context) {
        arrowIcon = (ImageView) findViewByName("shunbsdk_witgame_layout_user_login_history_iview_select");

        findViewByName("shunbsdk_witgame_layout_user_login_history_view_last").setOnClickListener(this);
        arrowIcon.setOnClickListener(this);
        findViewByName("shunbsdk_witgame_layout_user_login_history_view_select").setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_login_history_btn_login_quick").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_login_history_btn_login_phone").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_user_login_history_btn_psw").setOnClickListener(this);

        accountList = new ArrayList<>();
        // The adapter must exist before refreshAccounts runs at the end of onViewReady, since
        // refreshAccounts notifies it.
        accountAdapter = new AccountAdapter(context, accountList);
        // Removing an entry deletes it from the list and from the store by platform id and uid, then
        // selects the new first account. When none are left, it clears the selection, calls
        // onNoAccount and discards the popup.
        accountAdapter.setOnItemRemoveListener(new AccountAdapter.OnItemRemoveListener() {
            @Override
            public void onItemRemove(View v, int position) {
                Account removedAccount = accountList.remove(position); // 从列表中移除该账号
                accountStore.removeAccount(removedAccount.getPlatformId(), removedAccount.getUid()); // 从数据库中移除该账号
                if (accountList.size() > 0) {
                    setCurrentAccount(accountList.get(0));
                } else {
                    setCurrentAccount(null);
                    if (callBack != null) {
                        callBack.onNoAccount(); // 无账号记录
                    }
                }
                // 刷新adapter
                accountAdapter.notifyDataSetChanged();
                // Dismissing fires the dismiss listener, which turns the arrow back down; nulling
                // the field makes createPopup build a fresh popup and reload the accounts next
                // time.
                if (accountList.size() <= 0) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        // 最后登陆方式的图标大小随着界面大小变化而变化
        if (true) {
            View iview = findViewByName("shunbsdk_witgame_layout_user_login_history_iview_last");
            // The last-login icon is 13% of the first child's width: 500 px gives a 65 px square.
            int finalWidth = (int) (getChildAt(0).getLayoutParams().width * 0.13f);
            iview.getLayoutParams().width = finalWidth;
            iview.getLayoutParams().height = finalWidth;
            iview.requestLayout();
        }

        // If no listener is set yet, an empty store is not reported from this call.
        refreshAccounts();
    }

    @Override
    public void onClick(View v) {
        int targetId = v.getId();
        if (targetId == getResId("shunbsdk_witgame_layout_user_login_history_view_last")
                || targetId == getResId("shunbsdk_witgame_layout_user_login_history_iview_select")
                || targetId == getResId("shunbsdk_witgame_layout_user_login_history_view_select")) {
            // 弹出下拉框（账号列表）
            createPopup();
            // With an empty list the click does nothing, though createPopup has still built the
            // popup.
            if (accountList.size() > 0) {
                // The same views toggle the popup: a showing popup is dismissed, and the dismiss
                // listener turns the arrow back down.
                if (!popupWindow.isShowing()) {
                    rotateArrowUp();
                    logDebug("choiceLoginView2 getWidth " + anchorView.getWidth());
                    // Offsets are pixels: 5 to the right of the anchor's bottom-left corner and 15
                    // up.
                    popupWindow.showAsDropDown(anchorView, 5, -15);
                } else {
                    popupWindow.dismiss();
                }
            }
        } else if (targetId == getResId("shunbsdk_witgame_layout_user_login_history_btn_ok")) {
            // 用本地已缓存帐号登陆
            if (currentAccount != null && callBack != null) {
                // A non-empty phone wins over the type checks below, so such accounts always go to
                // onAccountConfirm. getMobile must not return null.
                if (currentAccount.getMobile().length() > 0) {
                    callBack.onAccountConfirm(currentAccount);
                } else if (currentAccount.getPlatformId() == Platform.SDK_ACCOUNT_PSW.getId()) {
                    // The stored user name and password go straight to the callback, without any
                    // password input being shown.
                    callBack.onPswLogin(currentAccount.getUserName(), currentAccount.getPassword());
                } else if (currentAccount.getPlatformId() == Platform.SDK_PHONE_CODE.getId()) {
                    callBack.onPhoneLogin();
                } else if (currentAccount.getPlatformId() == Platform.BOX7724_QUICK.getId()) {
                    callBack.onHistoryQuickLogin(currentAccount.getUserData(), currentAccount.getNickName());
                } else if (currentAccount.getPlatformId() == Platform.BOX7724_WX.getId()) {
                    callBack.onWxLogin(currentAccount.getUserData(), currentAccount.getNickName());
                } else if (currentAccount.getPlatformId() == Platform.BOX7724_SINA.getId()) {
                    callBack.onSinaLogin(currentAccount.getUserData(), currentAccount.getNickName());
                }
            }
        } else if (targetId == getResId("shunbsdk_witgame_user_login_history_btn_login_quick")) {
            // 快速登陆按钮（与没有账号时的回调相同）
            if (callBack != null) {
                callBack.onNoAccount();
            }
        } else if (targetId == getResId("shunbsdk_witgame_user_login_history_btn_login_phone")) {
            // 手机登陆
            if (callBack != null) {
                callBack.onPhoneLogin();
            }
        } else if (targetId == getResId("shunbsdk_witgame_user_login_history_btn_psw")) {
            // 账号密码登陆
            if (callBack != null) {
                callBack.onPasswordEntry();
            }
        }
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();

        if (true) {
            // Same sizing as Login0Layout: 90% of the first child's width, capped at 300 dp, so
            // 300 px wide gives a 270 px height.
            int height = (int) (getChildAt(0).getLayoutParams().width * 0.9f);
            int maxHeight = DensityUtils.dp2px(getContext(), 300);
            getChildAt(0).getLayoutParams().height = Math.min(height, maxHeight);
            getChildAt(0).requestLayout();
        }
    }

    /**
     * The first account the store returns becomes the default selection; an empty store calls
     * onNoAccount when a listener is set.
     */
    public void refreshAccounts() {
        accountList.clear();
        accountList.addAll(accountStore.getAccounts());
        accountAdapter.notifyDataSetChanged();
        if (accountList.size() > 0) {
            currentAccount = accountList.get(0);
            setCurrentAccount(currentAccount);
        } else {
            if (callBack != null) {
                callBack.onNoAccount();
            }
        }
    }

    /**
     * A null account only clears currentAccount and returns, so the previous name, icon and type
     * text stay on screen.
     */
    public void setCurrentAccount(Account account) {
        if (account == null) {
            currentAccount = null;
            return;
        } else {
            currentAccount = account;
        }
        // The bt icon set here stays when the platform id matches none of the branches below, and
        // so does the default type text.
        lastIcon.setImageResource(getResId("shunbsdk_icon_login_bt"));
        String nickName = currentAccount.getNickName();
        // Falls back to the user name when the nick name is empty; getNickName must not return
        // null, since isEmpty is called on it.
        nickNameText.setText((nickName.isEmpty() ? currentAccount.getUserName() : nickName));

        // 下面根据currentAccount的类型显示不同的信息
        String time;
        String accountType = "账号密码";
        // When getLatestAccount returns null, every account shows its date instead of the
        // last-login text.
        Account lastAccount = accountStore.getLatestAccount();
        // Accounts match on platform id plus uid, the same key the store uses for removal.
        if (lastAccount != null &&
                currentAccount.getPlatformId() == lastAccount.getPlatformId() &&
                currentAccount.getUid().equals(lastAccount.getUid())) {
            time = "上次登录";
        } else {
            // A new formatter is made on each call; the pattern gives a zero-padded year-month-day
            // string in the device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // 将Unix时间戳转换为Date对象
            Date date = new Date(currentAccount.getLoginTime() * 1000L);
            time = dateFormat.format(date);
        }
        // 判断类型并设置相应的文本
        if (currentAccount.getPlatformId() == Platform.SDK_ACCOUNT_PSW.getId()) {
            lastIcon.setImageResource(getResId("shunbsdk_icon_login_bt"));
            accountType = "账号密码";
        } else if (currentAccount.getPlatformId() == Platform.SDK_PHONE_CODE.getId()) {
            lastIcon.setImageResource(getResId("shunbsdk_icon_login_mobile"));
            accountType = "手机登录";
        } else if (currentAccount.getPlatformId() == Platform.BOX7724_WX.getId()) {
            lastIcon.setImageResource(getResId("shunbsdk_icon_login_wx"));
            accountType = "微信";
        } else if (currentAccount.getPlatformId() == Platform.BOX7724_SINA.getId()) {
            lastIcon.setImageResource(getResId("shunbsdk_icon_login_sina"));
            accountType = "新浪";
        } else if (currentAccount.getPlatformId() == Platform.BOX7724_QUICK.getId()) {
            lastIcon.setImageResource(getResId("shunbsdk_icon_login_app"));
            accountType = "app快速登录";
        }

        // The text is the time, a space, then the type, e.g. "上次登录 微信" for the latest account when
        // it is a Wx login.
        typeText.setText(time + " " + accountType);
    }

    /**
     * While popupWindow is non-null every call returns at once, so the reload of accountList below
     * happens only when a popup is built.
     */
    private void createPopup() {
        if (popupWindow != null)
            return;

        accountList.clear();
        accountList.addAll(accountStore.getAccounts());

        FrameLayout contentView = new FrameLayout(context);
        ListView listView = new ListView(context);
        FrameLayout.LayoutParams listViewParams = new FrameLayout.LayoutParams(
                anchorView.getWidth() - 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(listViewParams);
        contentView.addView(listView);

        listView.setBackgroundResource(getResId("shunbsdk_witgame_login_popwindow_acount_list_bg"));
        listView.setDivider(new ColorDrawable(context.getResources().getColor(getResId("shunbsdk_witgame_login_popwindow_acount_list_line_color"))));
        listView.setDividerHeight(0);
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setAdapter(accountAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Account account = (Account) parent.getItemAtPosition(position);
                // 处理选中的账号
                setCurrentAccount(account);
                // Selecting an account also dismisses the popup, which rotates the arrow back
                // down.
                popupWindow.dismiss();
            }
        });
        // The last argument makes the popup focusable; together with setOutsideTouchable and a
        // non-null background, a touch outside it dismisses the popup.
        popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateArrowDown();
            }
        });
    }

    private void rotateArrowUp() {
        // Turns the arrow from 0 to 180 degrees over animDuration ms at a constant rate; all four
        // lifecycle methods of the listener below are empty.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 180f);
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float animatedValue = (float) animator.getAnimatedValue();
                arrowIcon.setRotation(animatedValue);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    private void rotateArrowDown() {
        // Mirror of rotateArrowUp, turning from 180 back to 0 degrees; its only caller is the
        // popup's dismiss listener.
        ValueAnimator animator = ValueAnimator.ofFloat(180f, 0f);
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float animatedValue = (float) animator.getAnimatedValue();
                arrowIcon.setRotation(animatedValue);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // An orientation or size change can change the anchor's width, so the popup list is
        // resized to match.
        updatePopupWidth(newConfig);
    }

    public void updatePopupWidth(Configuration newConfig) {
        logDebug("choiceLoginView getWidth " + anchorView.getWidth());
        if (popupWindow != null) {
            // Waits for the next global layout so anchorView.getWidth reflects the new
            // configuration, then removes itself so the resize runs once per change.
            anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 获取PopupWindow的contentView中的ListView
                    ViewGroup contentView = (ViewGroup) popupWindow.getContentView();
                    View listView = contentView.getChildAt(0);
                    // 更新ListView的宽度
                    ViewGroup.LayoutParams listViewParams = listView.getLayoutParams();
                    // The params object is changed in place, and popupWindow.update then applies
                    // it to the popup.
                    listViewParams.width = anchorView.getWidth() - 10;
                    // 更新PopupWindow
                    popupWindow.update();
                }
            });
        }
    }

    public HistoryListener getCallBack() {
        return callBack;
    }

    public void setCallBack(HistoryListener callBack) {
        this.callBack = callBack;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // Every VISIBLE call reloads the accounts and selects the first one again, dropping a
            // choice made from the popup; the null check skips the reload while accountStore is
            // unset.
            if (accountStore != null) {
                refreshAccounts();
            }
        }
    }
}
