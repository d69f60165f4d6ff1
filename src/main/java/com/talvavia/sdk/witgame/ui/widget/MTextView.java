/*
 * Shows a money amount with two decimals, drawing the whole-number part in one dp size and the dot
 * and decimals in a smaller one, so the visible text still parses as the amount.
 */
package com.talvavia.sdk.witgame.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 金额文本：整数部分大字、小数部分小字，文本本身就是金额（如 "8.50"），可直接 parseFloat
 */
public class MTextView extends TextView {

    /**
     * Sizes in dp, used until setDpSize replaces them; a new size only shows at the next
     * setAmount.
     */
    private int bigDp = 40;
    private int smallDp = 27;

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDpSize(int bigDp, int smallDp) {
        this.bigDp = bigDp;
        this.smallDp = smallDp;
    }

    public void setAmount(float amount) {
        String text = String.format(Locale.US, "%.2f", amount);
        // Locale.US keeps the separator a dot on every device: 8.5f becomes "8.50", dot is 1, so
        // "8" gets bigDp and ".50" gets smallDp.
        int dot = text.indexOf('.');
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(bigDp, true), 0, dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(smallDp, true), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(span);
    }
}
