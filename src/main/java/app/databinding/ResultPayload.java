package app.databinding;

/** Result type of the observers SubscriptionList holds. */
public interface ResultPayload {
}
