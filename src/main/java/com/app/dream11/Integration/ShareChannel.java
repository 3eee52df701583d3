package com.app.dream11.Integration;

/**
 * Where a share goes: any app the user picks, or WhatsApp.
 */
public enum ShareChannel {
    ALL,
    WHATSAPP
}
