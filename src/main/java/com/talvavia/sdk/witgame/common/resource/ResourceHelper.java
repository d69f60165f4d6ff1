/*
 * Turns resource names into the integer ids Android assigns at build time, by looking names up at
 * runtime instead of reading generated R fields. A static table, filled once when the class is
 * initialized, pairs each name with a resource type such as layout, drawable, string or id.
 * getResourceId reads the type for a name and passes name, type and the running app's package to
 * Resources.getIdentifier. An instance must be built with a non-null Context before any lookup,
 * and every lookup then uses that context's application context. The nested classes hold only name
 * strings, grouped by type, for callers to hand to getResourceId; a name resolves through the
 * table only when a key is spelled exactly the same way.
 */
package com.talvavia.sdk.witgame.common.resource;

import android.content.Context;

import java.util.HashMap;

/**
 * Final, so nothing extends it. Its lookups depend on two pieces of state: the static table,
 * shared by every instance and never written after class initialization, and the per-instance
 * context that supplies Resources and the package name. Two instances built from different
 * contexts of the same app read the same table and, since each keeps the application context,
 * search the same package and return the same ids for the same names.
 */
public final class ResourceHelper {

    // Resource name -> resource type, used to look up ids at runtime.
    private static final HashMap<String, String> RESOURCE_TYPES = new HashMap<>();

    /**
     * Application context captured by the public constructor; getResourceId reads both its
     * Resources and its package name from it on every call. Only the public constructor assigns
     * it, and getResourceId dereferences it with no check, so it must be set before the first
     * lookup. It is not final, but nothing in this class reassigns it after construction.
     */
    private Context context;

