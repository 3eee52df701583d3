/*
 * Base dialog that inflates a data-binding layout and turns its presenter's output streams into UI
 * actions. The constructor creates the presenter through createPresenter. onCreate then removes
 * the title, styles the window, sets the inflated view, calls onSetupData, hands the flow state to
 * the presenter, names the screen for tracking and subscribes to observeAll. dismiss clears the
 * presenter and disposes that subscription.
 */
package app.databinding;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Model.FlowState;

import java.lang.annotation.Annotation;

import io.reactivex.disposables.Disposable;

public abstract class BaseBindingDialog<T> extends Dialog {
  /**
   * Set by inflateLayout during onCreate; the tooltip and snackbar handlers read its root, so they
   * need onCreate to have run first.
   */
  ViewDataBinding binding = null;
  LoadingDialog loader;
  BasePresenter<T> presenter;
  int layoutId;
  BaseActivity activity;
  FlowState flowState;
  Disposable subscription;
  ActivityCallbacks screenTracker =
      new ActivityCallbacks();

  public BaseBindingDialog(BaseActivity context,  int layoutId) {
    super(context);

    activity = context;
    this.layoutId = layoutId;
    loader = new LoadingDialog(context);
    // Called from this constructor, before any subclass field initializers run, so an override
    // must not depend on subclass fields.
    presenter = createPresenter();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Must come before setContentView, because Android only accepts window features before content
    // is set.
    requestNoTitle();
    applyWindowStyle();

    View viewToDisplay = inflateLayout();
    setContentView(viewToDisplay);
    onSetupData(savedInstanceState);
    presenter.setFlowState(getFlowState());
    resolveScreenName();
    // Handlers are matched by position to observeAll's parameters: flow operation, data, error
    // tooltip, snackbar message, loader toggle, then any other event.
    subscription =
        presenter.observeAll(
            this::performFlow,
            this::onDataReceived,
            this::showTooltipOnRoot,
            this::showMessageSnackbar,
            b -> setLoaderVisible(b),
            this::onPresenterEvent);
  }


  private void resolveScreenName() {
    // A Label annotation's value replaces the simple class name, so a class annotated with the
    // value Wallet is tracked as Wallet.
    String commonScreenName = this.getClass().getSimpleName();
    try {
      for (Annotation annotation : this.getClass().getAnnotations()) {
        if (annotation instanceof Label) {
          Label label = (Label) annotation;
          commonScreenName = label.value();
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    screenTracker.setScreenName(commonScreenName);
  }

  public abstract BasePresenter<T> createPresenter();

  protected void onPresenterEvent(Object event) {}

  public abstract void onDataReceived(T data);

  private void setLoaderVisible(Boolean show) {
    if (show) loader.show();
    else loader.hide();
  }

  protected void onSetupData(Bundle savedInstanceState) {}

  public BaseActivity getBaseActivity() {
    return activity;
  }

  protected void requestNoTitle() {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  protected void applyWindowStyle() {
    Window window = getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    // Dims the activity behind the dialog by 0.9, and the transparent window background lets the
    // layout's own background shape the dialog.
    float dimAmount = 0.9f;
    layoutParams.dimAmount = dimAmount;

    window.setAttributes(layoutParams);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  public void showTooltip(View view, ErrorResult error) {
    ErrorHandler.getInstance().handleEvent(view, error);
  }

  public void showSnackbar(View parentLayout, String title, String message, boolean buttonVisible) {
    AppUtils.showStyledSnackbar(getContext(), parentLayout, title, message, buttonVisible);
  }

  @Override
  public void show() {
    try {
      // Any exception from showing the window is printed and swallowed, so callers never see it.
      super.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  protected void showTooltipOnRoot(ErrorResult error) {
    this.showTooltip(binding.getRoot(), error);
  }

  protected void performFlow(FlowState flow) {
    getBaseActivity().performFlowOperation(flow);
  }

  protected void showMessageSnackbar(String msg) {
    showSnackbar(binding.getRoot(), "", msg, true);
  }

  public ViewDataBinding getBinding() {
    return binding;
  }

  protected View inflateLayout() {
    binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
    return binding.getRoot();
  }

  @Override
  public void dismiss() {
    // The window closes only while the activity is running, but the cleanup below runs in every
    // case; the null check covers a dismiss before onCreate subscribed.
    if (AppUtils.isActivityRunning((Activity) getBaseActivity())) {
      super.dismiss();
    }
    presenter.onCleared();
    if (subscription != null) subscription.dispose();
  }

  public FlowState getFlowState() {
    return flowState;
  }
}
