/*
 * Carries the outcome of a withdraw request: the success flag and the server's message.
 */
package app.databinding;

public class WithdrawResult {
    public boolean success;
    String message;
    public void setSuccess( boolean success ) {
        this.success = success;
    }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
