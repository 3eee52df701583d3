/*
 * Restyles every title in a NavigationView menu with one typeface loaded from the app assets,
 * covering top-level items and one level of submenu items. Each title is wrapped in a
 * SpannableString whose CustomTypefaceSpan covers the full text and is set back on its item.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.NavigationView;
import android.text.SpannableString;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationFontHelper {

  public static final void applyFontToMenu(NavigationView navigationView, Context context) {
    // These Kotlin runtime checks throw if an argument is null.
    Intrinsics.checkParameterIsNotNull(navigationView, "navigationView");
    Intrinsics.checkParameterIsNotNull(context, "context");
    // The font is loaded once per call and shared by every item; its asset path comes from a
    // string resource.
    Typeface font = Typeface.createFromAsset(context.getAssets(),
        context.getString(R.string.abhaya_font));
    Menu menu = navigationView.getMenu();
    int menuSize = menu.size();

    for (int i = 0; i < menuSize; ++i) {
      MenuItem mi = menu.getItem(i);
      Intrinsics.checkExpressionValueIsNotNull(mi, "mi");
      SubMenu subMenu = mi.getSubMenu();
      // Only one level deep: submenus inside submenu items are not visited.
      if (subMenu != null && subMenu.size() > 0) {
        int subMenuSize = subMenu.size();

        for (int j = 0; j < subMenuSize; ++j) {
          MenuItem subMenuItem = subMenu.getItem(j);
          Intrinsics.checkExpressionValueIsNotNull(subMenuItem, "subMenuItem");
          Intrinsics.checkExpressionValueIsNotNull(font, "font");
          applyFontToMenuItem(subMenuItem, font);
        }
      }

      Intrinsics.checkExpressionValueIsNotNull(font, "font");
      // The parent item is styled after its children.
      applyFontToMenuItem(mi, font);
    }

  }

  private static final void applyFontToMenuItem(MenuItem mi, Typeface font) {
    SpannableString mNewTitle = new SpannableString(mi.getTitle());
    // The span runs from index 0 to the title's length, so the whole title takes the font.
    mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), 18);
    mi.setTitle((CharSequence) mNewTitle);
  }
}