    static {
        // Layout entries begin here. The type string must be exactly "layout", the resource type
        // Android uses for layout files, because getIdentifier matches the type literally; a
        // misspelt type makes the lookup return 0 even when the layout exists. Example:
        // getResourceId("shunbsdk_witgame_activity_float") takes "layout" from this entry and
        // returns that layout's id, which can then go to setContentView or LayoutInflater.inflate.
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_float", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_pay", "layout");
        // Keys are matched whole, not by prefix, so this entry and the one above are unrelated
        // even though one name extends the other. Asking for "shunbsdk_witgame_activity_pay3"
        // finds only this entry and never falls back to "shunbsdk_witgame_activity_pay"; a name
        // with a typo in its last character simply misses the table.
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_pay3", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_payway", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_permission", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_tips", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_user", "layout");
        // HashMap.put replaces any earlier value stored under the same key, so each name can carry
        // only one type here. If a layout and a view id ever shared this exact name, the later put
        // would win and getResourceId could reach only that one type for the name; distinct names
        // keep every entry reachable.
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_user_login", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_article", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_hide_floatwindow", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_identity", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_identity_ok", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_notice", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_onereg_screenshot", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_permissions_tips", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_pprocess", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_reg_email", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_tips", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_item_payway", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_exit", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_float", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_juan", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_qibi", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_recharge", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_switch_account", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_account_psw_reg", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_bind_phone", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_getback_psw", "layout");
        // The name is looked up exactly as written, digits and underscores included. getResourceId
        // adds no prefix, strips nothing and changes no case, so the resource built into the app
        // must carry this very name for the lookup to return a non-zero id.
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_install_box7724_tips", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_kefu", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login0", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_header", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_history", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_way", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_phone_login", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_protocol", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_psw_login", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_update_box7724_tips", "layout");
        // List-item layouts are stored under the same "layout" type as whole screens and dialogs.
        // The table does not tell them apart; the caller decides how the returned id is inflated,
        // for example with LayoutInflater.inflate(id, parent, false) inside an adapter.
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_login_account", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan", "layout");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_recharge_je", "layout");
        // Drawable entries begin here. getResourceId returns only the id; turning it into an image
        // is a separate step, such as Resources.getDrawable, ContextCompat.getDrawable or
        // ImageView.setImageResource. Names in this group do not all share one prefix: this one
        // lacks the "witgame" part, and since the lookup uses the key verbatim, the drawable in
        // the app must be named the same way.
        RESOURCE_TYPES.put("shunbsdk_btn_exit_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_btn_login_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_btn_login_bottom_line_1_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_btn_login_bottom_line_2_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_identity_id", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_identity_name", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_juan", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_login_app", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_login_bt", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_login_mobile", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_login_qq", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_login_sina", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_login_wx", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_payway_youhui_jiantou_right", "drawable");
        RESOURCE_TYPES.put("shunbsdk_icon_zhekou", "drawable");
        // This key and "shunbsdk_witgame_payway_bg" further down differ only by the "witgame"
        // part. Each is its own entry and its own lookup, so a caller who writes one spelling gets
        // the drawable of that exact name, or 0 if the app has none by that name.
        RESOURCE_TYPES.put("shunbsdk_payway_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_disabled_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_exit_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_login_pay_alipay_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_login_pay_wx_bg", "drawable");
        // Normal and pressed images are listed as separate drawables. The table records no link
        // between them, so any pairing into a pressed-state background happens outside this class,
        // in a selector resource or in code that switches between the two ids.
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_pay_alipay_normal", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_pay_alipay_pressed", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_pay_wx_normal", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_pay_wx_pressed", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_update_box7724_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_cbox_normal_01", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_cbox_normal_02", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_cbox_remind_psw", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_bg1", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_btn_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_btn_bg_bottom_left", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_btn_bg_bottom_right", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_onereg_btn_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_permission_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_permission_btn_bg_left", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_permission_btn_bg_right", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_edit_bg1", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_fcm_edit_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_fcm_edit_error_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_float_icon_djj", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_float_icon_gift", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_floatwindow_bg1", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_floatwindow_bg2", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_floatwindow_icon", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_icon_back", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_icon_close", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_icon_floating_1", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_icon_floating_left", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_icon_floating_right", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_icon_identity", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_icon_right_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_qibi_tview_yuer_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_view_youhui_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login3_btn_reg_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_login_account_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_login_account_bg_pressed", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_login_account_btn_delete", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_loading", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login0_line_left_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login0_line_right_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_bg_imag", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_edit_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_history_icon_select_down_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_history_icon_select_up_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_icon_eye_close", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_icon_eye_open", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_icon_jiantou_right", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_icon_name_random", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_icon_password", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_icon_pay_password", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_icon_phone", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_icon_smscode", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_icon_yonghu", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_last", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_last_time", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_logo", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_popwindow_acount_list_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_icon_alipay", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_icon_qibi", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_icon_qibi_pay_bottom_line", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_icon_wx", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_explain_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_explain_close_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_explain_line_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_explain_open_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_icon_ssj", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_left_common_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_left_exclusive_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_no", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_right_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_zhezhao_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_pay_dk_tips_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_pay_qibi_btn_pay_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_pay_qibi_input_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_pay_qibiyuer_left_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_pay_yuer_right_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_recharge_check_box_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_recharge_check_box_normal", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_recharge_check_box_select", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_recharge_edit_orther_money", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_recharge_je_none", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_recharge_je_select", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_recharge_price_01", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_recharge_price_02", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_setpaypsw_btn_getyzm_ing", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_setpaypsw_btn_getyzm_normal", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_way_btn_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_pprogress_bg", "drawable");
        // A key that is the start of other keys does not collide with them: this drawable and the
        // many string entries whose names begin with "shunbsdk_witgame_tips_" are all different
        // strings, so each keeps its own type in the table.
        RESOURCE_TYPES.put("shunbsdk_witgame_tips", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_update_box7724_bg", "drawable");
        RESOURCE_TYPES.put("shunbsdk_witgame_update_box7724_top_bg", "drawable");
        // Dimension entries begin here. The id found for one of them is read with
        // Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which convert
        // the stored value for the current screen density; the table itself stores no sizes, only
        // the type needed to find the id.
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_bg_radius", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_edit_left_line_left", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_edit_left_line_top", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_btn_height", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_edit_height", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_edit_item_space", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_layout_left", "dimen");
        // The number at the end of these names is part of the key and nothing more; no code in
        // this class reads it. The size used at runtime is whatever the dimen resource of that
        // name holds for the current configuration, so changing the resource changes the size
        // without touching this table.
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_10", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_12", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_13", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_14", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_15", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_16", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_17", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_18", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_26", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_8", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_text_size_9", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_window_margin_horizontal", "dimen");
        RESOURCE_TYPES.put("shunbsdk_witgame_window_margin_vertical", "dimen");
        // Color entries begin here. The id and the ARGB value are different integers, so the id
        // returned by getResourceId must go through Resources.getColor or ContextCompat.getColor
        // before it can be applied; passing the id itself as a color paints an arbitrary value.
        RESOURCE_TYPES.put("shunbsdk_witgame_edit_left_line_color", "color");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_popwindow_acount_list_line_color", "color");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_popwindow_acount_list_solid_color", "color");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_popwindow_acount_list_stroke_color", "color");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_popwindow_acount_list_text_color", "color");
        // String entries begin here. The id is read with Context.getString or Resources.getString,
        // which pick the text for the device's current locale, so one key here serves every
        // translation the app ships under that resource name.
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_exit_continue_game", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_exit_quit_game", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_switch_account", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_switch_account_enter_game", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_user_bind_phone", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_user_login", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_user_login_one_reg", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_user_login_phone_reg", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_btn_user_login_reg", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_fangcenmi_content1", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_fangcenmi_content2", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_fangcenmi_content3", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_fangcenmi_content4", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_fangcenmi_identity", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_fangcenmi_identity_error", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_fangcenmi_name", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_fangcenmi_title", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_fangcenmi_title2", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_getback_psw_btn_modify", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_getback_psw_title", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_hint_getback_code_sms", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_hint_getback_psw_phone", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_hint_getback_psw_psw", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_hint_reg_phone_email", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_hint_reg_phone_right_imgcode", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_hint_reg_phone_right_smscode", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_hint_user_login_find_psw_password_new", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_kefu", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_kefu_label1", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_kefu_label2", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_kefu_label_call", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_kefu_label_copy_qq", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_kefu_label_open_qq", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_kefu_label_tel", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_kefu_title", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_title", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_way_account", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_way_qq", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_way_quick", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_login_way_wx", "string");
        // Names that only differ in their middle part, as the "msg" and "tips" families here, are
        // separate keys; the table performs no grouping, and each string is found only by its full
        // name.
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_dialog_reg_email", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_email_error", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_empty_content", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_empty_password", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_empty_phone_number", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_empty_verifycode_sms", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_exception", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_get_data", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_load_image", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_login", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_login_cancel", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_login_exception", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_modify", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_modify_exception", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_pay", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_pay_cancel", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_pay_exception", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_read_config_exception", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_reg", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_fail_reg_exception", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_get_again_sms_code", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_get_verifycode_sms_again", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_getback_psw_modifying", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_json_exception", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_loading", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_loading2", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_login_password_null", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_login_username_null", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_logining", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_logout_cancel", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_logout_fail", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_logout_succ", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_processing", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_reg_phone_get_imgcode", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_reging", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_request_permission_desc", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_request_permission_desc_external_storage", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_request_permission_desc_float", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_request_permission_desc_phone", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_request_permission_fail", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_request_permission_fail2", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_screenshot", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_screenshot_fail", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_screenshot_ok", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_succ_modify", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_succ_pay", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_msg_verifycode_sms_error", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_pay_title", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_reg_phone_error", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_reg_phone_null", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_reg_phone_title", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_agree", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_back", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_cancel", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_choice_pay_way_title", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_copy_ok", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_enter_email", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_exit", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_exit_cancel", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_exit_ok", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_floatwindow_2", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_floatwindow_no", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_get_sms_code", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_get_sms_code_fail", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_get_wx_token_fail", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_http_connect_server_not", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_http_connect_time_out", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_initing", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_login_way_select", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_network_no", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_ok", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_other_login", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_payway_setpaypsw_label_1", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_phone_error", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_qq_not_install", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_reg_rightnow", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_request_permission_get", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_save_image_ok", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_secret_policy", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_term", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_update", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_wx_not_install", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_wx_pay_no_result", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_title_tip", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tv_user_login_auto", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tv_user_login_find_psw", "string");
        RESOURCE_TYPES.put("shunbsdk_witgame_tv_user_login_remind_psw", "string");
        // The single entry of type "xml". Its id is meant for XML files kept as resources, which
        // can be opened with Resources.getXml or referenced wherever the platform expects an xml
        // resource id.
        RESOURCE_TYPES.put("shunbsdk_witgame_file_path", "xml");
        // Style entries begin here. Their ids can be passed wherever a style or theme resource id
        // is expected, for example Context.setTheme or a Dialog constructor that takes a theme id.
        // The type must be "style"; looking a style name up under any other type returns 0.
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_dialog", "style");
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_dialog2", "style");
        RESOURCE_TYPES.put("shunbsdk_witgame_anim_activity_dialog", "style");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_common", "style");
        // View-id entries begin here. Ids of type "id" are meant for findViewById on an inflated
        // layout. This first key has no "shunbsdk" prefix, which does not matter to the lookup; it
        // needs only the exact spelling of the id as declared in the app's resources.
        RESOURCE_TYPES.put("rlayout_btn", "id");
        // Resource names are case-sensitive, and so are HashMap keys, so this key must keep its
        // capital letters. An all-lowercase spelling misses the table, leaves the type null, and
        // getIdentifier, given a bare name with no type, returns 0.
        RESOURCE_TYPES.put("shunbsdk_witgame_InstallBoxTipsLayout", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_StrokeTextView", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_UpdateBoxTipsLayout", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_root_layout", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_tips_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_tips_tview_content", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_activity_tips_tview_title", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_article", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_article_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_article_tview_title", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_article_webview", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_hide_floatwindow_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_hide_floatwindow_cbox", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_hide_floatwindow_layout_check", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_hide_floatwindow_tview_title", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_identity_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_identity_edit_id", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_identity_edit_name", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_identity_iview_close", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_identity_ok_tview_msg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_notice_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_notice_content", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_notice_iview_close", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_notice_title", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_permissions_tips_btn_agree", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_permissions_tips_btn_disagree", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_permissions_tips_tview_01", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_pprocess_tview_msg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_dialog_root_layout", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_floatview_view_icon", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_floatwindow_refresh", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_btn_getyzm", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_btn_next", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_edit_psw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_edit_psw_re", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_edit_yzm", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_iview_eye1", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_iview_eye2", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_tview_error", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_tview_error_yzm", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_tview_label_1", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_view_1", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_view_1_back", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_view_1_head", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_view_2", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_view_2_back", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_getpaypsw_view_2_head", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_btn_0", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_iview_alipay", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_iview_close", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_iview_qibi", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_iview_wx", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_qibi_btn_pay", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_qibi_edit_psw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_qibi_tview_error", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_qibi_tview_getpaypsw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_qibi_tview_money", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_qibi_tview_qibi_num", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_qibi_view_close", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_tview_money", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_tview_old_price", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_tview_qibi_yuer", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_tview_youhui_msg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_tview_zhekou", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_tview_zhekou_msg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_view3", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_view3_0", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_view_alipay", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_view_choice_juan", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_view_head", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_view_qibi", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_view_wx", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_pay_view_zhekou_juan", "id");
        // Another mixed-case key: the capitals in "HorizontalScrollView" are part of the resource
        // name and of the key. The matching Java constant is written in upper case, but only its
        // string value is what gets looked up.
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_recharge_HorizontalScrollView_prices", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_recharge_btn_recharge", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_recharge_checkbox_alipay", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_recharge_checkbox_wx", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_recharge_tview_yuer", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_recharge_view_alipay", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_recharge_view_close", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_recharge_view_prices", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_recharge_view_wx", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_btn_getyzm", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_btn_next", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_edit_psw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_edit_psw_re", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_edit_yzm", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_iview_eye1", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_iview_eye2", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_tview_error", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_tview_error_yzm", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_tview_label_1", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_view_1", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_view_1_back", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_view_1_head", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_view_2", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_view_2_back", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_payway_setpaypsw_view_2_head", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_install_box7724_tips_HProgressBar", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_install_box7724_tips_tview_back", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_install_box7724_tips_tview_txt", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_install_box7724_tips_view_download", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login0_ProtocolView", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login0_btn_app_quick_login", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login0_iview_sina", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login0_iview_wx", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login0_tview_line_app_quick_login", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login0_tview_other", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login0_view_3", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login0_view_more_center", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login0_view_other", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_history_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_history_iview_last", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_history_iview_select", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_history_tview_nickName", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_history_tview_type", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_history_view_last", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_history_view_last_middle", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_login_history_view_select", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_protocol_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_protocol_flayout_loading", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_protocol_tview_progress", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_protocol_tview_title", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_protocol_webview", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_update_box7724_tips_HProgressBar", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_update_box7724_tips_iview_close", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_update_box7724_tips_tview_content", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_update_box7724_tips_tview_txt", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_user_update_box7724_tips_view_download", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_layout_view_back", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_login_account_iview_delete", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_login_account_iview_type", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_login_account_tview_name", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_cbox", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_iview_explain", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_iview_ssj", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_tview_desc", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_tview_explain_content", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_tview_money", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_tview_name", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_tview_time", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_view_explain", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_view_item1", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_view_item2", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_juan_view_left", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_recharge_je_edit_price", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_recharge_je_tview_dw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_recharge_je_tview_price", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_recharge_je_tview_qibi", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_recharge_je_view_price", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_list_item_payway_recharge_je_view_root", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_pay3_pbar", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_pay3_tview_msg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_pay_iview_back", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_pay_pbar", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_pay_tview_cancel", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_pay_tview_msg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_pay_tview_title", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_pay_view_head", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_pay_webview", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_gridview_item_iview_icon", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_gridview_item_tview_name", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_gridview_item_view", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_btn_use", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_iview_back", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_listview", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_tview_error", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_tview_no_use", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_tview_title", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_view_error", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_view_list", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_juan_view_title", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_view_PayWayJuanLayout", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_view_getpaypsw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_view_pay", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_view_pay_qibi", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_view_recharge", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_payway_view_setpaypsw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_permission_btn_cancel", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_permission_btn_toshow", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_permission_tview_msg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_reg_email_btn_enter", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_reg_email_btn_reg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_root_layout", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_screenshot_btn_screenshot", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_screenshot_tview_content", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_switch_account_btn_enter_game", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_switch_account_btn_switch_account", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_switch_account_iview_close", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_switch_account_tview_accountInfo", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_tview_content", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_tips_tview_title", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_ProtocolView", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_btn_login_phone", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_btn_login_psw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_btn_login_quick", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_btn_reg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_edit_password", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_edit_username", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_iview_eye", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_root", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_view_eye", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_account_psw_reg_view_random_name", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_bindPhone_root", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_bind_edit_phone", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_bind_phone_btn_bind", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_bind_phone_btn_login_phone", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_bind_phone_btn_login_psw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_bind_phone_btn_login_quick", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_bind_phone_edit_smscode", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_bind_phone_tview_get_smscode", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_center_iview_loading", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_center_view_loading", "id");
        // Ids and layouts live in separate type namespaces, yet this table is keyed by name alone.
        // That works only because names such as this id and the layout
        // "shunbsdk_witgame_layout_exit" are spelled differently; a shared name would let just one
        // of the two types be recorded.
        RESOURCE_TYPES.put("shunbsdk_witgame_user_exit", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_exit_btn_continue_game", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_exit_btn_quit", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_findpsw_btn_ok", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_findpsw_edit_code_sms", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_findpsw_edit_password", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_findpsw_iview_eye", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_findpsw_phone", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_findpsw_root", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_findpsw_tview_getsmscode", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_findpsw_view_eye", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_kefu", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_kefu_layout", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_kefu_tview_version", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login0_root", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login_history", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login_history_btn_login_phone", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login_history_btn_login_quick", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login_history_btn_psw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login_way_btn_account", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login_way_btn_qq", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login_way_btn_wx", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login_way_view_account", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login_way_view_qq", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_login_way_view_wx", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_phone_login_ProtocolView", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_phone_login_btn_login", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_phone_login_btn_login_psw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_phone_login_btn_login_quick", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_phone_login_btn_quick_reg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_phone_login_edit_phone", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_phone_login_edit_smscode", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_phone_login_root", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_phone_login_tview_get_smscode", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_ProtocolView", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_btn_login", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_btn_login_phone", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_btn_login_quick", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_btn_quick_reg", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_edit_password", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_edit_username", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_iview_eye", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_root", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_tview_findpsw", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_view_eye", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_psw_login_view_to_history", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_user_webview_center", "id");
        RESOURCE_TYPES.put("shunbsdk_witgame_view_root_layout", "id");
        // Styleable entries begin here. A compound key joins a styleable name and an attr name
        // with an underscore: "rechargeview_rCount" is "rechargeview" plus the attr "rCount"
        // listed in the attr group below. That is the same pattern the Android build tools use for
        // the index fields of R.styleable.
        RESOURCE_TYPES.put("rechargeview", "styleable");
        RESOURCE_TYPES.put("rechargeview_rCount", "styleable");
        RESOURCE_TYPES.put("rechargeview_rSelect", "styleable");
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar", "styleable");
        // Worked example of the joined form: the styleable "shunbsdk_btsdk_HProgressBar" plus "_"
        // plus the attr "shunbsdk_btsdk_HProgressBar_bg_color" gives this long key, which is why
        // the prefix appears twice. The attr on its own has a separate entry of type "attr"
        // further down.
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar_shunbsdk_btsdk_HProgressBar_bg_color", "styleable");
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar_shunbsdk_btsdk_HProgressBar_end_color", "styleable");
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar_shunbsdk_btsdk_HProgressBar_radius", "styleable");
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar_shunbsdk_btsdk_HProgressBar_radius_min_half", "styleable");
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar_shunbsdk_btsdk_HProgressBar_start_color", "styleable");
        // Here the attrs carry no prefix, so the joined keys that follow are this styleable name
        // with "_in_color" and "_out_color" added. They pair with the unprefixed attrs "in_color"
        // and "out_color" in the attr group.
        RESOURCE_TYPES.put("shunbsdk_btsdk_StrokeTextView", "styleable");
        RESOURCE_TYPES.put("shunbsdk_btsdk_StrokeTextView_in_color", "styleable");
        RESOURCE_TYPES.put("shunbsdk_btsdk_StrokeTextView_out_color", "styleable");
        // Animation entries begin here. Their ids suit calls that take anim resource ids, such as
        // Activity.overridePendingTransition(enterAnim, exitAnim) or AnimationUtils.loadAnimation.
        // A 0 passed to overridePendingTransition means no animation for that side, so a failed
        // lookup shows up as a plain transition rather than an error.
        RESOURCE_TYPES.put("shunbsdk_witgame_anim_activity_enter_left", "anim");
        RESOURCE_TYPES.put("shunbsdk_witgame_anim_activity_enter_left0", "anim");
        RESOURCE_TYPES.put("shunbsdk_witgame_anim_activity_enter_right", "anim");
        RESOURCE_TYPES.put("shunbsdk_witgame_anim_activity_enter_right0", "anim");
        RESOURCE_TYPES.put("shunbsdk_witgame_anim_activity_out_left", "anim");
        RESOURCE_TYPES.put("shunbsdk_witgame_anim_activity_out_left0", "anim");
        RESOURCE_TYPES.put("shunbsdk_witgame_anim_activity_out_right", "anim");
        RESOURCE_TYPES.put("shunbsdk_witgame_anim_activity_out_right0", "anim");
        // Attribute entries begin here. Several keys are short and unprefixed; the lookup searches
        // the app package's attr namespace by exact name, so each of these resolves to the attr
        // the app has under that very name.
        RESOURCE_TYPES.put("in_color", "attr");
        RESOURCE_TYPES.put("out_color", "attr");
        // Attr names keep their capital letter as well. "rCount" here and "rechargeview_rCount" in
        // the styleable group are two keys with two types, so each resolves under its own type and
        // they never overwrite each other.
        RESOURCE_TYPES.put("rCount", "attr");
        RESOURCE_TYPES.put("rSelect", "attr");
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar_bg_color", "attr");
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar_end_color", "attr");
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar_radius", "attr");
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar_radius_min_half", "attr");
        RESOURCE_TYPES.put("shunbsdk_btsdk_HProgressBar_start_color", "attr");
    }

    /**
     * Leaves context unassigned; only the public constructor below sets it, and every lookup needs
     * it set.
     */
    private ResourceHelper(){}

    /**
     * Accepts any Context, such as an Activity, a Service or the Application, because only its
     * application context is kept. Resource ids do not change with configuration, so resolving
     * them through the application context gives the same ids an Activity's own Resources would.
     */
    public ResourceHelper(Context context){
        // The check comes before getApplicationContext is called. A null argument would fail
        // without it too, but inside the call below and without the message naming the cause; here
        // it throws NullPointerException with "context is null" at construction, not at the first
        // lookup.
        if(context == null){
            throw new NullPointerException("context is null");
        }
        // Keeps the application context rather than the argument itself. It lives as long as the
        // app process, so this helper can be held for a long time without keeping a passed-in
        // Activity reachable after that Activity is destroyed. Its Resources and package name
        // serve every later lookup.
        this.context = context.getApplicationContext();
    }

    /**
     * Resolves a name in two steps: the static table supplies the type, then
     * Resources.getIdentifier searches the app's package for that type and name. The result is 0
     * when nothing matches, and 0 is never a valid resource id, so callers should check for it
     * before inflating or loading. Example: getResourceId(StringIds.SHUNBSDK_WITGAME_TIPS_OK)
     * takes "string" from the table and returns that string's id, which Context.getString turns
     * into text. getIdentifier works by searching names and is slower than reading an R field, so
     * a caller that needs the same id often can keep the returned value.
     */
    public int getResourceId(String name){
        // HashMap.get returns null for a name that is not a key, including any misspelling, a
        // change of case or a name never added to the static block; the null then reaches
        // getIdentifier as the type. A name that carries its own type, as
        // "layout/shunbsdk_witgame_activity_pay", is not a key either, yet still resolves below,
        // because getIdentifier reads an explicit "type/" part from the name when the type
        // argument is null.
        String type = RESOURCE_TYPES.get(name);
        // getIdentifier returns 0 for any name it cannot find under the given type and package, so
        // an unknown name, a wrong type string or a resource absent from the built app all end in
        // 0 rather than an exception. context.getPackageName() is the running app's package, so
        // the search covers the resources packaged into that app.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }


    /**
     * Name constants for the "layout" entries of the table. Despite the class name they hold
     * names, not ids: pass one to getResourceId to obtain the integer. A name added here resolves
     * only after a matching put with type "layout" is added to the static block, since
     * getResourceId takes the type from the table and never from which nested class a constant
     * sits in.
     */
    public static final class LayoutIds{
        /**
         * Example: new
         * ResourceHelper(context).getResourceId(LayoutIds.SHUNBSDK_WITGAME_ACTIVITY_FLOAT) finds
         * "layout" for this string and returns the layout's id, or 0 if the app has no layout by
         * that name.
         */
        public static final String SHUNBSDK_WITGAME_ACTIVITY_FLOAT = "shunbsdk_witgame_activity_float";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_PAY = "shunbsdk_witgame_activity_pay";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_PAY3 = "shunbsdk_witgame_activity_pay3";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_PAYWAY = "shunbsdk_witgame_activity_payway";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_PERMISSION = "shunbsdk_witgame_activity_permission";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_TIPS = "shunbsdk_witgame_activity_tips";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_USER = "shunbsdk_witgame_activity_user";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_USER_LOGIN = "shunbsdk_witgame_activity_user_login";
        public static final String SHUNBSDK_WITGAME_DIALOG_ARTICLE = "shunbsdk_witgame_dialog_article";
        public static final String SHUNBSDK_WITGAME_DIALOG_HIDE_FLOATWINDOW = "shunbsdk_witgame_dialog_hide_floatwindow";
        public static final String SHUNBSDK_WITGAME_DIALOG_IDENTITY = "shunbsdk_witgame_dialog_identity";
        public static final String SHUNBSDK_WITGAME_DIALOG_IDENTITY_OK = "shunbsdk_witgame_dialog_identity_ok";
        public static final String SHUNBSDK_WITGAME_DIALOG_NOTICE = "shunbsdk_witgame_dialog_notice";
        public static final String SHUNBSDK_WITGAME_DIALOG_ONEREG_SCREENSHOT = "shunbsdk_witgame_dialog_onereg_screenshot";
        public static final String SHUNBSDK_WITGAME_DIALOG_PERMISSIONS_TIPS = "shunbsdk_witgame_dialog_permissions_tips";
        public static final String SHUNBSDK_WITGAME_DIALOG_PPROCESS = "shunbsdk_witgame_dialog_pprocess";
        public static final String SHUNBSDK_WITGAME_DIALOG_REG_EMAIL = "shunbsdk_witgame_dialog_reg_email";
        public static final String SHUNBSDK_WITGAME_DIALOG_TIPS = "shunbsdk_witgame_dialog_tips";
        public static final String SHUNBSDK_WITGAME_ITEM_PAYWAY = "shunbsdk_witgame_item_payway";
        public static final String SHUNBSDK_WITGAME_LAYOUT_EXIT = "shunbsdk_witgame_layout_exit";
        public static final String SHUNBSDK_WITGAME_LAYOUT_FLOAT = "shunbsdk_witgame_layout_float";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW = "shunbsdk_witgame_layout_payway_getpaypsw";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_JUAN = "shunbsdk_witgame_layout_payway_juan";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY = "shunbsdk_witgame_layout_payway_pay";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_QIBI = "shunbsdk_witgame_layout_payway_pay_qibi";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_RECHARGE = "shunbsdk_witgame_layout_payway_recharge";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW = "shunbsdk_witgame_layout_payway_setpaypsw";
        public static final String SHUNBSDK_WITGAME_LAYOUT_SWITCH_ACCOUNT = "shunbsdk_witgame_layout_switch_account";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_ACCOUNT_PSW_REG = "shunbsdk_witgame_layout_user_account_psw_reg";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_BIND_PHONE = "shunbsdk_witgame_layout_user_bind_phone";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_GETBACK_PSW = "shunbsdk_witgame_layout_user_getback_psw";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_INSTALL_BOX7724_TIPS = "shunbsdk_witgame_layout_user_install_box7724_tips";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_KEFU = "shunbsdk_witgame_layout_user_kefu";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN0 = "shunbsdk_witgame_layout_user_login0";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_HEADER = "shunbsdk_witgame_layout_user_login_header";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_HISTORY = "shunbsdk_witgame_layout_user_login_history";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_WAY = "shunbsdk_witgame_layout_user_login_way";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_PHONE_LOGIN = "shunbsdk_witgame_layout_user_phone_login";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_PROTOCOL = "shunbsdk_witgame_layout_user_protocol";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_PSW_LOGIN = "shunbsdk_witgame_layout_user_psw_login";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_UPDATE_BOX7724_TIPS = "shunbsdk_witgame_layout_user_update_box7724_tips";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_LOGIN_ACCOUNT = "shunbsdk_witgame_list_item_login_account";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN = "shunbsdk_witgame_list_item_payway_juan";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_RECHARGE_JE = "shunbsdk_witgame_list_item_payway_recharge_je";
    }

    /**
     * Names of drawable resources. Each value has to equal a key in the table, so changing a value
     * here without changing the matching put, or the other way round, makes getResourceId return 0
     * for it.
     */
    public static final class DrawableIds{
        /**
         * Field names are the values written in upper case; only the string value reaches the
         * table and getIdentifier, so renaming a field is harmless while editing its value changes
         * which resource is found.
         */
        public static final String SHUNBSDK_BTN_EXIT_BG = "shunbsdk_btn_exit_bg";
        public static final String SHUNBSDK_BTN_LOGIN_BG = "shunbsdk_btn_login_bg";
        public static final String SHUNBSDK_BTN_LOGIN_BOTTOM_LINE_1_BG = "shunbsdk_btn_login_bottom_line_1_bg";
        public static final String SHUNBSDK_BTN_LOGIN_BOTTOM_LINE_2_BG = "shunbsdk_btn_login_bottom_line_2_bg";
        public static final String SHUNBSDK_ICON_IDENTITY_ID = "shunbsdk_icon_identity_id";
        public static final String SHUNBSDK_ICON_IDENTITY_NAME = "shunbsdk_icon_identity_name";
        public static final String SHUNBSDK_ICON_JUAN = "shunbsdk_icon_juan";
        public static final String SHUNBSDK_ICON_LOGIN_APP = "shunbsdk_icon_login_app";
        public static final String SHUNBSDK_ICON_LOGIN_BT = "shunbsdk_icon_login_bt";
        public static final String SHUNBSDK_ICON_LOGIN_MOBILE = "shunbsdk_icon_login_mobile";
        public static final String SHUNBSDK_ICON_LOGIN_QQ = "shunbsdk_icon_login_qq";
        public static final String SHUNBSDK_ICON_LOGIN_SINA = "shunbsdk_icon_login_sina";
        public static final String SHUNBSDK_ICON_LOGIN_WX = "shunbsdk_icon_login_wx";
        public static final String SHUNBSDK_ICON_PAYWAY_YOUHUI_JIANTOU_RIGHT = "shunbsdk_icon_payway_youhui_jiantou_right";
        public static final String SHUNBSDK_ICON_ZHEKOU = "shunbsdk_icon_zhekou";
        public static final String SHUNBSDK_PAYWAY_BG = "shunbsdk_payway_bg";
        public static final String SHUNBSDK_WITGAME_BTN_DISABLED_BG = "shunbsdk_witgame_btn_disabled_bg";
        public static final String SHUNBSDK_WITGAME_BTN_EXIT_BG = "shunbsdk_witgame_btn_exit_bg";
        public static final String SHUNBSDK_WITGAME_BTN_LOGIN_PAY_ALIPAY_BG = "shunbsdk_witgame_btn_login_pay_alipay_bg";
        public static final String SHUNBSDK_WITGAME_BTN_LOGIN_PAY_WX_BG = "shunbsdk_witgame_btn_login_pay_wx_bg";
        public static final String SHUNBSDK_WITGAME_BTN_PAY_ALIPAY_NORMAL = "shunbsdk_witgame_btn_pay_alipay_normal";
        public static final String SHUNBSDK_WITGAME_BTN_PAY_ALIPAY_PRESSED = "shunbsdk_witgame_btn_pay_alipay_pressed";
        public static final String SHUNBSDK_WITGAME_BTN_PAY_WX_NORMAL = "shunbsdk_witgame_btn_pay_wx_normal";
        public static final String SHUNBSDK_WITGAME_BTN_PAY_WX_PRESSED = "shunbsdk_witgame_btn_pay_wx_pressed";
        public static final String SHUNBSDK_WITGAME_BTN_UPDATE_BOX7724_BG = "shunbsdk_witgame_btn_update_box7724_bg";
        public static final String SHUNBSDK_WITGAME_CBOX_NORMAL_01 = "shunbsdk_witgame_cbox_normal_01";
        public static final String SHUNBSDK_WITGAME_CBOX_NORMAL_02 = "shunbsdk_witgame_cbox_normal_02";
        public static final String SHUNBSDK_WITGAME_CBOX_REMIND_PSW = "shunbsdk_witgame_cbox_remind_psw";
        public static final String SHUNBSDK_WITGAME_DIALOG_BG1 = "shunbsdk_witgame_dialog_bg1";
        public static final String SHUNBSDK_WITGAME_DIALOG_BTN_BG = "shunbsdk_witgame_dialog_btn_bg";
        public static final String SHUNBSDK_WITGAME_DIALOG_BTN_BG_BOTTOM_LEFT = "shunbsdk_witgame_dialog_btn_bg_bottom_left";
        public static final String SHUNBSDK_WITGAME_DIALOG_BTN_BG_BOTTOM_RIGHT = "shunbsdk_witgame_dialog_btn_bg_bottom_right";
        public static final String SHUNBSDK_WITGAME_DIALOG_ONEREG_BTN_BG = "shunbsdk_witgame_dialog_onereg_btn_bg";
        public static final String SHUNBSDK_WITGAME_DIALOG_PERMISSION_BG = "shunbsdk_witgame_dialog_permission_bg";
        public static final String SHUNBSDK_WITGAME_DIALOG_PERMISSION_BTN_BG_LEFT = "shunbsdk_witgame_dialog_permission_btn_bg_left";
        public static final String SHUNBSDK_WITGAME_DIALOG_PERMISSION_BTN_BG_RIGHT = "shunbsdk_witgame_dialog_permission_btn_bg_right";
        public static final String SHUNBSDK_WITGAME_EDIT_BG1 = "shunbsdk_witgame_edit_bg1";
        public static final String SHUNBSDK_WITGAME_FCM_EDIT_BG = "shunbsdk_witgame_fcm_edit_bg";
        public static final String SHUNBSDK_WITGAME_FCM_EDIT_ERROR_BG = "shunbsdk_witgame_fcm_edit_error_bg";
        public static final String SHUNBSDK_WITGAME_FLOAT_ICON_DJJ = "shunbsdk_witgame_float_icon_djj";
        public static final String SHUNBSDK_WITGAME_FLOAT_ICON_GIFT = "shunbsdk_witgame_float_icon_gift";
        public static final String SHUNBSDK_WITGAME_FLOATWINDOW_BG1 = "shunbsdk_witgame_floatwindow_bg1";
        public static final String SHUNBSDK_WITGAME_FLOATWINDOW_BG2 = "shunbsdk_witgame_floatwindow_bg2";
        public static final String SHUNBSDK_WITGAME_FLOATWINDOW_ICON = "shunbsdk_witgame_floatwindow_icon";
        public static final String SHUNBSDK_WITGAME_ICON_BACK = "shunbsdk_witgame_icon_back";
        public static final String SHUNBSDK_WITGAME_ICON_CLOSE = "shunbsdk_witgame_icon_close";
        public static final String SHUNBSDK_WITGAME_ICON_FLOATING_1 = "shunbsdk_witgame_icon_floating_1";
        public static final String SHUNBSDK_WITGAME_ICON_FLOATING_LEFT = "shunbsdk_witgame_icon_floating_left";
        public static final String SHUNBSDK_WITGAME_ICON_FLOATING_RIGHT = "shunbsdk_witgame_icon_floating_right";
        public static final String SHUNBSDK_WITGAME_ICON_IDENTITY = "shunbsdk_witgame_icon_identity";
        public static final String SHUNBSDK_WITGAME_ICON_RIGHT_BG = "shunbsdk_witgame_icon_right_bg";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_QIBI_TVIEW_YUER_BG = "shunbsdk_witgame_layout_payway_pay_qibi_tview_yuer_bg";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_VIEW_YOUHUI_BG = "shunbsdk_witgame_layout_payway_pay_view_youhui_bg";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN3_BTN_REG_BG = "shunbsdk_witgame_layout_user_login3_btn_reg_bg";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_LOGIN_ACCOUNT_BG = "shunbsdk_witgame_list_item_login_account_bg";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_LOGIN_ACCOUNT_BG_PRESSED = "shunbsdk_witgame_list_item_login_account_bg_pressed";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_LOGIN_ACCOUNT_BTN_DELETE = "shunbsdk_witgame_list_item_login_account_btn_delete";
        public static final String SHUNBSDK_WITGAME_LOADING = "shunbsdk_witgame_loading";
        public static final String SHUNBSDK_WITGAME_LOGIN0_LINE_LEFT_BG = "shunbsdk_witgame_login0_line_left_bg";
        public static final String SHUNBSDK_WITGAME_LOGIN0_LINE_RIGHT_BG = "shunbsdk_witgame_login0_line_right_bg";
        public static final String SHUNBSDK_WITGAME_LOGIN_BG = "shunbsdk_witgame_login_bg";
        public static final String SHUNBSDK_WITGAME_LOGIN_BG_IMAG = "shunbsdk_witgame_login_bg_imag";
        public static final String SHUNBSDK_WITGAME_LOGIN_EDIT_BG = "shunbsdk_witgame_login_edit_bg";
        public static final String SHUNBSDK_WITGAME_LOGIN_HISTORY_ICON_SELECT_DOWN_BG = "shunbsdk_witgame_login_history_icon_select_down_bg";
        public static final String SHUNBSDK_WITGAME_LOGIN_HISTORY_ICON_SELECT_UP_BG = "shunbsdk_witgame_login_history_icon_select_up_bg";
        public static final String SHUNBSDK_WITGAME_LOGIN_ICON_EYE_CLOSE = "shunbsdk_witgame_login_icon_eye_close";
        public static final String SHUNBSDK_WITGAME_LOGIN_ICON_EYE_OPEN = "shunbsdk_witgame_login_icon_eye_open";
        public static final String SHUNBSDK_WITGAME_LOGIN_ICON_JIANTOU_RIGHT = "shunbsdk_witgame_login_icon_jiantou_right";
        public static final String SHUNBSDK_WITGAME_LOGIN_ICON_NAME_RANDOM = "shunbsdk_witgame_login_icon_name_random";
        public static final String SHUNBSDK_WITGAME_LOGIN_ICON_PASSWORD = "shunbsdk_witgame_login_icon_password";
        public static final String SHUNBSDK_WITGAME_LOGIN_ICON_PAY_PASSWORD = "shunbsdk_witgame_login_icon_pay_password";
        public static final String SHUNBSDK_WITGAME_LOGIN_ICON_PHONE = "shunbsdk_witgame_login_icon_phone";
        public static final String SHUNBSDK_WITGAME_LOGIN_ICON_SMSCODE = "shunbsdk_witgame_login_icon_smscode";
        public static final String SHUNBSDK_WITGAME_LOGIN_ICON_YONGHU = "shunbsdk_witgame_login_icon_yonghu";
        public static final String SHUNBSDK_WITGAME_LOGIN_LAST = "shunbsdk_witgame_login_last";
        public static final String SHUNBSDK_WITGAME_LOGIN_LAST_TIME = "shunbsdk_witgame_login_last_time";
        public static final String SHUNBSDK_WITGAME_LOGIN_LOGO = "shunbsdk_witgame_login_logo";
        public static final String SHUNBSDK_WITGAME_LOGIN_POPWINDOW_ACOUNT_LIST_BG = "shunbsdk_witgame_login_popwindow_acount_list_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_BG = "shunbsdk_witgame_payway_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_ICON_ALIPAY = "shunbsdk_witgame_payway_icon_alipay";
        public static final String SHUNBSDK_WITGAME_PAYWAY_ICON_QIBI = "shunbsdk_witgame_payway_icon_qibi";
        public static final String SHUNBSDK_WITGAME_PAYWAY_ICON_QIBI_PAY_BOTTOM_LINE = "shunbsdk_witgame_payway_icon_qibi_pay_bottom_line";
        public static final String SHUNBSDK_WITGAME_PAYWAY_ICON_WX = "shunbsdk_witgame_payway_icon_wx";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_EXPLAIN_BG = "shunbsdk_witgame_payway_juan_explain_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_EXPLAIN_CLOSE_BG = "shunbsdk_witgame_payway_juan_explain_close_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_EXPLAIN_LINE_BG = "shunbsdk_witgame_payway_juan_explain_line_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_EXPLAIN_OPEN_BG = "shunbsdk_witgame_payway_juan_explain_open_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_ICON_SSJ = "shunbsdk_witgame_payway_juan_icon_ssj";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_LEFT_COMMON_BG = "shunbsdk_witgame_payway_juan_left_common_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_LEFT_EXCLUSIVE_BG = "shunbsdk_witgame_payway_juan_left_exclusive_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_NO = "shunbsdk_witgame_payway_juan_no";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_RIGHT_BG = "shunbsdk_witgame_payway_juan_right_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_ZHEZHAO_BG = "shunbsdk_witgame_payway_juan_zhezhao_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_PAY_DK_TIPS_BG = "shunbsdk_witgame_payway_pay_dk_tips_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_PAY_QIBI_BTN_PAY_BG = "shunbsdk_witgame_payway_pay_qibi_btn_pay_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_PAY_QIBI_INPUT_BG = "shunbsdk_witgame_payway_pay_qibi_input_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_PAY_QIBIYUER_LEFT_BG = "shunbsdk_witgame_payway_pay_qibiyuer_left_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_PAY_YUER_RIGHT_BG = "shunbsdk_witgame_payway_pay_yuer_right_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_RECHARGE_CHECK_BOX_BG = "shunbsdk_witgame_payway_recharge_check_box_bg";
        public static final String SHUNBSDK_WITGAME_PAYWAY_RECHARGE_CHECK_BOX_NORMAL = "shunbsdk_witgame_payway_recharge_check_box_normal";
        public static final String SHUNBSDK_WITGAME_PAYWAY_RECHARGE_CHECK_BOX_SELECT = "shunbsdk_witgame_payway_recharge_check_box_select";
        public static final String SHUNBSDK_WITGAME_PAYWAY_RECHARGE_EDIT_ORTHER_MONEY = "shunbsdk_witgame_payway_recharge_edit_orther_money";
        public static final String SHUNBSDK_WITGAME_PAYWAY_RECHARGE_JE_NONE = "shunbsdk_witgame_payway_recharge_je_none";
        public static final String SHUNBSDK_WITGAME_PAYWAY_RECHARGE_JE_SELECT = "shunbsdk_witgame_payway_recharge_je_select";
        public static final String SHUNBSDK_WITGAME_PAYWAY_RECHARGE_PRICE_01 = "shunbsdk_witgame_payway_recharge_price_01";
        public static final String SHUNBSDK_WITGAME_PAYWAY_RECHARGE_PRICE_02 = "shunbsdk_witgame_payway_recharge_price_02";
        public static final String SHUNBSDK_WITGAME_PAYWAY_SETPAYPSW_BTN_GETYZM_ING = "shunbsdk_witgame_payway_setpaypsw_btn_getyzm_ing";
        public static final String SHUNBSDK_WITGAME_PAYWAY_SETPAYPSW_BTN_GETYZM_NORMAL = "shunbsdk_witgame_payway_setpaypsw_btn_getyzm_normal";
        public static final String SHUNBSDK_WITGAME_PAYWAY_WAY_BTN_BG = "shunbsdk_witgame_payway_way_btn_bg";
        public static final String SHUNBSDK_WITGAME_PPROGRESS_BG = "shunbsdk_witgame_pprogress_bg";
        public static final String SHUNBSDK_WITGAME_TIPS = "shunbsdk_witgame_tips";
        public static final String SHUNBSDK_WITGAME_UPDATE_BOX7724_BG = "shunbsdk_witgame_update_box7724_bg";
        public static final String SHUNBSDK_WITGAME_UPDATE_BOX7724_TOP_BG = "shunbsdk_witgame_update_box7724_top_bg";
    }

    /**
     * Names of dimension resources. The id that getResourceId returns for one of these is not a
     * size; it must be read through Resources, for example getDimensionPixelSize(id), to get
     * pixels for the current screen.
     */
    public static final class DimenIds{
        public static final String SHUNBSDK_WITGAME_DIALOG_BG_RADIUS = "shunbsdk_witgame_dialog_bg_radius";
        public static final String SHUNBSDK_WITGAME_EDIT_LEFT_LINE_LEFT = "shunbsdk_witgame_edit_left_line_left";
        public static final String SHUNBSDK_WITGAME_EDIT_LEFT_LINE_TOP = "shunbsdk_witgame_edit_left_line_top";
        public static final String SHUNBSDK_WITGAME_LOGIN_BTN_HEIGHT = "shunbsdk_witgame_login_btn_height";
        public static final String SHUNBSDK_WITGAME_LOGIN_EDIT_HEIGHT = "shunbsdk_witgame_login_edit_height";
        public static final String SHUNBSDK_WITGAME_LOGIN_EDIT_ITEM_SPACE = "shunbsdk_witgame_login_edit_item_space";
        public static final String SHUNBSDK_WITGAME_LOGIN_LAYOUT_LEFT = "shunbsdk_witgame_login_layout_left";
        /**
         * Example: getResourceId(DimenIds.SHUNBSDK_WITGAME_TEXT_SIZE_10) finds "dimen" in the
         * table and returns the id; Resources.getDimension(id) then yields the size in pixels as a
         * float, which TextView.setTextSize needs together with TypedValue.COMPLEX_UNIT_PX to be
         * read as pixels.
         */
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_10 = "shunbsdk_witgame_text_size_10";
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_12 = "shunbsdk_witgame_text_size_12";
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_13 = "shunbsdk_witgame_text_size_13";
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_14 = "shunbsdk_witgame_text_size_14";
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_15 = "shunbsdk_witgame_text_size_15";
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_16 = "shunbsdk_witgame_text_size_16";
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_17 = "shunbsdk_witgame_text_size_17";
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_18 = "shunbsdk_witgame_text_size_18";
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_26 = "shunbsdk_witgame_text_size_26";
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_8 = "shunbsdk_witgame_text_size_8";
        public static final String SHUNBSDK_WITGAME_TEXT_SIZE_9 = "shunbsdk_witgame_text_size_9";
        public static final String SHUNBSDK_WITGAME_WINDOW_MARGIN_HORIZONTAL = "shunbsdk_witgame_window_margin_horizontal";
        public static final String SHUNBSDK_WITGAME_WINDOW_MARGIN_VERTICAL = "shunbsdk_witgame_window_margin_vertical";
    }

    /**
     * Names of color resources. Convert the returned id with Resources.getColor or
     * ContextCompat.getColor before use; the id alone is not a color value.
     */
    public static final class ColorIds{
        public static final String SHUNBSDK_WITGAME_EDIT_LEFT_LINE_COLOR = "shunbsdk_witgame_edit_left_line_color";
        public static final String SHUNBSDK_WITGAME_LOGIN_POPWINDOW_ACOUNT_LIST_LINE_COLOR = "shunbsdk_witgame_login_popwindow_acount_list_line_color";
        public static final String SHUNBSDK_WITGAME_LOGIN_POPWINDOW_ACOUNT_LIST_SOLID_COLOR = "shunbsdk_witgame_login_popwindow_acount_list_solid_color";
        public static final String SHUNBSDK_WITGAME_LOGIN_POPWINDOW_ACOUNT_LIST_STROKE_COLOR = "shunbsdk_witgame_login_popwindow_acount_list_stroke_color";
        public static final String SHUNBSDK_WITGAME_LOGIN_POPWINDOW_ACOUNT_LIST_TEXT_COLOR = "shunbsdk_witgame_login_popwindow_acount_list_text_color";
    }

    /**
     * Names of string resources. A typical use is
     * context.getString(helper.getResourceId(StringIds.SHUNBSDK_WITGAME_MSG_LOADING)); getString
     * throws Resources.NotFoundException when given 0, so a name missing from the app fails at
     * that call rather than inside getResourceId.
     */
    public static final class StringIds{
        public static final String SHUNBSDK_WITGAME_BTN_EXIT_CONTINUE_GAME = "shunbsdk_witgame_btn_exit_continue_game";
        public static final String SHUNBSDK_WITGAME_BTN_EXIT_QUIT_GAME = "shunbsdk_witgame_btn_exit_quit_game";
        public static final String SHUNBSDK_WITGAME_BTN_SWITCH_ACCOUNT = "shunbsdk_witgame_btn_switch_account";
        public static final String SHUNBSDK_WITGAME_BTN_SWITCH_ACCOUNT_ENTER_GAME = "shunbsdk_witgame_btn_switch_account_enter_game";
        public static final String SHUNBSDK_WITGAME_BTN_USER_BIND_PHONE = "shunbsdk_witgame_btn_user_bind_phone";
        public static final String SHUNBSDK_WITGAME_BTN_USER_LOGIN = "shunbsdk_witgame_btn_user_login";
        public static final String SHUNBSDK_WITGAME_BTN_USER_LOGIN_ONE_REG = "shunbsdk_witgame_btn_user_login_one_reg";
        public static final String SHUNBSDK_WITGAME_BTN_USER_LOGIN_PHONE_REG = "shunbsdk_witgame_btn_user_login_phone_reg";
        public static final String SHUNBSDK_WITGAME_BTN_USER_LOGIN_REG = "shunbsdk_witgame_btn_user_login_reg";
        public static final String SHUNBSDK_WITGAME_FANGCENMI_CONTENT1 = "shunbsdk_witgame_fangcenmi_content1";
        public static final String SHUNBSDK_WITGAME_FANGCENMI_CONTENT2 = "shunbsdk_witgame_fangcenmi_content2";
        public static final String SHUNBSDK_WITGAME_FANGCENMI_CONTENT3 = "shunbsdk_witgame_fangcenmi_content3";
        public static final String SHUNBSDK_WITGAME_FANGCENMI_CONTENT4 = "shunbsdk_witgame_fangcenmi_content4";
        public static final String SHUNBSDK_WITGAME_FANGCENMI_IDENTITY = "shunbsdk_witgame_fangcenmi_identity";
        public static final String SHUNBSDK_WITGAME_FANGCENMI_IDENTITY_ERROR = "shunbsdk_witgame_fangcenmi_identity_error";
        public static final String SHUNBSDK_WITGAME_FANGCENMI_NAME = "shunbsdk_witgame_fangcenmi_name";
        public static final String SHUNBSDK_WITGAME_FANGCENMI_TITLE = "shunbsdk_witgame_fangcenmi_title";
        public static final String SHUNBSDK_WITGAME_FANGCENMI_TITLE2 = "shunbsdk_witgame_fangcenmi_title2";
        public static final String SHUNBSDK_WITGAME_GETBACK_PSW_BTN_MODIFY = "shunbsdk_witgame_getback_psw_btn_modify";
        public static final String SHUNBSDK_WITGAME_GETBACK_PSW_TITLE = "shunbsdk_witgame_getback_psw_title";
        public static final String SHUNBSDK_WITGAME_HINT_GETBACK_CODE_SMS = "shunbsdk_witgame_hint_getback_code_sms";
        public static final String SHUNBSDK_WITGAME_HINT_GETBACK_PSW_PHONE = "shunbsdk_witgame_hint_getback_psw_phone";
        public static final String SHUNBSDK_WITGAME_HINT_GETBACK_PSW_PSW = "shunbsdk_witgame_hint_getback_psw_psw";
        public static final String SHUNBSDK_WITGAME_HINT_REG_PHONE_EMAIL = "shunbsdk_witgame_hint_reg_phone_email";
        public static final String SHUNBSDK_WITGAME_HINT_REG_PHONE_RIGHT_IMGCODE = "shunbsdk_witgame_hint_reg_phone_right_imgcode";
        public static final String SHUNBSDK_WITGAME_HINT_REG_PHONE_RIGHT_SMSCODE = "shunbsdk_witgame_hint_reg_phone_right_smscode";
        public static final String SHUNBSDK_WITGAME_HINT_USER_LOGIN_FIND_PSW_PASSWORD_NEW = "shunbsdk_witgame_hint_user_login_find_psw_password_new";
        public static final String SHUNBSDK_WITGAME_LOGIN_KEFU = "shunbsdk_witgame_login_kefu";
        public static final String SHUNBSDK_WITGAME_LOGIN_KEFU_LABEL1 = "shunbsdk_witgame_login_kefu_label1";
        public static final String SHUNBSDK_WITGAME_LOGIN_KEFU_LABEL2 = "shunbsdk_witgame_login_kefu_label2";
        public static final String SHUNBSDK_WITGAME_LOGIN_KEFU_LABEL_CALL = "shunbsdk_witgame_login_kefu_label_call";
        public static final String SHUNBSDK_WITGAME_LOGIN_KEFU_LABEL_COPY_QQ = "shunbsdk_witgame_login_kefu_label_copy_qq";
        public static final String SHUNBSDK_WITGAME_LOGIN_KEFU_LABEL_OPEN_QQ = "shunbsdk_witgame_login_kefu_label_open_qq";
        public static final String SHUNBSDK_WITGAME_LOGIN_KEFU_LABEL_TEL = "shunbsdk_witgame_login_kefu_label_tel";
        public static final String SHUNBSDK_WITGAME_LOGIN_KEFU_TITLE = "shunbsdk_witgame_login_kefu_title";
        public static final String SHUNBSDK_WITGAME_LOGIN_TITLE = "shunbsdk_witgame_login_title";
        public static final String SHUNBSDK_WITGAME_LOGIN_WAY_ACCOUNT = "shunbsdk_witgame_login_way_account";
        public static final String SHUNBSDK_WITGAME_LOGIN_WAY_QQ = "shunbsdk_witgame_login_way_qq";
        public static final String SHUNBSDK_WITGAME_LOGIN_WAY_QUICK = "shunbsdk_witgame_login_way_quick";
        public static final String SHUNBSDK_WITGAME_LOGIN_WAY_WX = "shunbsdk_witgame_login_way_wx";
        public static final String SHUNBSDK_WITGAME_MSG_DIALOG_REG_EMAIL = "shunbsdk_witgame_msg_dialog_reg_email";
        public static final String SHUNBSDK_WITGAME_MSG_EMAIL_ERROR = "shunbsdk_witgame_msg_email_error";
        public static final String SHUNBSDK_WITGAME_MSG_EMPTY_CONTENT = "shunbsdk_witgame_msg_empty_content";
        public static final String SHUNBSDK_WITGAME_MSG_EMPTY_PASSWORD = "shunbsdk_witgame_msg_empty_password";
        public static final String SHUNBSDK_WITGAME_MSG_EMPTY_PHONE_NUMBER = "shunbsdk_witgame_msg_empty_phone_number";
        public static final String SHUNBSDK_WITGAME_MSG_EMPTY_VERIFYCODE_SMS = "shunbsdk_witgame_msg_empty_verifycode_sms";
        public static final String SHUNBSDK_WITGAME_MSG_EXCEPTION = "shunbsdk_witgame_msg_exception";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_GET_DATA = "shunbsdk_witgame_msg_fail_get_data";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_LOAD_IMAGE = "shunbsdk_witgame_msg_fail_load_image";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_LOGIN = "shunbsdk_witgame_msg_fail_login";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_LOGIN_CANCEL = "shunbsdk_witgame_msg_fail_login_cancel";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_LOGIN_EXCEPTION = "shunbsdk_witgame_msg_fail_login_exception";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_MODIFY = "shunbsdk_witgame_msg_fail_modify";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_MODIFY_EXCEPTION = "shunbsdk_witgame_msg_fail_modify_exception";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_PAY = "shunbsdk_witgame_msg_fail_pay";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_PAY_CANCEL = "shunbsdk_witgame_msg_fail_pay_cancel";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_PAY_EXCEPTION = "shunbsdk_witgame_msg_fail_pay_exception";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_READ_CONFIG_EXCEPTION = "shunbsdk_witgame_msg_fail_read_config_exception";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_REG = "shunbsdk_witgame_msg_fail_reg";
        public static final String SHUNBSDK_WITGAME_MSG_FAIL_REG_EXCEPTION = "shunbsdk_witgame_msg_fail_reg_exception";
        public static final String SHUNBSDK_WITGAME_MSG_GET_AGAIN_SMS_CODE = "shunbsdk_witgame_msg_get_again_sms_code";
        public static final String SHUNBSDK_WITGAME_MSG_GET_VERIFYCODE_SMS_AGAIN = "shunbsdk_witgame_msg_get_verifycode_sms_again";
        public static final String SHUNBSDK_WITGAME_MSG_GETBACK_PSW_MODIFYING = "shunbsdk_witgame_msg_getback_psw_modifying";
        public static final String SHUNBSDK_WITGAME_MSG_JSON_EXCEPTION = "shunbsdk_witgame_msg_json_exception";
        public static final String SHUNBSDK_WITGAME_MSG_LOADING = "shunbsdk_witgame_msg_loading";
        public static final String SHUNBSDK_WITGAME_MSG_LOADING2 = "shunbsdk_witgame_msg_loading2";
        public static final String SHUNBSDK_WITGAME_MSG_LOGIN_PASSWORD_NULL = "shunbsdk_witgame_msg_login_password_null";
        public static final String SHUNBSDK_WITGAME_MSG_LOGIN_USERNAME_NULL = "shunbsdk_witgame_msg_login_username_null";
        public static final String SHUNBSDK_WITGAME_MSG_LOGINING = "shunbsdk_witgame_msg_logining";
        public static final String SHUNBSDK_WITGAME_MSG_LOGOUT_CANCEL = "shunbsdk_witgame_msg_logout_cancel";
        public static final String SHUNBSDK_WITGAME_MSG_LOGOUT_FAIL = "shunbsdk_witgame_msg_logout_fail";
        public static final String SHUNBSDK_WITGAME_MSG_LOGOUT_SUCC = "shunbsdk_witgame_msg_logout_succ";
        public static final String SHUNBSDK_WITGAME_MSG_PROCESSING = "shunbsdk_witgame_msg_processing";
        public static final String SHUNBSDK_WITGAME_MSG_REG_PHONE_GET_IMGCODE = "shunbsdk_witgame_msg_reg_phone_get_imgcode";
        public static final String SHUNBSDK_WITGAME_MSG_REGING = "shunbsdk_witgame_msg_reging";
        public static final String SHUNBSDK_WITGAME_MSG_REQUEST_PERMISSION_DESC = "shunbsdk_witgame_msg_request_permission_desc";
        public static final String SHUNBSDK_WITGAME_MSG_REQUEST_PERMISSION_DESC_EXTERNAL_STORAGE = "shunbsdk_witgame_msg_request_permission_desc_external_storage";
        public static final String SHUNBSDK_WITGAME_MSG_REQUEST_PERMISSION_DESC_FLOAT = "shunbsdk_witgame_msg_request_permission_desc_float";
        public static final String SHUNBSDK_WITGAME_MSG_REQUEST_PERMISSION_DESC_PHONE = "shunbsdk_witgame_msg_request_permission_desc_phone";
        public static final String SHUNBSDK_WITGAME_MSG_REQUEST_PERMISSION_FAIL = "shunbsdk_witgame_msg_request_permission_fail";
        public static final String SHUNBSDK_WITGAME_MSG_REQUEST_PERMISSION_FAIL2 = "shunbsdk_witgame_msg_request_permission_fail2";
        public static final String SHUNBSDK_WITGAME_MSG_SCREENSHOT = "shunbsdk_witgame_msg_screenshot";
        public static final String SHUNBSDK_WITGAME_MSG_SCREENSHOT_FAIL = "shunbsdk_witgame_msg_screenshot_fail";
        public static final String SHUNBSDK_WITGAME_MSG_SCREENSHOT_OK = "shunbsdk_witgame_msg_screenshot_ok";
        public static final String SHUNBSDK_WITGAME_MSG_SUCC_MODIFY = "shunbsdk_witgame_msg_succ_modify";
        public static final String SHUNBSDK_WITGAME_MSG_SUCC_PAY = "shunbsdk_witgame_msg_succ_pay";
        public static final String SHUNBSDK_WITGAME_MSG_VERIFYCODE_SMS_ERROR = "shunbsdk_witgame_msg_verifycode_sms_error";
        public static final String SHUNBSDK_WITGAME_PAY_TITLE = "shunbsdk_witgame_pay_title";
        public static final String SHUNBSDK_WITGAME_REG_PHONE_ERROR = "shunbsdk_witgame_reg_phone_error";
        public static final String SHUNBSDK_WITGAME_REG_PHONE_NULL = "shunbsdk_witgame_reg_phone_null";
        public static final String SHUNBSDK_WITGAME_REG_PHONE_TITLE = "shunbsdk_witgame_reg_phone_title";
        public static final String SHUNBSDK_WITGAME_TIPS_AGREE = "shunbsdk_witgame_tips_agree";
        public static final String SHUNBSDK_WITGAME_TIPS_BACK = "shunbsdk_witgame_tips_back";
        public static final String SHUNBSDK_WITGAME_TIPS_CANCEL = "shunbsdk_witgame_tips_cancel";
        public static final String SHUNBSDK_WITGAME_TIPS_CHOICE_PAY_WAY_TITLE = "shunbsdk_witgame_tips_choice_pay_way_title";
        public static final String SHUNBSDK_WITGAME_TIPS_COPY_OK = "shunbsdk_witgame_tips_copy_ok";
        public static final String SHUNBSDK_WITGAME_TIPS_ENTER_EMAIL = "shunbsdk_witgame_tips_enter_email";
        public static final String SHUNBSDK_WITGAME_TIPS_EXIT = "shunbsdk_witgame_tips_exit";
        public static final String SHUNBSDK_WITGAME_TIPS_EXIT_CANCEL = "shunbsdk_witgame_tips_exit_cancel";
        public static final String SHUNBSDK_WITGAME_TIPS_EXIT_OK = "shunbsdk_witgame_tips_exit_ok";
        public static final String SHUNBSDK_WITGAME_TIPS_FLOATWINDOW_2 = "shunbsdk_witgame_tips_floatwindow_2";
        public static final String SHUNBSDK_WITGAME_TIPS_FLOATWINDOW_NO = "shunbsdk_witgame_tips_floatwindow_no";
        public static final String SHUNBSDK_WITGAME_TIPS_GET_SMS_CODE = "shunbsdk_witgame_tips_get_sms_code";
        public static final String SHUNBSDK_WITGAME_TIPS_GET_SMS_CODE_FAIL = "shunbsdk_witgame_tips_get_sms_code_fail";
        public static final String SHUNBSDK_WITGAME_TIPS_GET_WX_TOKEN_FAIL = "shunbsdk_witgame_tips_get_wx_token_fail";
        public static final String SHUNBSDK_WITGAME_TIPS_HTTP_CONNECT_SERVER_NOT = "shunbsdk_witgame_tips_http_connect_server_not";
        public static final String SHUNBSDK_WITGAME_TIPS_HTTP_CONNECT_TIME_OUT = "shunbsdk_witgame_tips_http_connect_time_out";
        public static final String SHUNBSDK_WITGAME_TIPS_INITING = "shunbsdk_witgame_tips_initing";
        public static final String SHUNBSDK_WITGAME_TIPS_LOGIN_WAY_SELECT = "shunbsdk_witgame_tips_login_way_select";
        public static final String SHUNBSDK_WITGAME_TIPS_NETWORK_NO = "shunbsdk_witgame_tips_network_no";
        public static final String SHUNBSDK_WITGAME_TIPS_OK = "shunbsdk_witgame_tips_ok";
        public static final String SHUNBSDK_WITGAME_TIPS_OTHER_LOGIN = "shunbsdk_witgame_tips_other_login";
        public static final String SHUNBSDK_WITGAME_TIPS_PAYWAY_SETPAYPSW_LABEL_1 = "shunbsdk_witgame_tips_payway_setpaypsw_label_1";
        public static final String SHUNBSDK_WITGAME_TIPS_PHONE_ERROR = "shunbsdk_witgame_tips_phone_error";
        public static final String SHUNBSDK_WITGAME_TIPS_QQ_NOT_INSTALL = "shunbsdk_witgame_tips_qq_not_install";
        public static final String SHUNBSDK_WITGAME_TIPS_REG_RIGHTNOW = "shunbsdk_witgame_tips_reg_rightnow";
        public static final String SHUNBSDK_WITGAME_TIPS_REQUEST_PERMISSION_GET = "shunbsdk_witgame_tips_request_permission_get";
        public static final String SHUNBSDK_WITGAME_TIPS_SAVE_IMAGE_OK = "shunbsdk_witgame_tips_save_image_ok";
        public static final String SHUNBSDK_WITGAME_TIPS_SECRET_POLICY = "shunbsdk_witgame_tips_secret_policy";
        public static final String SHUNBSDK_WITGAME_TIPS_TERM = "shunbsdk_witgame_tips_term";
        public static final String SHUNBSDK_WITGAME_TIPS_UPDATE = "shunbsdk_witgame_tips_update";
        public static final String SHUNBSDK_WITGAME_TIPS_WX_NOT_INSTALL = "shunbsdk_witgame_tips_wx_not_install";
        public static final String SHUNBSDK_WITGAME_TIPS_WX_PAY_NO_RESULT = "shunbsdk_witgame_tips_wx_pay_no_result";
        public static final String SHUNBSDK_WITGAME_TITLE_TIP = "shunbsdk_witgame_title_tip";
        public static final String SHUNBSDK_WITGAME_TV_USER_LOGIN_AUTO = "shunbsdk_witgame_tv_user_login_auto";
        public static final String SHUNBSDK_WITGAME_TV_USER_LOGIN_FIND_PSW = "shunbsdk_witgame_tv_user_login_find_psw";
        public static final String SHUNBSDK_WITGAME_TV_USER_LOGIN_REMIND_PSW = "shunbsdk_witgame_tv_user_login_remind_psw";
    }

    /**
     * Names of attr resources. Field names here are shortened compared with the other classes:
     * IN_COLOR carries "in_color", while BG_COLOR and the fields after it carry the full prefixed
     * names; only the value matters to the lookup.
     */
    public static final class AttrIds{
        public static final String IN_COLOR = "in_color";
        public static final String OUT_COLOR = "out_color";
        public static final String R_COUNT = "rCount";
        public static final String R_SELECT = "rSelect";
        /**
         * The short field name hides a long value; this string equals the attr key in the table,
         * and the styleable key built from it adds the styleable name in front, so the two must
         * not be swapped when passed to getResourceId.
         */
        public static final String BG_COLOR = "shunbsdk_btsdk_HProgressBar_bg_color";
        public static final String END_COLOR = "shunbsdk_btsdk_HProgressBar_end_color";
        public static final String RADIUS = "shunbsdk_btsdk_HProgressBar_radius";
        public static final String RADIUS_MIN_HALF = "shunbsdk_btsdk_HProgressBar_radius_min_half";
        public static final String START_COLOR = "shunbsdk_btsdk_HProgressBar_start_color";
    }

    /**
     * Names of view ids. The id that getResourceId returns for one of these is passed to
     * findViewById on a view or Activity whose inflated layout declares that id; findViewById
     * returns null when no view in the hierarchy carries it, so a failed lookup usually shows up
     * there as a null view.
     */
    public static final class ViewIds{
        /**
         * Field names drop the case of the value: this field holds
         * "shunbsdk_witgame_InstallBoxTipsLayout", and the capitals in the value must stay,
         * because both the table and resource names are case-sensitive.
         */
        public static final String SHUNBSDK_WITGAME_INSTALLBOXTIPSLAYOUT = "shunbsdk_witgame_InstallBoxTipsLayout";
        public static final String SHUNBSDK_WITGAME_STROKETEXTVIEW = "shunbsdk_witgame_StrokeTextView";
        public static final String SHUNBSDK_WITGAME_UPDATEBOXTIPSLAYOUT = "shunbsdk_witgame_UpdateBoxTipsLayout";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_ROOT_LAYOUT = "shunbsdk_witgame_activity_root_layout";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_TIPS_BTN_OK = "shunbsdk_witgame_activity_tips_btn_ok";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_TIPS_TVIEW_CONTENT = "shunbsdk_witgame_activity_tips_tview_content";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_TIPS_TVIEW_TITLE = "shunbsdk_witgame_activity_tips_tview_title";
        public static final String SHUNBSDK_WITGAME_ARTICLE = "shunbsdk_witgame_article";
        public static final String SHUNBSDK_WITGAME_DIALOG_ARTICLE_BTN_OK = "shunbsdk_witgame_dialog_article_btn_ok";
        public static final String SHUNBSDK_WITGAME_DIALOG_ARTICLE_TVIEW_TITLE = "shunbsdk_witgame_dialog_article_tview_title";
        public static final String SHUNBSDK_WITGAME_DIALOG_ARTICLE_WEBVIEW = "shunbsdk_witgame_dialog_article_webview";
        public static final String SHUNBSDK_WITGAME_DIALOG_HIDE_FLOATWINDOW_BTN_OK = "shunbsdk_witgame_dialog_hide_floatwindow_btn_ok";
        public static final String SHUNBSDK_WITGAME_DIALOG_HIDE_FLOATWINDOW_CBOX = "shunbsdk_witgame_dialog_hide_floatwindow_cbox";
        public static final String SHUNBSDK_WITGAME_DIALOG_HIDE_FLOATWINDOW_LAYOUT_CHECK = "shunbsdk_witgame_dialog_hide_floatwindow_layout_check";
        public static final String SHUNBSDK_WITGAME_DIALOG_HIDE_FLOATWINDOW_TVIEW_TITLE = "shunbsdk_witgame_dialog_hide_floatwindow_tview_title";
        public static final String SHUNBSDK_WITGAME_DIALOG_IDENTITY_BTN_OK = "shunbsdk_witgame_dialog_identity_btn_ok";
        public static final String SHUNBSDK_WITGAME_DIALOG_IDENTITY_EDIT_ID = "shunbsdk_witgame_dialog_identity_edit_id";
        public static final String SHUNBSDK_WITGAME_DIALOG_IDENTITY_EDIT_NAME = "shunbsdk_witgame_dialog_identity_edit_name";
        public static final String SHUNBSDK_WITGAME_DIALOG_IDENTITY_IVIEW_CLOSE = "shunbsdk_witgame_dialog_identity_iview_close";
        public static final String SHUNBSDK_WITGAME_DIALOG_IDENTITY_OK_TVIEW_MSG = "shunbsdk_witgame_dialog_identity_ok_tview_msg";
        public static final String SHUNBSDK_WITGAME_DIALOG_NOTICE_BTN_OK = "shunbsdk_witgame_dialog_notice_btn_ok";
        public static final String SHUNBSDK_WITGAME_DIALOG_NOTICE_CONTENT = "shunbsdk_witgame_dialog_notice_content";
        public static final String SHUNBSDK_WITGAME_DIALOG_NOTICE_IVIEW_CLOSE = "shunbsdk_witgame_dialog_notice_iview_close";
        public static final String SHUNBSDK_WITGAME_DIALOG_NOTICE_TITLE = "shunbsdk_witgame_dialog_notice_title";
        public static final String SHUNBSDK_WITGAME_DIALOG_PERMISSIONS_TIPS_BTN_AGREE = "shunbsdk_witgame_dialog_permissions_tips_btn_agree";
        public static final String SHUNBSDK_WITGAME_DIALOG_PERMISSIONS_TIPS_BTN_DISAGREE = "shunbsdk_witgame_dialog_permissions_tips_btn_disagree";
        public static final String SHUNBSDK_WITGAME_DIALOG_PERMISSIONS_TIPS_TVIEW_01 = "shunbsdk_witgame_dialog_permissions_tips_tview_01";
        public static final String SHUNBSDK_WITGAME_DIALOG_PPROCESS_TVIEW_MSG = "shunbsdk_witgame_dialog_pprocess_tview_msg";
        public static final String SHUNBSDK_WITGAME_DIALOG_ROOT_LAYOUT = "shunbsdk_witgame_dialog_root_layout";
        public static final String SHUNBSDK_WITGAME_FLOATVIEW_VIEW_ICON = "shunbsdk_witgame_floatview_view_icon";
        public static final String SHUNBSDK_WITGAME_FLOATWINDOW_REFRESH = "shunbsdk_witgame_floatwindow_refresh";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_BTN_GETYZM = "shunbsdk_witgame_layout_payway_getpaypsw_btn_getyzm";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_BTN_NEXT = "shunbsdk_witgame_layout_payway_getpaypsw_btn_next";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_BTN_OK = "shunbsdk_witgame_layout_payway_getpaypsw_btn_ok";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_EDIT_PSW = "shunbsdk_witgame_layout_payway_getpaypsw_edit_psw";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_EDIT_PSW_RE = "shunbsdk_witgame_layout_payway_getpaypsw_edit_psw_re";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_EDIT_YZM = "shunbsdk_witgame_layout_payway_getpaypsw_edit_yzm";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_IVIEW_EYE1 = "shunbsdk_witgame_layout_payway_getpaypsw_iview_eye1";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_IVIEW_EYE2 = "shunbsdk_witgame_layout_payway_getpaypsw_iview_eye2";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_TVIEW_ERROR = "shunbsdk_witgame_layout_payway_getpaypsw_tview_error";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_TVIEW_ERROR_YZM = "shunbsdk_witgame_layout_payway_getpaypsw_tview_error_yzm";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_TVIEW_LABEL_1 = "shunbsdk_witgame_layout_payway_getpaypsw_tview_label_1";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_VIEW_1 = "shunbsdk_witgame_layout_payway_getpaypsw_view_1";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_VIEW_1_BACK = "shunbsdk_witgame_layout_payway_getpaypsw_view_1_back";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_VIEW_1_HEAD = "shunbsdk_witgame_layout_payway_getpaypsw_view_1_head";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_VIEW_2 = "shunbsdk_witgame_layout_payway_getpaypsw_view_2";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_VIEW_2_BACK = "shunbsdk_witgame_layout_payway_getpaypsw_view_2_back";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_GETPAYPSW_VIEW_2_HEAD = "shunbsdk_witgame_layout_payway_getpaypsw_view_2_head";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_BTN_0 = "shunbsdk_witgame_layout_payway_pay_btn_0";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_IVIEW_ALIPAY = "shunbsdk_witgame_layout_payway_pay_iview_alipay";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_IVIEW_CLOSE = "shunbsdk_witgame_layout_payway_pay_iview_close";
        /**
         * Holds the unprefixed key "rlayout_btn". Its position among the payway constants has no
         * effect, since lookups go by the string value alone and the table knows it as type "id".
         */
        public static final String RLAYOUT_BTN = "rlayout_btn";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_IVIEW_QIBI = "shunbsdk_witgame_layout_payway_pay_iview_qibi";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_IVIEW_WX = "shunbsdk_witgame_layout_payway_pay_iview_wx";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_QIBI_BTN_PAY = "shunbsdk_witgame_layout_payway_pay_qibi_btn_pay";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_QIBI_EDIT_PSW = "shunbsdk_witgame_layout_payway_pay_qibi_edit_psw";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_QIBI_TVIEW_ERROR = "shunbsdk_witgame_layout_payway_pay_qibi_tview_error";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_QIBI_TVIEW_GETPAYPSW = "shunbsdk_witgame_layout_payway_pay_qibi_tview_getpaypsw";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_QIBI_TVIEW_MONEY = "shunbsdk_witgame_layout_payway_pay_qibi_tview_money";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_QIBI_TVIEW_QIBI_NUM = "shunbsdk_witgame_layout_payway_pay_qibi_tview_qibi_num";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_QIBI_VIEW_CLOSE = "shunbsdk_witgame_layout_payway_pay_qibi_view_close";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_TVIEW_MONEY = "shunbsdk_witgame_layout_payway_pay_tview_money";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_TVIEW_OLD_PRICE = "shunbsdk_witgame_layout_payway_pay_tview_old_price";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_TVIEW_QIBI_YUER = "shunbsdk_witgame_layout_payway_pay_tview_qibi_yuer";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_TVIEW_YOUHUI_MSG = "shunbsdk_witgame_layout_payway_pay_tview_youhui_msg";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_TVIEW_ZHEKOU = "shunbsdk_witgame_layout_payway_pay_tview_zhekou";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_TVIEW_ZHEKOU_MSG = "shunbsdk_witgame_layout_payway_pay_tview_zhekou_msg";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_VIEW3 = "shunbsdk_witgame_layout_payway_pay_view3";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_VIEW3_0 = "shunbsdk_witgame_layout_payway_pay_view3_0";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_VIEW_ALIPAY = "shunbsdk_witgame_layout_payway_pay_view_alipay";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_VIEW_CHOICE_JUAN = "shunbsdk_witgame_layout_payway_pay_view_choice_juan";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_VIEW_HEAD = "shunbsdk_witgame_layout_payway_pay_view_head";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_VIEW_QIBI = "shunbsdk_witgame_layout_payway_pay_view_qibi";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_VIEW_WX = "shunbsdk_witgame_layout_payway_pay_view_wx";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_PAY_VIEW_ZHEKOU_JUAN = "shunbsdk_witgame_layout_payway_pay_view_zhekou_juan";
        /**
         * The field name is all upper case while the value keeps "HorizontalScrollView" in mixed
         * case; a caller that lower-cases names before lookup would miss this key and get 0.
         */
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_RECHARGE_HORIZONTALSCROLLVIEW_PRICES = "shunbsdk_witgame_layout_payway_recharge_HorizontalScrollView_prices";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_RECHARGE_BTN_RECHARGE = "shunbsdk_witgame_layout_payway_recharge_btn_recharge";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_RECHARGE_CHECKBOX_ALIPAY = "shunbsdk_witgame_layout_payway_recharge_checkbox_alipay";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_RECHARGE_CHECKBOX_WX = "shunbsdk_witgame_layout_payway_recharge_checkbox_wx";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_RECHARGE_TVIEW_YUER = "shunbsdk_witgame_layout_payway_recharge_tview_yuer";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_RECHARGE_VIEW_ALIPAY = "shunbsdk_witgame_layout_payway_recharge_view_alipay";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_RECHARGE_VIEW_CLOSE = "shunbsdk_witgame_layout_payway_recharge_view_close";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_RECHARGE_VIEW_PRICES = "shunbsdk_witgame_layout_payway_recharge_view_prices";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_RECHARGE_VIEW_WX = "shunbsdk_witgame_layout_payway_recharge_view_wx";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_BTN_GETYZM = "shunbsdk_witgame_layout_payway_setpaypsw_btn_getyzm";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_BTN_NEXT = "shunbsdk_witgame_layout_payway_setpaypsw_btn_next";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_BTN_OK = "shunbsdk_witgame_layout_payway_setpaypsw_btn_ok";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_EDIT_PSW = "shunbsdk_witgame_layout_payway_setpaypsw_edit_psw";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_EDIT_PSW_RE = "shunbsdk_witgame_layout_payway_setpaypsw_edit_psw_re";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_EDIT_YZM = "shunbsdk_witgame_layout_payway_setpaypsw_edit_yzm";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_IVIEW_EYE1 = "shunbsdk_witgame_layout_payway_setpaypsw_iview_eye1";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_IVIEW_EYE2 = "shunbsdk_witgame_layout_payway_setpaypsw_iview_eye2";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_TVIEW_ERROR = "shunbsdk_witgame_layout_payway_setpaypsw_tview_error";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_TVIEW_ERROR_YZM = "shunbsdk_witgame_layout_payway_setpaypsw_tview_error_yzm";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_TVIEW_LABEL_1 = "shunbsdk_witgame_layout_payway_setpaypsw_tview_label_1";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_VIEW_1 = "shunbsdk_witgame_layout_payway_setpaypsw_view_1";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_VIEW_1_BACK = "shunbsdk_witgame_layout_payway_setpaypsw_view_1_back";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_VIEW_1_HEAD = "shunbsdk_witgame_layout_payway_setpaypsw_view_1_head";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_VIEW_2 = "shunbsdk_witgame_layout_payway_setpaypsw_view_2";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_VIEW_2_BACK = "shunbsdk_witgame_layout_payway_setpaypsw_view_2_back";
        public static final String SHUNBSDK_WITGAME_LAYOUT_PAYWAY_SETPAYPSW_VIEW_2_HEAD = "shunbsdk_witgame_layout_payway_setpaypsw_view_2_head";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_INSTALL_BOX7724_TIPS_HPROGRESSBAR = "shunbsdk_witgame_layout_user_install_box7724_tips_HProgressBar";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_INSTALL_BOX7724_TIPS_TVIEW_BACK = "shunbsdk_witgame_layout_user_install_box7724_tips_tview_back";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_INSTALL_BOX7724_TIPS_TVIEW_TXT = "shunbsdk_witgame_layout_user_install_box7724_tips_tview_txt";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_INSTALL_BOX7724_TIPS_VIEW_DOWNLOAD = "shunbsdk_witgame_layout_user_install_box7724_tips_view_download";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN0_PROTOCOLVIEW = "shunbsdk_witgame_layout_user_login0_ProtocolView";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN0_BTN_APP_QUICK_LOGIN = "shunbsdk_witgame_layout_user_login0_btn_app_quick_login";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN0_IVIEW_SINA = "shunbsdk_witgame_layout_user_login0_iview_sina";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN0_IVIEW_WX = "shunbsdk_witgame_layout_user_login0_iview_wx";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN0_TVIEW_LINE_APP_QUICK_LOGIN = "shunbsdk_witgame_layout_user_login0_tview_line_app_quick_login";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN0_TVIEW_OTHER = "shunbsdk_witgame_layout_user_login0_tview_other";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN0_VIEW_3 = "shunbsdk_witgame_layout_user_login0_view_3";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN0_VIEW_MORE_CENTER = "shunbsdk_witgame_layout_user_login0_view_more_center";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN0_VIEW_OTHER = "shunbsdk_witgame_layout_user_login0_view_other";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_HISTORY_BTN_OK = "shunbsdk_witgame_layout_user_login_history_btn_ok";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_HISTORY_IVIEW_LAST = "shunbsdk_witgame_layout_user_login_history_iview_last";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_HISTORY_IVIEW_SELECT = "shunbsdk_witgame_layout_user_login_history_iview_select";
        /**
         * The value ends in "nickName" with a capital N, matching the key in the table; the
         * upper-case field name does not change what is looked up.
         */
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_HISTORY_TVIEW_NICKNAME = "shunbsdk_witgame_layout_user_login_history_tview_nickName";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_HISTORY_TVIEW_TYPE = "shunbsdk_witgame_layout_user_login_history_tview_type";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_HISTORY_VIEW_LAST = "shunbsdk_witgame_layout_user_login_history_view_last";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_HISTORY_VIEW_LAST_MIDDLE = "shunbsdk_witgame_layout_user_login_history_view_last_middle";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_LOGIN_HISTORY_VIEW_SELECT = "shunbsdk_witgame_layout_user_login_history_view_select";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_PROTOCOL_BTN_OK = "shunbsdk_witgame_layout_user_protocol_btn_ok";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_PROTOCOL_FLAYOUT_LOADING = "shunbsdk_witgame_layout_user_protocol_flayout_loading";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_PROTOCOL_TVIEW_PROGRESS = "shunbsdk_witgame_layout_user_protocol_tview_progress";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_PROTOCOL_TVIEW_TITLE = "shunbsdk_witgame_layout_user_protocol_tview_title";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_PROTOCOL_WEBVIEW = "shunbsdk_witgame_layout_user_protocol_webview";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_UPDATE_BOX7724_TIPS_HPROGRESSBAR = "shunbsdk_witgame_layout_user_update_box7724_tips_HProgressBar";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_UPDATE_BOX7724_TIPS_IVIEW_CLOSE = "shunbsdk_witgame_layout_user_update_box7724_tips_iview_close";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_UPDATE_BOX7724_TIPS_TVIEW_CONTENT = "shunbsdk_witgame_layout_user_update_box7724_tips_tview_content";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_UPDATE_BOX7724_TIPS_TVIEW_TXT = "shunbsdk_witgame_layout_user_update_box7724_tips_tview_txt";
        public static final String SHUNBSDK_WITGAME_LAYOUT_USER_UPDATE_BOX7724_TIPS_VIEW_DOWNLOAD = "shunbsdk_witgame_layout_user_update_box7724_tips_view_download";
        public static final String SHUNBSDK_WITGAME_LAYOUT_VIEW_BACK = "shunbsdk_witgame_layout_view_back";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_LOGIN_ACCOUNT_IVIEW_DELETE = "shunbsdk_witgame_list_item_login_account_iview_delete";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_LOGIN_ACCOUNT_IVIEW_TYPE = "shunbsdk_witgame_list_item_login_account_iview_type";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_LOGIN_ACCOUNT_TVIEW_NAME = "shunbsdk_witgame_list_item_login_account_tview_name";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_CBOX = "shunbsdk_witgame_list_item_payway_juan_cbox";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_IVIEW_EXPLAIN = "shunbsdk_witgame_list_item_payway_juan_iview_explain";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_IVIEW_SSJ = "shunbsdk_witgame_list_item_payway_juan_iview_ssj";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_TVIEW_DESC = "shunbsdk_witgame_list_item_payway_juan_tview_desc";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_TVIEW_EXPLAIN_CONTENT = "shunbsdk_witgame_list_item_payway_juan_tview_explain_content";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_TVIEW_MONEY = "shunbsdk_witgame_list_item_payway_juan_tview_money";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_TVIEW_NAME = "shunbsdk_witgame_list_item_payway_juan_tview_name";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_TVIEW_TIME = "shunbsdk_witgame_list_item_payway_juan_tview_time";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_VIEW_EXPLAIN = "shunbsdk_witgame_list_item_payway_juan_view_explain";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_VIEW_ITEM1 = "shunbsdk_witgame_list_item_payway_juan_view_item1";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_VIEW_ITEM2 = "shunbsdk_witgame_list_item_payway_juan_view_item2";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_JUAN_VIEW_LEFT = "shunbsdk_witgame_list_item_payway_juan_view_left";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_RECHARGE_JE_EDIT_PRICE = "shunbsdk_witgame_list_item_payway_recharge_je_edit_price";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_RECHARGE_JE_TVIEW_DW = "shunbsdk_witgame_list_item_payway_recharge_je_tview_dw";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_RECHARGE_JE_TVIEW_PRICE = "shunbsdk_witgame_list_item_payway_recharge_je_tview_price";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_RECHARGE_JE_TVIEW_QIBI = "shunbsdk_witgame_list_item_payway_recharge_je_tview_qibi";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_RECHARGE_JE_VIEW_PRICE = "shunbsdk_witgame_list_item_payway_recharge_je_view_price";
        public static final String SHUNBSDK_WITGAME_LIST_ITEM_PAYWAY_RECHARGE_JE_VIEW_ROOT = "shunbsdk_witgame_list_item_payway_recharge_je_view_root";
        public static final String SHUNBSDK_WITGAME_PAY3_PBAR = "shunbsdk_witgame_pay3_pbar";
        public static final String SHUNBSDK_WITGAME_PAY3_TVIEW_MSG = "shunbsdk_witgame_pay3_tview_msg";
        public static final String SHUNBSDK_WITGAME_PAY_IVIEW_BACK = "shunbsdk_witgame_pay_iview_back";
        public static final String SHUNBSDK_WITGAME_PAY_PBAR = "shunbsdk_witgame_pay_pbar";
        public static final String SHUNBSDK_WITGAME_PAY_TVIEW_CANCEL = "shunbsdk_witgame_pay_tview_cancel";
        public static final String SHUNBSDK_WITGAME_PAY_TVIEW_MSG = "shunbsdk_witgame_pay_tview_msg";
        public static final String SHUNBSDK_WITGAME_PAY_TVIEW_TITLE = "shunbsdk_witgame_pay_tview_title";
        public static final String SHUNBSDK_WITGAME_PAY_VIEW_HEAD = "shunbsdk_witgame_pay_view_head";
        public static final String SHUNBSDK_WITGAME_PAY_WEBVIEW = "shunbsdk_witgame_pay_webview";
        public static final String SHUNBSDK_WITGAME_PAYWAY_GRIDVIEW_ITEM_IVIEW_ICON = "shunbsdk_witgame_payway_gridview_item_iview_icon";
        public static final String SHUNBSDK_WITGAME_PAYWAY_GRIDVIEW_ITEM_TVIEW_NAME = "shunbsdk_witgame_payway_gridview_item_tview_name";
        public static final String SHUNBSDK_WITGAME_PAYWAY_GRIDVIEW_ITEM_VIEW = "shunbsdk_witgame_payway_gridview_item_view";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_BTN_USE = "shunbsdk_witgame_payway_juan_btn_use";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_IVIEW_BACK = "shunbsdk_witgame_payway_juan_iview_back";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_LISTVIEW = "shunbsdk_witgame_payway_juan_listview";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_TVIEW_ERROR = "shunbsdk_witgame_payway_juan_tview_error";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_TVIEW_NO_USE = "shunbsdk_witgame_payway_juan_tview_no_use";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_TVIEW_TITLE = "shunbsdk_witgame_payway_juan_tview_title";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_VIEW_ERROR = "shunbsdk_witgame_payway_juan_view_error";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_VIEW_LIST = "shunbsdk_witgame_payway_juan_view_list";
        public static final String SHUNBSDK_WITGAME_PAYWAY_JUAN_VIEW_TITLE = "shunbsdk_witgame_payway_juan_view_title";
        /**
         * Another mixed-case value; "PayWayJuanLayout" has to be passed unchanged, as any change
         * of case gives a different key.
         */
        public static final String SHUNBSDK_WITGAME_PAYWAY_VIEW_PAYWAYJUANLAYOUT = "shunbsdk_witgame_payway_view_PayWayJuanLayout";
        public static final String SHUNBSDK_WITGAME_PAYWAY_VIEW_GETPAYPSW = "shunbsdk_witgame_payway_view_getpaypsw";
        public static final String SHUNBSDK_WITGAME_PAYWAY_VIEW_PAY = "shunbsdk_witgame_payway_view_pay";
        public static final String SHUNBSDK_WITGAME_PAYWAY_VIEW_PAY_QIBI = "shunbsdk_witgame_payway_view_pay_qibi";
        public static final String SHUNBSDK_WITGAME_PAYWAY_VIEW_RECHARGE = "shunbsdk_witgame_payway_view_recharge";
        public static final String SHUNBSDK_WITGAME_PAYWAY_VIEW_SETPAYPSW = "shunbsdk_witgame_payway_view_setpaypsw";
        public static final String SHUNBSDK_WITGAME_PERMISSION_BTN_CANCEL = "shunbsdk_witgame_permission_btn_cancel";
        public static final String SHUNBSDK_WITGAME_PERMISSION_BTN_TOSHOW = "shunbsdk_witgame_permission_btn_toshow";
        public static final String SHUNBSDK_WITGAME_PERMISSION_TVIEW_MSG = "shunbsdk_witgame_permission_tview_msg";
        public static final String SHUNBSDK_WITGAME_REG_EMAIL_BTN_ENTER = "shunbsdk_witgame_reg_email_btn_enter";
        public static final String SHUNBSDK_WITGAME_REG_EMAIL_BTN_REG = "shunbsdk_witgame_reg_email_btn_reg";
        public static final String SHUNBSDK_WITGAME_ROOT_LAYOUT = "shunbsdk_witgame_root_layout";
        public static final String SHUNBSDK_WITGAME_SCREENSHOT_BTN_SCREENSHOT = "shunbsdk_witgame_screenshot_btn_screenshot";
        public static final String SHUNBSDK_WITGAME_SCREENSHOT_TVIEW_CONTENT = "shunbsdk_witgame_screenshot_tview_content";
        public static final String SHUNBSDK_WITGAME_SWITCH_ACCOUNT_BTN_ENTER_GAME = "shunbsdk_witgame_switch_account_btn_enter_game";
        public static final String SHUNBSDK_WITGAME_SWITCH_ACCOUNT_BTN_SWITCH_ACCOUNT = "shunbsdk_witgame_switch_account_btn_switch_account";
        public static final String SHUNBSDK_WITGAME_SWITCH_ACCOUNT_IVIEW_CLOSE = "shunbsdk_witgame_switch_account_iview_close";
        public static final String SHUNBSDK_WITGAME_SWITCH_ACCOUNT_TVIEW_ACCOUNTINFO = "shunbsdk_witgame_switch_account_tview_accountInfo";
        public static final String SHUNBSDK_WITGAME_TIPS_BTN_OK = "shunbsdk_witgame_tips_btn_ok";
        public static final String SHUNBSDK_WITGAME_TIPS_TVIEW_CONTENT = "shunbsdk_witgame_tips_tview_content";
        public static final String SHUNBSDK_WITGAME_TIPS_TVIEW_TITLE = "shunbsdk_witgame_tips_tview_title";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_PROTOCOLVIEW = "shunbsdk_witgame_user_account_psw_reg_ProtocolView";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_BTN_LOGIN_PHONE = "shunbsdk_witgame_user_account_psw_reg_btn_login_phone";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_BTN_LOGIN_PSW = "shunbsdk_witgame_user_account_psw_reg_btn_login_psw";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_BTN_LOGIN_QUICK = "shunbsdk_witgame_user_account_psw_reg_btn_login_quick";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_BTN_REG = "shunbsdk_witgame_user_account_psw_reg_btn_reg";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_EDIT_PASSWORD = "shunbsdk_witgame_user_account_psw_reg_edit_password";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_EDIT_USERNAME = "shunbsdk_witgame_user_account_psw_reg_edit_username";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_IVIEW_EYE = "shunbsdk_witgame_user_account_psw_reg_iview_eye";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_ROOT = "shunbsdk_witgame_user_account_psw_reg_root";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_VIEW_EYE = "shunbsdk_witgame_user_account_psw_reg_view_eye";
        public static final String SHUNBSDK_WITGAME_USER_ACCOUNT_PSW_REG_VIEW_RANDOM_NAME = "shunbsdk_witgame_user_account_psw_reg_view_random_name";
        /**
         * The value spells "bindPhone" in camel case, while neighbouring constants use
         * "bind_phone" with an underscore. Both forms are separate keys in the table, and each
         * must be written exactly as it appears there.
         */
        public static final String SHUNBSDK_WITGAME_USER_BINDPHONE_ROOT = "shunbsdk_witgame_user_bindPhone_root";
        public static final String SHUNBSDK_WITGAME_USER_BIND_EDIT_PHONE = "shunbsdk_witgame_user_bind_edit_phone";
        public static final String SHUNBSDK_WITGAME_USER_BIND_PHONE_BTN_BIND = "shunbsdk_witgame_user_bind_phone_btn_bind";
        public static final String SHUNBSDK_WITGAME_USER_BIND_PHONE_BTN_LOGIN_PHONE = "shunbsdk_witgame_user_bind_phone_btn_login_phone";
        public static final String SHUNBSDK_WITGAME_USER_BIND_PHONE_BTN_LOGIN_PSW = "shunbsdk_witgame_user_bind_phone_btn_login_psw";
        public static final String SHUNBSDK_WITGAME_USER_BIND_PHONE_BTN_LOGIN_QUICK = "shunbsdk_witgame_user_bind_phone_btn_login_quick";
        public static final String SHUNBSDK_WITGAME_USER_BIND_PHONE_EDIT_SMSCODE = "shunbsdk_witgame_user_bind_phone_edit_smscode";
        public static final String SHUNBSDK_WITGAME_USER_BIND_PHONE_TVIEW_GET_SMSCODE = "shunbsdk_witgame_user_bind_phone_tview_get_smscode";
        public static final String SHUNBSDK_WITGAME_USER_CENTER_IVIEW_LOADING = "shunbsdk_witgame_user_center_iview_loading";
        public static final String SHUNBSDK_WITGAME_USER_CENTER_VIEW_LOADING = "shunbsdk_witgame_user_center_view_loading";
        public static final String SHUNBSDK_WITGAME_USER_EXIT = "shunbsdk_witgame_user_exit";
        public static final String SHUNBSDK_WITGAME_USER_EXIT_BTN_CONTINUE_GAME = "shunbsdk_witgame_user_exit_btn_continue_game";
        public static final String SHUNBSDK_WITGAME_USER_EXIT_BTN_QUIT = "shunbsdk_witgame_user_exit_btn_quit";
        public static final String SHUNBSDK_WITGAME_USER_FINDPSW_BTN_OK = "shunbsdk_witgame_user_findpsw_btn_ok";
        public static final String SHUNBSDK_WITGAME_USER_FINDPSW_EDIT_CODE_SMS = "shunbsdk_witgame_user_findpsw_edit_code_sms";
        public static final String SHUNBSDK_WITGAME_USER_FINDPSW_EDIT_PASSWORD = "shunbsdk_witgame_user_findpsw_edit_password";
        public static final String SHUNBSDK_WITGAME_USER_FINDPSW_IVIEW_EYE = "shunbsdk_witgame_user_findpsw_iview_eye";
        public static final String SHUNBSDK_WITGAME_USER_FINDPSW_PHONE = "shunbsdk_witgame_user_findpsw_phone";
        public static final String SHUNBSDK_WITGAME_USER_FINDPSW_ROOT = "shunbsdk_witgame_user_findpsw_root";
        public static final String SHUNBSDK_WITGAME_USER_FINDPSW_TVIEW_GETSMSCODE = "shunbsdk_witgame_user_findpsw_tview_getsmscode";
        public static final String SHUNBSDK_WITGAME_USER_FINDPSW_VIEW_EYE = "shunbsdk_witgame_user_findpsw_view_eye";
        public static final String SHUNBSDK_WITGAME_USER_KEFU = "shunbsdk_witgame_user_kefu";
        public static final String SHUNBSDK_WITGAME_USER_KEFU_LAYOUT = "shunbsdk_witgame_user_kefu_layout";
        public static final String SHUNBSDK_WITGAME_USER_KEFU_TVIEW_VERSION = "shunbsdk_witgame_user_kefu_tview_version";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN0_ROOT = "shunbsdk_witgame_user_login0_root";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN_HISTORY = "shunbsdk_witgame_user_login_history";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN_HISTORY_BTN_LOGIN_PHONE = "shunbsdk_witgame_user_login_history_btn_login_phone";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN_HISTORY_BTN_LOGIN_QUICK = "shunbsdk_witgame_user_login_history_btn_login_quick";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN_HISTORY_BTN_PSW = "shunbsdk_witgame_user_login_history_btn_psw";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN_WAY_BTN_ACCOUNT = "shunbsdk_witgame_user_login_way_btn_account";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN_WAY_BTN_QQ = "shunbsdk_witgame_user_login_way_btn_qq";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN_WAY_BTN_WX = "shunbsdk_witgame_user_login_way_btn_wx";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN_WAY_VIEW_ACCOUNT = "shunbsdk_witgame_user_login_way_view_account";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN_WAY_VIEW_QQ = "shunbsdk_witgame_user_login_way_view_qq";
        public static final String SHUNBSDK_WITGAME_USER_LOGIN_WAY_VIEW_WX = "shunbsdk_witgame_user_login_way_view_wx";
        public static final String SHUNBSDK_WITGAME_USER_PHONE_LOGIN_PROTOCOLVIEW = "shunbsdk_witgame_user_phone_login_ProtocolView";
        public static final String SHUNBSDK_WITGAME_USER_PHONE_LOGIN_BTN_LOGIN = "shunbsdk_witgame_user_phone_login_btn_login";
        public static final String SHUNBSDK_WITGAME_USER_PHONE_LOGIN_BTN_LOGIN_PSW = "shunbsdk_witgame_user_phone_login_btn_login_psw";
        public static final String SHUNBSDK_WITGAME_USER_PHONE_LOGIN_BTN_LOGIN_QUICK = "shunbsdk_witgame_user_phone_login_btn_login_quick";
        public static final String SHUNBSDK_WITGAME_USER_PHONE_LOGIN_BTN_QUICK_REG = "shunbsdk_witgame_user_phone_login_btn_quick_reg";
        public static final String SHUNBSDK_WITGAME_USER_PHONE_LOGIN_EDIT_PHONE = "shunbsdk_witgame_user_phone_login_edit_phone";
        public static final String SHUNBSDK_WITGAME_USER_PHONE_LOGIN_EDIT_SMSCODE = "shunbsdk_witgame_user_phone_login_edit_smscode";
        public static final String SHUNBSDK_WITGAME_USER_PHONE_LOGIN_ROOT = "shunbsdk_witgame_user_phone_login_root";
        public static final String SHUNBSDK_WITGAME_USER_PHONE_LOGIN_TVIEW_GET_SMSCODE = "shunbsdk_witgame_user_phone_login_tview_get_smscode";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_PROTOCOLVIEW = "shunbsdk_witgame_user_psw_login_ProtocolView";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_BTN_LOGIN = "shunbsdk_witgame_user_psw_login_btn_login";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_BTN_LOGIN_PHONE = "shunbsdk_witgame_user_psw_login_btn_login_phone";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_BTN_LOGIN_QUICK = "shunbsdk_witgame_user_psw_login_btn_login_quick";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_BTN_QUICK_REG = "shunbsdk_witgame_user_psw_login_btn_quick_reg";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_EDIT_PASSWORD = "shunbsdk_witgame_user_psw_login_edit_password";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_EDIT_USERNAME = "shunbsdk_witgame_user_psw_login_edit_username";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_IVIEW_EYE = "shunbsdk_witgame_user_psw_login_iview_eye";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_ROOT = "shunbsdk_witgame_user_psw_login_root";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_TVIEW_FINDPSW = "shunbsdk_witgame_user_psw_login_tview_findpsw";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_VIEW_EYE = "shunbsdk_witgame_user_psw_login_view_eye";
        public static final String SHUNBSDK_WITGAME_USER_PSW_LOGIN_VIEW_TO_HISTORY = "shunbsdk_witgame_user_psw_login_view_to_history";
        public static final String SHUNBSDK_WITGAME_USER_WEBVIEW_CENTER = "shunbsdk_witgame_user_webview_center";
        public static final String SHUNBSDK_WITGAME_VIEW_ROOT_LAYOUT = "shunbsdk_witgame_view_root_layout";
    }

    /**
     * Names of style resources. The returned id can be given to Context.setTheme or to a Dialog
     * constructor that accepts a theme id; 0 as a theme id leaves the platform's default theme in
     * place for Dialog.
     */
    public static final class StyleIds{
        public static final String SHUNBSDK_WITGAME_ACTIVITY_DIALOG = "shunbsdk_witgame_activity_dialog";
        public static final String SHUNBSDK_WITGAME_ACTIVITY_DIALOG2 = "shunbsdk_witgame_activity_dialog2";
        public static final String SHUNBSDK_WITGAME_ANIM_ACTIVITY_DIALOG = "shunbsdk_witgame_anim_activity_dialog";
        public static final String SHUNBSDK_WITGAME_DIALOG_COMMON = "shunbsdk_witgame_dialog_common";
    }

    /**
     * Names of styleable entries, the compound ones formed as styleable name plus "_" plus attr
     * name. Only the strings are held here; the type "styleable" used for them comes from the
     * table.
     */
    public static final class StyleableIds{
        public static final String RECHARGEVIEW = "rechargeview";
        public static final String RECHARGEVIEW_RCOUNT = "rechargeview_rCount";
        public static final String RECHARGEVIEW_RSELECT = "rechargeview_rSelect";
        public static final String SHUNBSDK_BTSDK_HPROGRESSBAR = "shunbsdk_btsdk_HProgressBar";
        /**
         * Worked example: "shunbsdk_btsdk_HProgressBar" + "_" +
         * "shunbsdk_btsdk_HProgressBar_bg_color" gives this value, which is why the field name
         * repeats its prefix.
         */
        public static final String SHUNBSDK_BTSDK_HPROGRESSBAR_SHUNBSDK_BTSDK_HPROGRESSBAR_BG_COLOR = "shunbsdk_btsdk_HProgressBar_shunbsdk_btsdk_HProgressBar_bg_color";
        public static final String SHUNBSDK_BTSDK_HPROGRESSBAR_SHUNBSDK_BTSDK_HPROGRESSBAR_END_COLOR = "shunbsdk_btsdk_HProgressBar_shunbsdk_btsdk_HProgressBar_end_color";
        public static final String SHUNBSDK_BTSDK_HPROGRESSBAR_SHUNBSDK_BTSDK_HPROGRESSBAR_RADIUS = "shunbsdk_btsdk_HProgressBar_shunbsdk_btsdk_HProgressBar_radius";
        public static final String SHUNBSDK_BTSDK_HPROGRESSBAR_SHUNBSDK_BTSDK_HPROGRESSBAR_RADIUS_MIN_HALF = "shunbsdk_btsdk_HProgressBar_shunbsdk_btsdk_HProgressBar_radius_min_half";
        public static final String SHUNBSDK_BTSDK_HPROGRESSBAR_SHUNBSDK_BTSDK_HPROGRESSBAR_START_COLOR = "shunbsdk_btsdk_HProgressBar_shunbsdk_btsdk_HProgressBar_start_color";
        public static final String SHUNBSDK_BTSDK_STROKETEXTVIEW = "shunbsdk_btsdk_StrokeTextView";
        /**
         * Pairs the styleable "shunbsdk_btsdk_StrokeTextView" with the unprefixed attr "in_color";
         * AttrIds.IN_COLOR holds the attr name by itself, and the two strings resolve under
         * different types.
         */
        public static final String SHUNBSDK_BTSDK_STROKETEXTVIEW_IN_COLOR = "shunbsdk_btsdk_StrokeTextView_in_color";
        public static final String SHUNBSDK_BTSDK_STROKETEXTVIEW_OUT_COLOR = "shunbsdk_btsdk_StrokeTextView_out_color";
    }

    /**
     * Holds one name, for the table's single "xml" entry.
     */
    public static final class XmlIds{
        public static final String SHUNBSDK_WITGAME_FILE_PATH = "shunbsdk_witgame_file_path";
    }

    /**
     * Names of animation resources, for calls that take anim ids.
     */
    public static final class AnimIds{
        /**
         * Example: enter = helper.getResourceId(AnimIds.SHUNBSDK_WITGAME_ANIM_ACTIVITY_ENTER_LEFT)
         * finds "anim" in the table and returns that animation's id; two such ids, one for
         * entering and one for leaving, can then be passed to Activity.overridePendingTransition.
         */
        public static final String SHUNBSDK_WITGAME_ANIM_ACTIVITY_ENTER_LEFT = "shunbsdk_witgame_anim_activity_enter_left";
        public static final String SHUNBSDK_WITGAME_ANIM_ACTIVITY_ENTER_LEFT0 = "shunbsdk_witgame_anim_activity_enter_left0";
        public static final String SHUNBSDK_WITGAME_ANIM_ACTIVITY_ENTER_RIGHT = "shunbsdk_witgame_anim_activity_enter_right";
        public static final String SHUNBSDK_WITGAME_ANIM_ACTIVITY_ENTER_RIGHT0 = "shunbsdk_witgame_anim_activity_enter_right0";
        public static final String SHUNBSDK_WITGAME_ANIM_ACTIVITY_OUT_LEFT = "shunbsdk_witgame_anim_activity_out_left";
        public static final String SHUNBSDK_WITGAME_ANIM_ACTIVITY_OUT_LEFT0 = "shunbsdk_witgame_anim_activity_out_left0";
        public static final String SHUNBSDK_WITGAME_ANIM_ACTIVITY_OUT_RIGHT = "shunbsdk_witgame_anim_activity_out_right";
        public static final String SHUNBSDK_WITGAME_ANIM_ACTIVITY_OUT_RIGHT0 = "shunbsdk_witgame_anim_activity_out_right0";
    }
}
