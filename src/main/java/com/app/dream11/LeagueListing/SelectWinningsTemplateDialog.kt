/*
 * Shows the winning breakup templates of a shared ListViewModel in a bottom sheet. The sheet opens
 * fully expanded and closes from its toolbar's navigation button. It registers as a listener on
 * the model and closes as soon as the model reports a changed value. The fragment holds the same
 * model, so changes made here are visible to it.
 */
package com.app.dream11.LeagueListing

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.Toolbar
import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.app.dream11.Dream11.BaseActivity

import app.databinding.ContestItem2
import app.databinding.ListViewModel
import common.R

class SelectWinningsTemplateDialog(private val baseActivity: BaseActivity,
                                   winninBreakupVM: ListViewModel) : BottomSheetDialog(baseActivity), ListViewModel.ChangeListener {
    private val viewDataBinding: ViewDataBinding
    private val viewModel: ListViewModel = winninBreakupVM

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    private val childView: View

    init {
        viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(baseActivity.layoutInflater!!, 2131427775, null, false)
        childView = viewDataBinding.root
        setContentView(childView)
        viewModel.addListener(this)
        // 147 is the binding variable id of the view model
        viewDataBinding.setVariable(147, viewModel)

        // BottomSheetDialog wraps the content in its own sheet container, so the parent is the
        // view that BottomSheetBehavior controls, and expanding it skips the collapsed peek
        // height.
        val view = childView.parent as View
        val behavior = BottomSheetBehavior.from(view)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        ButterKnife.bind(this, childView)
        toolbar.setNavigationOnClickListener { dismiss() }
    }

    override fun onValueChanged(item: ContestItem2) {
        // Any value change closes the sheet, leaving the new selection in the shared model.
        dismiss()
    }
}
