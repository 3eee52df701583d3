/*
 * Custom view that strokes one fixed vertical dashed line along its left edge, from y 0 to y 300
 * in canvas units; every constructor calls init, so the paint and path exist before the first
 * draw.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DashedLineView extends View {
    Paint paint;
    Path path;

    public DashedLineView(Context context) {
        super(context);
        init();
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        paint = new Paint();
        paint.setColor(getContext().getResources().getColor(2131034325));
        // The stroke is centred on x = 0, so half of its 10-unit width lies left of the view.
        paint.setStrokeWidth(10.0F);
        paint.setStyle(Paint.Style.STROKE);
        path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, 300);

        // The dash pattern draws 10 units and skips 10, and it starts with a dash because the
        // phase is 0.
        float[] intervals = new float[]{10,10};
        DashPathEffect effects = new DashPathEffect(intervals,0);
        paint.setPathEffect(effects);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }
}
