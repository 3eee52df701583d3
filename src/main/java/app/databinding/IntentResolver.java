/*
 * Declares a boolean test and a String-returning lookup on an Intent for implementers.
 */
package app.databinding;

import android.content.Intent;

public abstract interface IntentResolver
{
  public abstract boolean isDeepLink(Intent paramIntent);
  
  public abstract String extractUrl(Intent paramIntent);
}
