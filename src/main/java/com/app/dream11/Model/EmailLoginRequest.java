/*
 * Email login payload built on BaseCampaignRequest, with true passed as its third argument. A
 * password can be given at construction or set afterwards.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class EmailLoginRequest extends BaseCampaignRequest
{
    private String email;
    private String password;

    public EmailLoginRequest(DeviceInfo provider, IEventDataProvider eventProvider, String email, String password)
    {
        super(provider,eventProvider,true);
        this.email=email;
        this.password=password;
    }
    public EmailLoginRequest(DeviceInfo provider, IEventDataProvider eventProvider, String email)
    {
       // The email-only form delegates with an empty password, so getPassword returns "" rather
       // than null until setPassword replaces it.
       this(provider,eventProvider,email,"");
    }
    public String getEmail()
    {
        return email;
    }
    public String getPassword()
    {
        return password;
    }

    @Override
    public int getSiteId() {
        return siteId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
