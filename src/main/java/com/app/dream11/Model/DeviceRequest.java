/*
 * Base for requests that carry device identity. The constructor copies the device id, MAC address,
 * flag code and cached safety result from DeviceInfo once.
 */
package com.app.dream11.Model;

import app.databinding.DeviceInfo;

public class DeviceRequest extends CommonRequest {

    protected String deviceIMEI;
    protected String deviceMAC;
    protected int rooted;
    protected String signedAttestation;
    
    public DeviceRequest(DeviceInfo provider, IEventDataProvider eventProvider)
    {
        super(provider,eventProvider);
        deviceIMEI=provider.getDeviceId();
        deviceMAC =provider.getMacAddress();
        rooted = provider.getFlagCode();
        // Chains through getStorage() and getCache(), so both must be non-null when the request is
        // built.
        signedAttestation = provider.getStorage().getCache().getSafetyResultKey();
    }
}
