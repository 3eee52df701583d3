/*
 * Holds two fixed-size lists of analytics event names: one with the launch event and one with five
 * conversion events.
 */
package app.databinding;

import java.util.Arrays;
import java.util.List;

public class TrackedEvents {

   public static final List<String> launchEvents = Arrays.asList("App Launched");

   public static final List<String> conversionEvents =
           Arrays.asList("Joined League", "Registered Successfully","Successful Deposit","Selected Round","TeamSavedClient");

}
