/*
 * Pairs a cancel flag with the Facebook SDK LoginResult. Both are set once in the constructor and
 * only read afterwards.
 */
package com.app.dream11.Model;

import com.facebook.login.LoginResult;

public class FbLoginResult {
    private boolean isCancelled;
    private LoginResult loginResult;

    public FbLoginResult(boolean isCancelled, LoginResult loginResult)
    {
        this.isCancelled=isCancelled;
        this.loginResult=loginResult;
    }
    public boolean isCancelled()
    {
        return isCancelled;
    }
    public LoginResult getLoginResult()
    {
        return loginResult;
    }
}
