/*
 * Adds no behaviour to AppCompatTextView. Layout inflation calls the (Context, AttributeSet)
 * constructor, so subclasses declared in XML depend on it.
 */
package app.res.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView base of the app's text views (TimeCountTextView).
 */
public class BaseTextView extends AppCompatTextView {

    public BaseTextView(Context context) {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
