package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The favourites lock's four-digit PIN, as PasswordViewHelper checks it when the user creates
 * one: each easy pattern is refused with its own message, an irregular PIN is taken.
 */
public class PasswordValidatorTest {

    private static String refusal(String pin) {
        ValidationResult result = PasswordValidator.INSTANCE.validateShortPassword(pin);
        assertFalse(pin, result.isValid());
        return result.getMessage();
    }

    @Test
    public void refusesRepeatsPairsRunsAndDoubles() {
        assertEquals("3자리 숫자가 반복되는 비밀번호는\n사용할 수 없습니다.", refusal("7771"));
        assertEquals("동일한 2자리가 반복되는 비밀번호는\n사용할 수 없습니다.", refusal("1212"));
        assertEquals("3자리 이상 연속적인 비밀번호는\n사용할 수 없습니다.", refusal("9345"));
        assertEquals("3자리 이상 연속적인 비밀번호는\n사용할 수 없습니다.", refusal("8210"));
        assertEquals("2자리 동일한 숫자가 반복되는 비밀번호는\n사용할 수 없습니다.", refusal("1188"));
    }

    @Test
    public void takesAnIrregularPin() {
        ValidationResult result = PasswordValidator.INSTANCE.validateShortPassword("1357");
        assertTrue(result.isValid());
        assertTrue(PasswordValidator.INSTANCE.validateShortPassword("2580").isValid());
    }
}
