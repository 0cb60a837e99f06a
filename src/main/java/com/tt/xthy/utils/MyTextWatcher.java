/*
 * Keeps a fixed suffix (lastStr) pinned to the end of an EditText's text while the user types, and
 * reports both raw and rewritten text to a listener. afterTextChanged detaches the watcher before
 * calling setText and reattaches it afterward, so its own edits don't re-enter it, then places the
 * cursor just before the suffix.
 */
package com.tt.xthy.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextWatcher implements TextWatcher {

    private String lastStr;
    private EditText editText;
    TextChangeListener listener;

    public MyTextWatcher(String lastStr, EditText editText, TextChangeListener listener) {
        this.lastStr = lastStr;
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChangeEnd(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null) {
            editText.removeTextChangedListener(this);
            // If nothing but the suffix remains, ignoring surrounding whitespace, the field is
            // cleared.
            if (s.toString().trim().equals(lastStr)) {
                editText.setText("");
            } else {
                String newContent = s.toString();
                // Rewrites only when the text doesn't already end with the suffix; e.g. suffix
                // "kg" with text "5k" after a backspace is trimmed to "5" and becomes "5kg".
                if ((newContent.length() - lastStr.length()) <= 0 || !newContent.substring(newContent.length() - lastStr.length(), newContent.length()).equals(lastStr)) {
                    if (!newContent.contains(lastStr) && newContent.endsWith(lastStr.substring(0, lastStr.length() - 1))) {
                        newContent = newContent.substring(0, newContent.length() - lastStr.length() + 1);
                    }
                    // A suffix copy elsewhere is removed before appending, e.g. "1kg2" becomes
                    // "12kg".
                    newContent = newContent.replace(lastStr, "") + lastStr;
                    editText.setText(newContent);
                }

                if (listener != null) {
                    listener.onTextChange(newContent);
                }

                int position = newContent.length() - lastStr.length();
                if (position < 0) {
                    position = 0;
                }

                Selection.setSelection(editText.getText(), position);
            }
            editText.addTextChangedListener(this);
        }
    }

    /**
     * onTextChangeEnd receives every raw change; onTextChange receives the suffixed text and is
     * skipped when the field is cleared.
     */
    public interface TextChangeListener {
        void onTextChange(String str);
        void onTextChangeEnd(String str);
    }
}
