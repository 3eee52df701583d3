/*
 * Item carrying a label, amount and total, filled directly by same-package code and read through
 * getters.
 */
package app.databinding;

public class AmountSummary implements Item {
    String label;
    double amount;
    double total;

    public String getLabel() {
        return label;
    }

    public double getAmount() {
        return amount;
    }

    public double getTotal() {
        return total;
    }
}
