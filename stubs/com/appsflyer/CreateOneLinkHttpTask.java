// Stand-in for AppsFlyer's CreateOneLinkHttpTask: only its listener type is used.
package com.appsflyer;

public class CreateOneLinkHttpTask {
    public interface ResponseListener {
        void onResponse(String oneLinkUrl);

        void onResponseError(String error);
    }
}
