package com.talvavia.sdk.witgame.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * 游戏的支付参数：游戏订单号、金额（元）、透传参数，以及选用的代金券和折扣
 */
public class PayParams implements Parcelable {
    private String cpOrder = "";
    private String fee = "0";
    private String ext = "";
    private String cashcouponCode = "";
    private String cashDiscountCode = "";

    public PayParams() {
    }

    protected PayParams(Parcel in) {
        cpOrder = in.readString();
        fee = in.readString();
        ext = in.readString();
        cashcouponCode = in.readString();
        cashDiscountCode = in.readString();
    }

    public static final Creator<PayParams> CREATOR = new Creator<PayParams>() {
        @Override
        public PayParams createFromParcel(Parcel in) {
            return new PayParams(in);
        }

        @Override
        public PayParams[] newArray(int size) {
            return new PayParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cpOrder);
        dest.writeString(fee);
        dest.writeString(ext);
        dest.writeString(cashcouponCode);
        dest.writeString(cashDiscountCode);
    }

    /**
     * 下单时发给服务器的参数
     */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put("cp_order", cpOrder);
        map.put("fee", fee);
        map.put("ext", ext);
        return map;
    }

    public String getCpOrder() {
        return cpOrder;
    }

    public PayParams setCpOrder(String cpOrder) {
        this.cpOrder = cpOrder == null ? "" : cpOrder;
        return this;
    }

    public String getFee() {
        return fee;
    }

    public PayParams setFee(String fee) {
        this.fee = fee;
        return this;
    }

    public String getExt() {
        return ext;
    }

    public PayParams setExt(String ext) {
        this.ext = ext == null ? "" : ext;
        return this;
    }

    public String getCashcouponCode() {
        return cashcouponCode;
    }

    public PayParams setCashcouponCode(String cashcouponCode) {
        this.cashcouponCode = cashcouponCode == null ? "" : cashcouponCode;
        return this;
    }

    public String getCashDiscountCode() {
        return cashDiscountCode;
    }

    public PayParams setCashDiscountCode(String cashDiscountCode) {
        this.cashDiscountCode = cashDiscountCode == null ? "" : cashDiscountCode;
        return this;
    }
}
