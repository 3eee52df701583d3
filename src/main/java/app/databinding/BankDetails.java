/*
 * Immutable holder for a payout amount, bank name and account number, all kept as strings.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

public final class BankDetails {
    private final String amount;
    private final String bankName;
    private final String accountNumber;

    /**
     * Rejects a null for any argument through Kotlin's null check, which throws naming that
     * argument before any field is set.
     */
    public BankDetails(String amount, String bankName, String accountNumber) {
      Intrinsics.checkNotNull(amount, "amount");
      Intrinsics.checkNotNull(bankName, "bankName");
      Intrinsics.checkNotNull(accountNumber, "accountNumber");
      this.amount = amount;
      this.bankName = bankName;
      this.accountNumber = accountNumber;
    }

    public final String getBankName() {
      return bankName;
    }
    public final String getAccountNumber() {
      return accountNumber;
    }
    public final String getAmount() {
      return amount;
    }

}
