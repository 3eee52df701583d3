// Stand-in for the payment SDK's web view holder: only its debug flag is read.
package in.dortarix.android_lib.core;

public class DynamicWebView {
    public static boolean sdkDebuggable = false;
}
