/*
 * Checks a card number with the Luhn algorithm after stripping spaces, and reports any 15-digit
 * number starting 34 or 37 as invalid before the checksum runs.
 */
package app.databinding;

public final class CardNumberValidator {

  private String number;
  private int checkDigit;

  public CardNumberValidator(final String number) {
    this.number = number.replace(" ", "");
  }

  public static boolean isValidNumber(String number) {
    return new CardNumberValidator(number).isValid();
  }

  public boolean isValid() {
    if(number.trim().isEmpty()) return false;
    if(isAmex(number)) return false;
    // Splits off the last digit as the check digit, so afterwards number holds only the payload;
    // for "18" the check digit is 8 and the payload is "1".
    extractCheckDigit();
    return ((luhnSum() + checkDigit) % 10) == 0;
  }

  public static boolean isAmex(String number){
	  return number.length() == 15 &&
			  (number.substring(0, 2).equalsIgnoreCase("37") || number.substring(0, 2).equalsIgnoreCase("34"));
  }

  private void extractCheckDigit() {
    checkDigit = Integer.parseInt(number.substring(number.length()-1));
    number = number.substring(0, number.length()-1);
  }



  private int luhnSum() {
	  int addAllNumber = 0;
	  number = number.replace(" ", "");
	  for(int i = 0; i < number.length(); i++) {
	  	// The parity shift makes the rightmost payload digit always the doubled one: for payload
	  	// "1" (odd length) index 0 becomes 1, so 1 doubles to 2, and 2 + 8 = 10 passes.
	  	if(number.length() % 2 != 0){
			addAllNumber += luhnDigit(i + 1, Integer.parseInt(String.valueOf(number.charAt(i))));
		}else {
			addAllNumber += luhnDigit(i, Integer.parseInt(String.valueOf(number.charAt(i))));
		}
	  }
    return addAllNumber;
  }

  private int luhnDigit(final int index, final int digit) {
    return index%2 ==0?digit:sumDigits(2 * digit);
  }

  private int sumDigits(final int number) {
    // Same as adding the two digits of a doubled value: 7 doubles to 14, and 14 - 9 = 5.
    return number>9?number-9:number;
  }
}
