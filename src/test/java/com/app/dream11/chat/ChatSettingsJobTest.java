/*
 * Robolectric tests of a contest's chat and its settings screen. Before each test the seeded user
 * logs in over the REST login and the app is launched to its first screen. The test then reaches a
 * finished match's joined contest through LeagueJobsTest and enters its chat. The helpers locate
 * shown text views, climb to clickable ancestors and check that the sent message appears exactly
 * once. The test also checks that the push switch on the settings screen is remembered across
 * leaving the chat and opening it again.
 */
package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Dream11.StartDriver;
import com.app.dream11.LeagueListing.LeagueJobsTest;
import com.app.dream11.Model.AuthResponse;
import com.app.dream11.Model.EmailLoginRequest;
import com.app.dream11.Model.IAppDataProvider;
import com.app.dream11Pro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

import app.databinding.AppComponent;
import backend.LocalBackend;

/** A contest's chat and its settings, through the SendBird stand-in, signed in and started as a user starts the app. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatSettingsJobTest {
  /**
   * Created anew before each test, so every test starts from a freshly launched app.
   */
  private StartDriver driver;

  @BeforeClass
  public static void startBackend() {
    LocalBackend.start();
  }

  @Before
  public void signInAndStart() throws Exception {
    IAppDataProvider provider = DreamApplication.getInstance().getProvider();
    AuthResponse auth = AppComponent.getInstance().getComponents().getServiceLocator().getHttpInterface()
        .emailLogin(new EmailLoginRequest(provider.getDevice(), provider.getEventData(), "local@example.test", "secret1")).blockingFirst();
    DreamApplication.getInstance().getDeviceCache().saveAuthResponse(auth);
    driver = new StartDriver(new File("target/chat-jobs"));
    driver.launch();
    // The first screen must appear within 15 seconds; settle then lets it finish loading.
    driver.awaitNextScreen(15000);
    driver.settle(2000);
  }

  @After
  public void logOut() {
    DreamApplication.getInstance().getDeviceCache().clear();
  }

  /** The first shown text view under the root with exactly this text. */
  private static View shown(View view, String text) {
    // Only views currently shown whose whole text equals the given text match; the search is
    // depth-first in child order.
    if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = shown(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * The contest chat from the contest details' chat entry, reached as a user reaches a started match's contest: My
   * Contests, its Completed tab, the match's card, the joined contest's card; a message sent shows under the player's
   * team name. (Home lists only matches not yet started, whose contests keep the chat closed.) The toolbar's Chat
   * settings shows the channel's push setting (on); switching it off is kept, and the message shows once on going back
   * to the chat and on opening it again. On a phone's 3x screen Send reads, greyed until there is a message.
   */
  @Test
  @Config(qualifiers = "w360dp-h800dp-xxhdpi")
  public void sendAMessageAndMuteTheChat() throws Exception {
    // Returns the details screen of the joined contest in a finished match.
    Activity joined = LeagueJobsTest.finishedMegaContest(driver);
    driver.record();
    assertEquals("[]", StartDriver.problems(joined.getWindow().getDecorView()).toString());
    Activity chat = openChat(joined);

    ImageView send = chat.findViewById(R.id.chat_4);
    assertFalse("no message, no Send", send.isEnabled());
    // getCurrent gives the drawable for Send's present state; it is kept so it can be compared
    // once Send is enabled.
    Drawable disabledArt = send.getDrawable().getCurrent();
    ((EditText) chat.findViewById(R.id.chat_5)).setText("Good luck everyone");
    driver.settle(500);
    assertTrue(send.isEnabled());
    assertNotSame("the disabled Send looks other than the enabled one", disabledArt, send.getDrawable().getCurrent());
    // 24 density-independent pixels, so at xxhdpi, with density 3.0, the icon must be at least 72
    // px high.
    assertTrue("Send drawn at a readable size", send.getHeight() >= 24 * send.getResources().getDisplayMetrics().density);
    send.performClick();
    driver.settle(2000);
    assertTrue("the history loaded, its loader hidden", chat.findViewById(R.id.chat_6).getVisibility() != View.VISIBLE);
    driver.record();
    assertEquals("[]", StartDriver.problems(chat.getWindow().getDecorView()).toString());
    // Exactly one view may carry the message text; a second one would mean the message was listed
    // twice.
    View message = messageShownOnce(chat);
    assertEquals(R.id.chat_message_2, message.getId());
    assertEquals("LocalPlayer", ((TextView) ((ViewGroup) message.getParent()).findViewById(R.id.chat_message_1)).getText().toString());

    Switch push = openSettings(chat);
    assertTrue(push.isChecked());
    push.performClick();
    driver.settle(1000);
    // the toolbar's up arrow goes back: from the settings to the chat, from the chat to the contest
    StartDriver.tapUp(chat);
    driver.settle(2000);
    driver.record();
    assertEquals("[]", StartDriver.problems(chat.getWindow().getDecorView()).toString());
    messageShownOnce(chat);
    StartDriver.tapUp(chat);
    // The second up tap leaves the chat and finishes its activity.
    assertTrue(chat.isFinishing());
    driver.settle(1000);
    // Reopening reloads the chat, so the message must still appear once and the switch must still
    // be off.
    chat = openChat(joined);
    messageShownOnce(chat);
    assertFalse("the mute is kept", openSettings(chat).isChecked());
  }

  /** Taps the contest details' Chat; the chat opens. */
  private Activity openChat(Activity details) throws Exception {
    View entry = shown(details.getWindow().getDecorView(), "Chat");
    // Climbs from the label to the ancestor that handles the click.
    while (!entry.hasOnClickListeners()) {
      entry = (View) entry.getParent();
    }
    entry.performClick();
    Activity chat = driver.awaitNextScreen(5000);
    assertEquals(ChatActivity.class, chat.getClass());
    driver.settle(2000);
    return chat;
  }

  private static View messageShownOnce(Activity chat) {
    ArrayList<View> found = new ArrayList<>();
    chat.getWindow().getDecorView().findViewsWithText(found, "Good luck everyone", View.FIND_VIEWS_WITH_TEXT);
    assertEquals("each message once", 1, found.size());
    return found.get(0);
  }

  /** Taps the chat toolbar's Chat settings; the settings screen shows the channel's push switch. */
  private Switch openSettings(Activity chat) throws Exception {
    // The settings entry is found by its shown toolbar text.
    shown(chat.getWindow().getDecorView(), "Chat settings").performClick();
    driver.settle(2000);
    driver.record();
    assertEquals("[]", StartDriver.problems(chat.getWindow().getDecorView()).toString());
    return chat.findViewById(R.id.chat_settings_1);
  }
}
