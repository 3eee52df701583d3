/*
 * Runs the manage-wallet screen as an MVP fragment. createPresenter builds the presenter from
 * PresenterFactory, onCreate passes it an option index from the arguments, and bindViewModel
 * attaches the view model to the layout binding. A property callback on the view model then drives
 * the UI: it shows or dismisses an unlink confirmation dialog and updates the title. The dialog's
 * buttons call into the presenter, which changes the view model and so fires the callback again. A
 * private helper builds the argument key from character pairs using CharCipher grid positions.
 */
package com.app.dream11.Payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.databinding.AppUtils;
import app.databinding.CharCipher;
import app.databinding.ManageWalletPresenter;
import app.databinding.BasePresenter;
import app.databinding.Observable2;
import app.databinding.PresenterFactory;

import com.app.dream11.Dream11.BaseActivity;
import com.app.dream11.Dream11.BaseFragmentMVP;
import com.app.dream11.Model.ViewModel.ManageWalletVM;
import com.app.dream11.R;

public class ManageWalletFragment extends BaseFragmentMVP {
  private ManageWalletVM viewModel;
  private ManageWalletPresenter presenter;
  private AlertDialog dialog;

  @Override public int getLayoutId() {
    return R.layout.fragment_manage_wallet;
  }

  @Override public void bindViewModel(Object object) {
    bindViewModel((ManageWalletVM) object);
  }

  @Override public BasePresenter<ManageWalletVM> createPresenter() {
    // The presenter is kept in a field because onCreate calls setOptionIndex on it, so this must
    // have run before then or that call meets null.
    presenter = PresenterFactory.getInstance().createManageWalletPresenter();
    return presenter;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Without the key the method returns early and the presenter keeps its default option index.
      if(!getArguments().containsKey(decipherString(2, (byte) 97, new char[]{}).intern())) return;
      int index = (Integer) getArguments().get(decipherString(2, (byte) 97, new char[]{}).intern());
      presenter.setOptionIndex(index);
    }
  }

  public void bindViewModel(ManageWalletVM viewModel) {
    getBinding().setVariable(126, viewModel);
    this.viewModel = viewModel;

    // The wallet's name once loaded, also when back from the recharge page.
    setTitle(viewModel.getTitle());
    // Removing before adding stops the same listener being registered twice when bindViewModel
    // runs again for the same view model.
    viewModel.removeOnPropertyChangedCallback(propertyListener);
    viewModel.addOnPropertyChangedCallback(propertyListener);
  }

  private Observable2.PropertyChangedCallback propertyListener =
      new Observable2.PropertyChangedCallback() {
        @Override public void onPropertyChanged(Observable2 observable, int propertyId) {
          if (viewModel != null) switch (propertyId) {
            case 267:
              // Each time the flag turns true, a new dialog is built and replaces the field; when
              // it turns false, only the last dialog built is dismissed.
              if (viewModel.getShowAlertDialog()) {
                dialog = createUnlinkDialog();
                if (dialog != null) dialog.show();
              } else if (dialog != null && AppUtils.isActivityRunning((Activity) getBaseActivity())) dialog.dismiss();
              break;
            case 320:
              setTitle(viewModel.getTitle());
              break;
          }
        }
      };

  public AlertDialog createUnlinkDialog() {
    BaseActivity activity = getBaseActivity();
    if (activity != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
      builder.setPositiveButton("Unlink", (di, i) -> {
        presenter.refresh();
      });
      builder.setNegativeButton("Cancel", (di, i) -> {
        presenter.dismissAlert();
      });
      builder.setTitle(getActivity().getString(R.string.alert));
      if (viewModel != null) {
        builder.setMessage(
            String.format(getString(R.string.unlink_wallet_msg), viewModel.getWalletType()));
      }

      AlertDialog dialog = builder.create();
      // With cancelling off, the dialog closes only through a button, so the presenter always
      // hears the choice and the view model's flag stays in step.
      dialog.setCancelable(false);
      return dialog;
    } else {
      return null;
    }
  }

private static char mask = (char)2;
 private static char[] alphabet = new char[]{};
 // Decodes an obfuscated string, working on pairs of characters.
 private static String decipherString(int length, byte index, char[] str) {
	// An empty input returns an empty string whatever length says. Otherwise str must hold at
	// least length chars.
	if (str.length == 0) return "";
	char[] cs = alphabet;
	char layer = mask;
	char[] cs2 = new char[length];

	// With an odd length the last char is only shifted back by index, and the loop then handles
	// the even prefix. For length 3, cs2[2] is str[2] minus index, and the loop covers only the
	// pair 0 and 1.
	if (length % 2 != 0) {
		length--;
		cs2[length] = (char) (str[length] - index);
	}

	if (length > 1) {
		for (int i = 0; i < length; i += 2) {

			final char a = str[i];
			final char b = str[i + 1];

			// A pair of equal chars has no distinct grid cells, so both are shifted back by index
			// instead.
			if (a == b) {
				cs2[i] = (char) (a - index);
				cs2[i + 1] = (char) (b - index);
			} else {

				final int _a1 = CharCipher.columnOf(a, layer);
				final int _a2 = CharCipher.rowOf(a, layer);

				final int _b1 = CharCipher.columnOf(b, layer);
				final int _b2 = CharCipher.rowOf(b, layer);

				// Same row: each char takes the next column position. Same column: each takes the
				// next row position. Otherwise each takes the cell at its own column and the
				// other's row.
				if (_a2 == _b2) {
					final int _a3 = CharCipher.nextPosition(_a1, layer);
					final int _b3 = CharCipher.nextPosition(_b1, layer);

					final int _a4 = CharCipher.cellIndex(_a3, _a2, layer);
					final int _b4 = CharCipher.cellIndex(_b3, _b2, layer);

					cs2[i] = cs[_a4];
					cs2[i + 1] = cs[_b4];
				} else if (_a1 == _b1) {
					final int _a3 = CharCipher.nextPosition(_a2, layer);
					final int _b3 = CharCipher.nextPosition(_b2, layer);

					final int _a4 = CharCipher.cellIndex(_a1, _a3, layer);
					final int _b4 = CharCipher.cellIndex(_b1, _b3, layer);

					cs2[i] = cs[_a4];
					cs2[i + 1] = cs[_b4];
				} else {
					final int _a3 = CharCipher.cellIndex(_a1, _b2, layer);
					final int _b3 = CharCipher.cellIndex(_b1, _a2, layer);

					cs2[i] = cs[_a3];
					cs2[i + 1] = cs[_b3];
				}
			}
		}
	}
	return new String(cs2);
}
}
