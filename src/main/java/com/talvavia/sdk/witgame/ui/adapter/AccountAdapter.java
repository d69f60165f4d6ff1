/*
 * Adapts a list of Account objects, supplied by the caller, to list rows. getView inflates the row
 * layout by name when no recycled view is given, fills in the name and the platform icon, and
 * binds a delete click that passes the row's position to the listener. The adapter does no removal
 * itself. It holds the caller's list object, so the listener changes that list and then notifies
 * the adapter.
 */
package com.talvavia.sdk.witgame.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvavia.sdk.witgame.common.resource.ResourceHelper;
import com.talvavia.sdk.witgame.data.database.Platform;
import com.talvavia.sdk.witgame.data.model.Account;

import java.util.List;

/**
 * The saved accounts in the history screen's popup: the platform's icon, the name, and a delete
 * button that reports the row to the OnItemRemoveListener.
 */
public class AccountAdapter extends BaseAdapter {

    public interface OnItemRemoveListener {
        void onItemRemove(View v, int position);
    }

    private final Context context;
    /**
     * This is the list that was passed in. Positions index into it directly.
     */
    private final List<Account> accounts;
    private final ResourceHelper resourceHelper;
    private OnItemRemoveListener onItemRemoveListener;

    public AccountAdapter(Context context, List<Account> accounts) {
        this.context = context;
        this.accounts = accounts;
        this.resourceHelper = new ResourceHelper(context);
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        this.onItemRemoveListener = listener;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Account getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // Recycled rows are reused as they are. The name, the icon and the delete listener are all
        // set again below, so a row never keeps an earlier account's data.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                    resourceHelper.getResourceId("shunbsdk_witgame_list_item_login_account"), parent, false);
        }
        Account account = getItem(position);
        TextView nameText = view.findViewById(resourceHelper.getResourceId("shunbsdk_witgame_list_item_login_account_tview_name"));
        // An empty nick name falls back to the user name. getNickName must not return null here.
        nameText.setText(account.getNickName().isEmpty() ? account.getUserName() : account.getNickName());
        ImageView typeIcon = view.findViewById(resourceHelper.getResourceId("shunbsdk_witgame_list_item_login_account_iview_type"));
        typeIcon.setImageResource(resourceHelper.getResourceId(getIconName(account.getPlatformId())));
        View deleteView = view.findViewById(resourceHelper.getResourceId("shunbsdk_witgame_list_item_login_account_iview_delete"));
        // Each bind creates a new listener that captures this row's final position.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemRemoveListener != null) {
                    // Passes the clicked delete view and the position at bind time.
                    onItemRemoveListener.onItemRemove(v, position);
                }
            }
        });
        return view;
    }

    private String getIconName(int platformId) {
        // Phone-code logins get the mobile icon, box or SDK WeChat get wx, box or SDK QQ get qq,
        // box Sina gets sina, and box quick gets app. Any other id, such as an unknown platform,
        // gets the bt icon.
        if (platformId == Platform.SDK_PHONE_CODE.getId()) {
            return "shunbsdk_icon_login_mobile";
        } else if (platformId == Platform.BOX7724_WX.getId() || platformId == Platform.SDK_WX.getId()) {
            return "shunbsdk_icon_login_wx";
        } else if (platformId == Platform.BOX7724_QQ.getId() || platformId == Platform.SDK_QQ.getId()) {
            return "shunbsdk_icon_login_qq";
        } else if (platformId == Platform.BOX7724_SINA.getId()) {
            return "shunbsdk_icon_login_sina";
        } else if (platformId == Platform.BOX7724_QUICK.getId()) {
            return "shunbsdk_icon_login_app";
        }
        return "shunbsdk_icon_login_bt";
    }
}
