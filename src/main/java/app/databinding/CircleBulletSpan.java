/*
 * Draws a filled circular bullet in a paragraph's leading margin and reserves room for it.
 * getLeadingMargin sets the indent from the radius and padding. drawLeadingMargin paints the
 * circle on the span's first line only, changing the shared Paint for the draw and restoring it
 * afterwards.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public class CircleBulletSpan implements LeadingMarginSpan
{

    /**
     * circlePath is created once and reused on API 11 and above to do the drawing
     * without any allocations
     */
    private static Path circlePath = null;

    private final int extraMargin;
    private final int bulletColor;
    private final boolean colorOverride;
    private final int radius;

    public CircleBulletSpan()
    {
        colorOverride = false;
        bulletColor = 0;
        this.extraMargin = 2;
        this.radius = 4;
    }

    /**
     * Creates a span to draw a bullet.
     *
     * @param radius      The radius of the bullet
     * @param extraMargin The extra margin to add on as padding.
     */
    public CircleBulletSpan(int radius, int extraMargin)
    {
        colorOverride = false;
        bulletColor = 0;
        this.extraMargin = extraMargin;
        this.radius = radius;
    }

    @Override
    public int getLeadingMargin(boolean first)
    {
        // With the defaults, radius 4 and margin 2 give 4*2+2 = 10 pixels of indent, which is the
        // circle's diameter plus padding.
        return radius * 2 + extraMargin;
    }

    @SuppressLint("NewApi")
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom,
                                  CharSequence text, int start, int end, boolean first, Layout layout)
    {
        // This is called for every line the span covers, so comparing the span start with this
        // line's start keeps the bullet to the first line.
        if (((Spanned) text).getSpanStart(this) == start)
        {
            // The Paint is shared with text drawing, so its style is saved here and restored at
            // the end; otherwise later text would be drawn with FILL.
            Paint.Style prevStyle = p.getStyle();
            int prevColor = 0;

            if (colorOverride)
            {
                prevColor = p.getColor();
                p.setColor(bulletColor);
            }

            {
                p.setStyle(Paint.Style.FILL);
            }

            if (Build.VERSION.SDK_INT >= 11 && c.isHardwareAccelerated())
            {
                if (circlePath == null)
                {
                    circlePath = new Path();
                }
                // The static path is shared by every instance, so it is reset and rebuilt with
                // this span's radius on each draw.
                circlePath.reset();
                circlePath.addCircle(0.0f, 0.0f, 1.2f * radius, Path.Direction.CW);

                c.save();
                // dir is +1 or -1 for paragraph direction, and the centre sits at the line's
                // vertical middle; for example x=0, dir=1, radius=4 gives a centre x of 5.8.
                c.translate(x + dir * (1.2f * radius + 1), (top + bottom) / 2.0f);
                c.drawPath(circlePath, p);
                c.restore();
            }
            else
            {
                // Without hardware acceleration the circle is drawn at the plain radius, centred
                // radius+1 from x, for example 5 for radius 4.
                c.drawCircle(x + dir * (radius + 1), (top + bottom) / 2.0f, radius, p);
            }

            if (colorOverride)
            {
                p.setColor(prevColor);
            }

            p.setStyle(prevStyle);
        }

    }
}
