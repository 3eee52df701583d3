/*
 * Reads the device's last known position once, in the constructor, and geocodes it into up to five
 * addresses. Callers then walk that list with reset, nextAddress and moveNext, or call
 * getStateName for the administrative area. showSettingsAlert offers the system location settings,
 * for example when canGetLocation is false.
 */
package com.app.dream11.QuickCheck;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's last known location and the addresses it resolves to, read one at a time; the
 * state is the address's administrative area.
 */
public class GPSTracker {
    /**
     * True when either provider is enabled, even if no last known fix exists. It stays false when
     * the location service is unavailable.
     */
    public boolean canGetLocation;
    private final Context context;
    private List<Address> addresses = new ArrayList<>();
    /**
     * Cursor into addresses; nextAddress reads it without moving it.
     */
    private int index;

    @SuppressLint("MissingPermission")
    public GPSTracker(Context context) {
        this.context = context;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        canGetLocation = gps || network;
        Location location = null;
        // The network provider's fix is tried first, and GPS only when that gives none.
        if (network) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null && gps) {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (location != null) {
            try {
                // Geocoder failures, such as a missing backend or network (IOException) or
                // out-of-range coordinates (IllegalArgumentException), leave the list empty
                // instead of throwing.
                List<Address> found = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 5);
                if (found != null) {
                    addresses = found;
                }
            } catch (IOException | IllegalArgumentException e) {
                addresses = new ArrayList<>();
            }
        }
    }

    public void showSettingsAlert() {
        // Needs a context that can show a dialog, such as an Activity.
        new AlertDialog.Builder(context)
                .setTitle("Location")
                .setMessage("Location is off. Turn it on in settings?")
                .setPositiveButton("Settings", (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }

    public void reset() {
        index = 0;
    }

    public Address nextAddress() {
        // Returns null once the cursor passes the end, for example index 5 on a five-entry list.
        return index < addresses.size() ? addresses.get(index) : null;
    }

    public void moveNext() {
        index++;
    }

    public String getStateName() {
        Address address = nextAddress();
        // Past the end it falls back to the first address. The result is null when geocoding found
        // nothing, and getAdminArea itself may also return null.
        if (address == null && !addresses.isEmpty()) {
            address = addresses.get(0);
        }
        return address == null ? null : address.getAdminArea();
    }
}
