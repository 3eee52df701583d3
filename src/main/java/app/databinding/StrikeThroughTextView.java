/*
 * A TextView that draws a horizontal line over its text across the vertical middle of the view, in
 * a colour taken from attributes, and uses a TypefaceCache font that defaults to
 * Roboto-Regular.ttf.
 */
package app.databinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class StrikeThroughTextView extends AppCompatTextView {
    String fontName;
    int strikeColor;

    /**
     * Reads no attributes, so strikeColor stays 0, which is fully transparent, and fontName is
     * null.
     */
    public StrikeThroughTextView(Context context) {
        super(context);

        applyFont();
    }

    public StrikeThroughTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        fontName = a.getString(6);

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = "Roboto-Regular.ttf";
        }
        // The line colour comes from index 0 of CustomTextView and defaults to a colour resource.
        strikeColor = a.getColor(0, getResources().getColor(2131034429));
        a.recycle();
        applyFont();
    }

    public StrikeThroughTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        fontName = a.getString(6);

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = "Roboto-Regular.ttf";
        }
        strikeColor = a.getColor(0, getResources().getColor(2131034429));
        a.recycle();
        applyFont();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new Paint is made on each draw. The later setFlags call replaces the whole flag set,
        // leaving only anti-aliasing.
        Paint myPaint = new Paint();
        myPaint.setColor(strikeColor);
        myPaint.setStyle(Paint.Style.FILL);


        myPaint.setStrikeThruText(true);
        myPaint.setStrokeWidth(5f);

        myPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // The text is drawn first so that the line lands on top of it.
        super.onDraw(canvas);

        // The line runs from x = 20 to the full measured width at half the measured height, using
        // integer division: a 300 by 41 view gets a 5-pixel line from (20, 20) to (300, 20).
        float width = getWidth();
        float height = getHeight();
        // Strike line across the vertical middle of the view
        canvas.drawLine(20f, getMeasuredHeight() / 2, getMeasuredWidth(), getMeasuredHeight() / 2, myPaint);
    }

    private void applyFont() {
        if (!isInEditMode()) {
            Typeface font = TypefaceCache.getTypeface(getContext(), fontName);
            try {
                setTypeface(font);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
