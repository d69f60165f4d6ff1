/*
 * Phone input field whose getRightPhone strips the entered text down to digits.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A phone number field; getRightPhone gives the digits typed, without spaces or dashes.
 */
public class PhoneEditText extends EditText {

    public PhoneEditText(Context context) {
        super(context);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getRightPhone() {
        // Every non-digit is removed, so "138 0000-0000" gives "13800000000" and a leading "+"
        // disappears; empty or null text gives "".
        return getText() == null ? "" : getText().toString().replaceAll("[^0-9]", "");
    }
}
