/*
 * Mutable holder for one callFrom string, posted as an event after a team save.
 */
package app.databinding;

public class CallSource {
    private String callFrom;

    public String getCallFrom() {
        return callFrom;
    }

    public void setCallFrom(final String callFrom) {
        this.callFrom = callFrom;
    }
}
