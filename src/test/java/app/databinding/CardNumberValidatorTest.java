/*
 * Checks CardNumberValidator.isValid: Luhn-valid numbers of 16 and 11 digits pass, one with its
 * last digit changed fails, and two numbers beginning 37 and 34 are refused.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CardNumberValidatorTest {

    @Test
    public void appliesTheLuhnCheckToOddAndEvenLengths() {
        assertTrue(new CardNumberValidator("4111 1111 1111 1111").isValid());
        assertTrue(new CardNumberValidator("79927398713").isValid());
        assertFalse(new CardNumberValidator("4111 1111 1111 1112").isValid());
        // Input of spaces alone is refused.
        assertFalse(new CardNumberValidator("   ").isValid());
    }

    @Test
    public void refusesAnAmericanExpressNumber() {
        assertFalse(new CardNumberValidator("3782 822463 10005").isValid());
        assertFalse(new CardNumberValidator("341111111111111").isValid());
    }
}
