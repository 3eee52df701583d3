/*
 * A RadioButton that uses a CustomRadioButton enum attribute to pick one of three font-name string
 * resources and applies it through TypefaceCache. Only the two-argument constructor applies a
 * font; the other constructors and setFont only store a name.
 */
package app.databinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class FontRadioButton extends RadioButton {
	private String fontName;

	/**
	 * Only stores the name. applyFont is private and is not called here, so this call alone does
	 * not change the displayed typeface.
	 */
	public final void setFont(String fontName) {
		Intrinsics.checkParameterIsNotNull(fontName, "<set-?>");
		this.fontName = fontName;
	}

	private final void applyFont() {
		if (!this.isInEditMode()) {
			// Lookup and setTypeface failures are printed and ignored.
			try {
				Typeface font = TypefaceCache.getTypeface(this.getContext(), this.fontName);
				this.setTypeface(font);
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	public FontRadioButton(Context context) {
		super(context);
		Intrinsics.checkParameterIsNotNull(context, "context");
		this.fontName = "";
	}

	public FontRadioButton(Context context, AttributeSet attr) {
		super(context, attr);
		Intrinsics.checkParameterIsNotNull(context, "context");
		// Unlike the framework's own constructors, this one requires a non-null attribute set, or
		// the check throws.
		Intrinsics.checkParameterIsNotNull(attr, "attr");
		this.fontName = "";
		TypedArray a = context.obtainStyledAttributes(attr, R.styleable.CustomRadioButton);

		try {
			// A missing attribute defaults to 1, so the first font resource is used. Values other
			// than 1 to 3 leave fontName empty, and applyFont still runs with it.
			switch(a.getInt(0, 1)) {
			case 1:
				String font = context.getString(2131755020);
				Intrinsics.checkExpressionValueIsNotNull(font, "context.getString(R.string.Noway_Regular)");
				this.fontName = font;
				break;
			case 2:
				font = context.getString(2131755019);
				Intrinsics.checkExpressionValueIsNotNull(font, "context.getString(R.string.Noway_Medium)");
				this.fontName = font;
				break;
			case 3:
				font = context.getString(2131755018);
				Intrinsics.checkExpressionValueIsNotNull(font, "context.getString(R.string.Noway_Bold)");
				this.fontName = font;
			}
		} finally {
			a.recycle();
		}

		this.applyFont();
	}

	public FontRadioButton(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(attr, "attr");
		this.fontName = "";
	}
}
