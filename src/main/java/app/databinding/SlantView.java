/*
 * FrameLayout with a transparent background that draws a filled trapezoid in its paint, with both
 * side edges slanted. Each onDraw derives the horizontal run of the slant from the measured height
 * and the angle, then traces top-left inset, bottom-left, bottom-right inset and top-right.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlantView extends FrameLayout{

    protected Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String name = "SlantView";
    private Path path;
    private int angle;
    private int slantWidth = 0;

    public SlantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path = new Path();
        // run = height / tan(angle); e.g. height 100 at 45 degrees gives 100, while angle 0 makes
        // the division infinite and the int cast yields Integer.MAX_VALUE.
        slantWidth = (int) (getMeasuredHeight() / Math.tan(Math.toRadians(angle)));

        path.moveTo(slantWidth, 0);
        path.lineTo(0, getMeasuredHeight());
        path.lineTo(getMeasuredWidth() - slantWidth, getMeasuredHeight());
        path.lineTo(getMeasuredWidth(), 0);
        path.close();
        canvas.drawPath(path, paint);
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    /**
     * Stores the angle in degrees without redrawing; it takes effect on the next onDraw.
     */
    public void setAngle(int angle){
        this.angle = angle;
    }
}
