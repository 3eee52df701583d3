package com.app.dream11.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.databinding.AppComponent;
import app.databinding.PresenterFactory;
import backend.LocalBackend;

/** S13: a contest chat's settings, as ChatSettingsFragment drives its presenter, through the SendBird stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = DreamApplication.class)
public class ChatSettingsJobTest {

  @BeforeClass
  public static void startBackend() {
    LocalBackend.start();
  }

  @After
  public void logOut() {
    DreamApplication.getInstance().getDeviceCache().clear();
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10000;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /** Connecting joins the contest's channel and shows its push setting (on); switching it off is kept for the channel. */
  @Test
  public void contestChatPushSetting() throws InterruptedException {
    IAppDataProvider provider = DreamApplication.getInstance().getProvider();
    AuthResponse auth = AppComponent.getInstance().getComponents().getSessionService().getHttpInterface()
        .emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1")).blockingFirst();
    DreamApplication.getInstance().getDeviceCache().saveAuthResponse(auth);

    ChatSettingsPresenter presenter = open();
    ChatSettingsVM settings = presenter.getViewModel();
    assertTrue(settings.isPushEnabled());

    presenter.onPushSettingChanged(false);
    long asked = System.currentTimeMillis();
    waitFor(() -> System.currentTimeMillis() - asked > 300);
    presenter.getPushStatusFromSendbird();
    waitFor(() -> !settings.isPushEnabled());
    assertFalse(settings.isPushEnabled());
    presenter.dispose();
  }

  /** The settings screen as ChatSettingsFragment opens it: init, connect, until the channel's push setting (on) is shown. */
  private static ChatSettingsPresenter open() throws InterruptedException {
    ChatSettingsPresenter presenter = PresenterFactory.getInstance().createChatSettingsPresenter();
    presenter.init(3, 301, "contest-301", error -> { throw new AssertionError(error); });
    presenter.connectToChatService();
    ChatSettingsVM settings = presenter.getViewModel();
    waitFor(settings::isPushEnabled);
    return presenter;
  }
}
