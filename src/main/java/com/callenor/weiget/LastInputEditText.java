/*
 * EditText that keeps the caret after the last character. Whenever the selection collapses to a
 * single point, onSelectionChanged moves it to the end of the text. Range selections are left as
 * they are.
 */
package com.callenor.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // Tapping index 2 of "hello" gives selStart = selEnd = 2, which is reset to 5.
        if (selStart == selEnd && getText() != null) {
            // 光标始终移到文本末尾
            setSelection(getText().length());
        }
    }
}
