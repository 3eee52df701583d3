/*
 * Password-reset payload holding a site id, an email, a force flag and a device string built by
 * decryptString at construction. The no-arg form defaults to site "1", an empty email and force
 * off.
 */
package com.app.dream11.Model;

import app.databinding.CipherUtils;

public class ForgotPasswordRequest {

    static private long key=-1428401767474062066L;
    private String siteId;
    private String email;
    private String device;
    private boolean force;

    public ForgotPasswordRequest()
    {
        this("1","",false);
    }
    public ForgotPasswordRequest(String siteId, String emailid, boolean force)
    {
        this.siteId=siteId;
        this.email=emailid;
        this.force=force;
        // Interned so every instance shares one String object for the device value.
        this.device= decryptString(new char[] { }).intern();
    }

    public String getSiteId() {
        return siteId;
    }
    public String getEmailid()
    {
        return email;
    }
    public String getDevice()
    {
       
        return device;
    }

    // Decodes an obfuscated string; the first four chars are the seed
    private static String decryptString(char[] inpute)
    {
        
        char[] buf = CipherUtils.transform(key, inpute);
        for (int i = 4; i < buf.length; i++){
            
            int f = i-4;
            // Each char after the seed is XORed with a seed char chosen by its position mod 4 and
            // with its offset times key, narrowed to a char.
            buf[i] = (char) (buf[i] ^ buf[i % 4] ^ f * key);
        }
        String dec = new String(buf, 4, buf.length - 4);
        return dec;
    }
}
