/*
 * Lets the user pick at most one coupon from a list and reports the choice through Callback.
 * setDatas copies the coupons into juanList, clears the selection and refreshes the title, the
 * error line and the list. A row tap stores its position in selected and redraws, so only that
 * row's checkbox is ticked. onClick then reports back as onCancel, "no use" or use with nothing
 * picked as onConfirm, and use with a pick as onApply with that coupon's code and deduct.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.talvavia.sdk.witgame.api.bean.response.Coupon;
import com.talvavia.sdk.witgame.common.annotation.LayoutInject;
import com.talvavia.sdk.witgame.common.annotation.ResInjectType;
import com.talvavia.sdk.witgame.common.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券选择面板：返回（onCancel）、不使用（onConfirm）、选中一张后使用（onApply）
 */
@LayoutInject(value = "shunbsdk_witgame_layout_payway_juan")
public class PayWayJuanLayout extends BaseRelativeLayout implements View.OnClickListener {

    public interface Callback {
        void onCancel();

        void onConfirm();

        void onApply(String code, float deduct);
    }

    @ViewInject(value = "shunbsdk_witgame_payway_juan_listview", type = ResInjectType.VIEW)
    private ListView listView;
    @ViewInject(value = "shunbsdk_witgame_payway_juan_tview_title", type = ResInjectType.VIEW)
    private TextView titleText;
    @ViewInject(value = "shunbsdk_witgame_payway_juan_tview_error", type = ResInjectType.VIEW)
    private TextView errorText;

    /**
     * Own copy of the shown coupons; the adapter reads it, and only setDatas replaces its
     * contents.
     */
    private final List<Coupon> juanList = new ArrayList<>();
    /**
     * Index into juanList, or INVALID_POSITION (-1) for none; setDatas resets it whenever it
     * replaces the list, so it cannot point past the current coupons.
     */
    private int selected = AdapterView.INVALID_POSITION;
    private Callback callback;

    public PayWayJuanLayout(Context context) {
        super(context);
    }

    public PayWayJuanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onViewReady(Context context) {
        findViewByName("shunbsdk_witgame_payway_juan_iview_back").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_payway_juan_tview_no_use").setOnClickListener(this);
        findViewByName("shunbsdk_witgame_payway_juan_btn_use").setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // notifyDataSetChanged makes getView run again, re-ticking every visible checkbox
                // against the new position.
                selected = position;
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    public void setDatas(List<Coupon> datas, String errorMsg) {
        juanList.clear();
        // A null list is shown as empty: the title reads "代金券(0)" and pressing use falls through
        // to onConfirm.
        if (datas != null) juanList.addAll(datas);
        selected = AdapterView.INVALID_POSITION;
        titleText.setText("代金券(" + juanList.size() + ")");
        errorText.setText(errorMsg);
        // The error line is hidden for null or empty text and shown otherwise.
        errorText.setVisibility(errorMsg == null || errorMsg.isEmpty() ? View.GONE : View.VISIBLE);
        // set here: the adapter field is not yet assigned while onViewReady runs from the constructor
        if (listView.getAdapter() == null) listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public int getJuanCount() {
        return juanList.size();
    }

    @Override
    public void onClick(View v) {
        // With no callback set, every click is ignored, including the selection reset in the
        // no-use branch.
        if (callback == null) return;
        int id = v.getId();
        if (id == getResId("shunbsdk_witgame_payway_juan_iview_back")) {
            callback.onCancel();
        } else if (id == getResId("shunbsdk_witgame_payway_juan_tview_no_use") || selected < 0) {
            selected = AdapterView.INVALID_POSITION;
            adapter.notifyDataSetChanged();
            callback.onConfirm();
        } else {
            // selected is a valid index here because only setDatas changes juanList, and it also
            // resets selected.
            Coupon juan = juanList.get(selected);
            callback.onApply(juan.getCode(), juan.getDeduct());
        }
    }

    /**
     * Item ids are just positions; rows are inflated once and then recycled through convertView.
     */
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return juanList.size();
        }

        @Override
        public Object getItem(int position) {
            return juanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(getResId("shunbsdk_witgame_list_item_payway_juan"), parent, false);
            }
            // Every field of the row is rewritten on each call, so a recycled row keeps nothing of
            // its previous coupon; only the row whose position equals selected is checked, and
            // with -1 none is.
            Coupon juan = juanList.get(position);
            ((TextView) convertView.findViewById(getResId("shunbsdk_witgame_list_item_payway_juan_tview_money"))).setText("¥" + juan.getDeduct());
            ((TextView) convertView.findViewById(getResId("shunbsdk_witgame_list_item_payway_juan_tview_desc"))).setText("满" + juan.getMinAmount() + "可用");
            ((TextView) convertView.findViewById(getResId("shunbsdk_witgame_list_item_payway_juan_tview_name"))).setText(juan.getName());
            ((CheckBox) convertView.findViewById(getResId("shunbsdk_witgame_list_item_payway_juan_cbox"))).setChecked(position == selected);
            return convertView;
        }
    };
}
