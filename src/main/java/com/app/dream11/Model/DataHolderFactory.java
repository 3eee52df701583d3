/*
 * App-wide singleton that owns one EventDataHolder, one LeagueSelectionState, one PaymentHolder
 * and an IAppDataProvider joining device details with the event holder's provider. init must run
 * with a Context before getInstance, which returns null until then. Later init calls are ignored,
 * so the first Context passed is the one used.
 */
package com.app.dream11.Model;

import android.content.Context;

import com.app.dream11.Payment.PaymentHolder;

import app.databinding.DeviceInfo;
import app.databinding.DeviceInfoImpl;
import app.databinding.EventDataHolder;
import app.databinding.LeagueSelectionState;

/**
 * Holds the app-wide data holders: device details, event data, league selection and payment.
 */
public class DataHolderFactory {
    /**
     * Read and written only inside the synchronized static methods, which share the class lock.
     */
    private static DataHolderFactory instance;

    private final EventDataHolder eventsDataHolder = new EventDataHolder();
    private final LeagueSelectionState leagueDataHolder = new LeagueSelectionState();
    private final PaymentHolder paymentHolder = new PaymentHolder();
    private final IAppDataProvider provider;

    /**
     * Field initializers run before this body, so eventsDataHolder already exists and its provider
     * can be taken here.
     */
    private DataHolderFactory(Context context) {
        // The Context is used only here, to get the DeviceInfoImpl instance.
        provider = new AppDataProvider(DeviceInfoImpl.getInstance(context), eventsDataHolder.getProvider());
    }

    /**
     * Only the first call builds the instance.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DataHolderFactory(context);
        }
    }

    /**
     * Returns null until init has run.
     */
    public static synchronized DataHolderFactory getInstance() {
        return instance;
    }

    public IAppDataProvider getProvider() {
        return provider;
    }

    public EventDataHolder getEventsDataHolder() {
        return eventsDataHolder;
    }

    public LeagueSelectionState getLeagueDataHolder() {
        return leagueDataHolder;
    }

    public PaymentHolder getPaymentHolder() {
        return paymentHolder;
    }

    /**
     * Static nested class that keeps the two references it is given and hands them back unchanged.
     */
    private static class AppDataProvider implements IAppDataProvider {
        private final DeviceInfo device;
        private final IEventDataProvider eventData;

        AppDataProvider(DeviceInfo device, IEventDataProvider eventData) {
            this.device = device;
            this.eventData = eventData;
        }

        @Override
        public DeviceInfo getDevice() {
            return device;
        }

        @Override
        public IEventDataProvider getEventData() {
            return eventData;
        }
    }
}
