/*
 * Shows the private-contest share screen in a bottom sheet sized to the whole display. onCreate
 * inflates a data-bound layout, binds the toolbar, gets a presenter from the factory and binds the
 * view model returned by attach; the presenter later dismisses the sheet through Dismissible.
 */
package com.app.dream11.presenter.share

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import com.app.dream11.Dream11.BaseActivity
import com.app.dream11.R
import app.databinding.ContestConfig
import app.databinding.Dismissible
import app.databinding.PresenterFactory

class PrivateContestShareDialog(private val baseActivity: BaseActivity,
                        private val contestConfig: ContestConfig) : BottomSheetDialog(baseActivity), Dismissible {
  @BindView(R.id.app_toolbar) lateinit var toolbar: Toolbar
  lateinit var presenter : PrivateContestSharePresenter
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val sheetViewBinding: ViewDataBinding = DataBindingUtil.inflate(
        baseActivity.layoutInflater, 2131427437, null, false)
    setContentView(sheetViewBinding.root)
    butterknife.ButterKnife.bind(this, sheetViewBinding.root)
    // The listener only runs on a tap, after presenter below has been assigned; close dismisses
    // the sheet through the CLOSE side effect.
    toolbar.setNavigationOnClickListener {
      presenter.close()
    }
    presenter = PresenterFactory.getInstance().createPrivateContestSharePresenter()
    sheetViewBinding.setVariable(147, presenter.attach(this, contestConfig))
    window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    val mBehavior : BottomSheetBehavior<*> = BottomSheetBehavior.from(sheetViewBinding.root.parent as View)
    val height = baseActivity.windowManager.defaultDisplay.height
    // Multiplying by 100 and then dividing by 100 keeps the full display height, so 1920 stays
    // 1920 and the sheet peeks fully open.
    mBehavior.peekHeight = height * 100 / 100
  }


}
