/*
 * A FrameLayout that inflates a data-bound layout as its only child and pushes a CountListener
 * into that binding as a variable.
 */
package app.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabView extends FrameLayout {
	private ViewDataBinding binding;
	private CountListener tabVM;

	public final CountListener getTabVM() {
		return this.tabVM;
	}

	/**
	 * Null is ignored. The view must have been built with the one-argument constructor, the only
	 * one that creates the binding; otherwise this throws NullPointerException.
	 */
	public final void setTabVM(CountListener value) {
		if (value != null) {
			this.tabVM = value;
			ViewDataBinding currentBinding = this.binding;
			if (currentBinding == null) {
				Intrinsics.throwNpe();
			}

			currentBinding.setVariable(302, this.tabVM);
		}

	}

	public TabView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public TabView(Context context) {
		super(context);
		// Inflated without attaching, then added as the only child so that the binding's root
		// lives inside this frame; a null binding throws NullPointerException.
		ViewDataBinding inflatedBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(2131427422, (ViewGroup)this, false));
		if (inflatedBinding == null) {
			Intrinsics.throwNpe();
		}

		this.binding = inflatedBinding;
		this.addView(this.binding.getRoot());
	}
}
