// Stand-in for HideUtil: hides the soft keyboard when a touch reaches the content view outside any input.
package com.yinglan.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class HideUtil {
    public static void init(Activity activity) {
        activity.findViewById(android.R.id.content).setOnTouchListener((v, event) -> {
            hideSoftKeyboard(activity);
            return false;
        });
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
