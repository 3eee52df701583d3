/*
 * Three no-argument callbacks; EnterPasswordPresenter supplies them to its view model.
 */
package app.databinding;

public interface EnterPasswordActions {
  void onSubmit();
  void onForgotPassword();
  void onDismiss();
}
