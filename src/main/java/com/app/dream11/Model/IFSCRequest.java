/*
 * Request carrying one IFSC code. The constructor always overwrites the empty-string default, even
 * with null.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class IFSCRequest extends CommonRequest
{
    private  String ifsccode="";

    public IFSCRequest(String code,DeviceInfo infoProvider, IEventDataProvider eventProvider)
    {
        super(infoProvider,eventProvider);
        this.ifsccode=code;
    }
}
