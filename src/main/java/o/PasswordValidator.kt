/*
 * Checks candidate passwords against composition and pattern rules and returns a ValidationResult
 * with a pass flag and a Korean message. validatePassword handles the long password: length 10 to
 * 30, at least one letter, one digit and one other character, then rejects repeated or sequential
 * runs. validateShortPassword applies similar repetition and sequence rules to the short password,
 * with no length check. Each check returns on the first failure, so only one message is reported.
 */
package o

import java.util.regex.Pattern

object PasswordValidator {
    // 영문, 숫자, 특수문자를 각각 하나 이상 포함해야 함
    fun validatePassword(password: String): ValidationResult {
        var special = false
        var english = false
        var number = false

        // Length is checked first, so a 9-character input fails here whatever its characters are.
        if (password.length < 10) {
            return ValidationResult(false, "입력하신 비밀번호가 10자리 이하입니다. 10자리 이상 30자리 이하로 입력해 주십시오.")
        } else if (password.length > 30) {
            return ValidationResult(false, "입력하신 비밀번호가 30자리를 초과 합니다. 8자리 이상 30자리 이하로 입력해 주십시오.")
        }

        // Any character that is neither a letter nor a digit, including a space, counts as
        // special.
        for (currentLetter in password) {
            if (Character.isLetter(currentLetter)) {
                english = true
            } else if (Character.isDigit(currentLetter)) {
                number = true
            } else {
                special = true
            }
        }

        if (special && english && number) {
            // Rejects four or more identical word characters in a row, e.g. "aaaa" or "1111".
            if (Pattern.compile("(\\w)\\1{3,}").matcher(password).find()) {
                return ValidationResult(false, "입력하신 비밀번호는 4자리 이상 영숫자가 반복됩니다.")
            }
            var allContains = false
            for (i in password.indices) {
                if (i < password.length - 2) {
                    // Builds the three characters at i twice over and looks for that anywhere,
                    // e.g. "abcabc" inside "x!abcabc1".
                    allContains = password.contains(password[i].toString() + password[i + 1] + password[i + 2] + password[i] + password[i + 1] + password[i + 2])
                    if (allContains) {
                        break
                    }
                }
            }
            if (allContains) {
                return ValidationResult(false, "입력하신 비밀번호는 3자리 동일한 영숫자 문자열이 2회 이상 반복됩니다.")
            }
            for (i in password.indices) {
                if (i < password.length - 1) {
                    // Same idea with the pair at i repeated three times, e.g. "ababab".
                    allContains = password.contains(password[i].toString() + password[i + 1] + password[i].toString() + password[i + 1] + password[i].toString() + password[i + 1])
                    if (allContains) {
                        break
                    }
                }
            }
            if (allContains) {
                return ValidationResult(false, "입력하신 비밀번호는 2자리 영숫자 문자열이 3회 이상 반복됩니다.")
            }

            //연속적 숫자코드가 있는지 체크
            for (i in password.indices) {
                if (i < password.length - 3) {
                    val current = password.codePointAt(i)
                    val second = password.codePointAt(i + 1)
                    val third = password[i + 2].code
                    val fourth = password[i + 3].code

                    // Only ascending runs are caught: "1234" or "abcd" fail, "4321" does not.
                    if ((current + 1) == second && (second + 1) == third && (third + 1) == fourth)
                        return ValidationResult(false, "입력하신 비밀번호는 4자리 이상 영숫자가 연속적 입니다.")
                }
            }

            //중복이 3자리 이상인지 체크
            for (i in password.indices) {
                if (i < password.length - 5) {
                    // Two adjacent triples of identical characters, e.g. "aaabbb"; it reads
                    // positions i to i+5, so length-5 bounds the loop.
                    if (((((password.codePointAt(i) == password.codePointAt(i + 1)) &&
                                (password.codePointAt(i + 1) == password.codePointAt(i + 2))) &&
                                (password.codePointAt(i + 3) == password.codePointAt(i + 4)))
                                && (password.codePointAt(i + 4) == password.codePointAt(i + 5)))
                    ) {
                        return ValidationResult(false, "입력하신 비밀번호는 3자리 동일한 영숫자 문자열이 2회이상 반복됩니다.")
                    }
                }
            }
            return ValidationResult(true, "")
        } else {
            return ValidationResult(false, "공동인증서 비밀번호는 영문, 숫자, 특수문자의 조합이어야 합니다.")
        }

    }

    fun validateShortPassword(password: String): ValidationResult {
        // Three or more identical word characters in a row, e.g. "111".
        val gabage = Pattern.compile("(\\w)\\1{2,}").matcher(password).find()
        if (gabage) {
            return ValidationResult(false, "3자리 숫자가 반복되는 비밀번호는\n사용할 수 없습니다.")
        }

        for (i in password.indices) {
            if (i < password.length - 1) {
                // A pair followed by itself anywhere, e.g. "1212".
                if (password.contains((password[i].toString() + password[i + 1]) + (password[i].toString() + password[i + 1]))) {
                    return ValidationResult(false, "동일한 2자리가 반복되는 비밀번호는\n사용할 수 없습니다.")
                }
            }
        }

        for (i in password.indices) {
            if (i < password.length - 2) {
                // Both directions count here, so "123" and "321" both fail.
                if ((
                            (password.codePointAt(i) + 1 == password.codePointAt(i + 1)) &&
                                    (password.codePointAt(i + 1) + 1 == password[i + 2].code))
                            ||
                            (
                                    (password.codePointAt(i) - 1 == password.codePointAt(i + 1)) &&
                                            (password.codePointAt(i + 1) - 1 == password[i + 2].code))
                ) {
                    return ValidationResult(false, "3자리 이상 연속적인 비밀번호는\n사용할 수 없습니다.")
                }
            }
        }

        for (i in password.indices) {
            if (i < password.length - 3) {
                // Two adjacent doubled characters, e.g. "1122"; "111" was already caught above.
                if ((password.codePointAt(i) == password.codePointAt(i + 1)) && (password.codePointAt(i + 2) == password.codePointAt(i + 3))) {
                    return ValidationResult(false, "2자리 동일한 숫자가 반복되는 비밀번호는\n사용할 수 없습니다.")
                }
            }
        }
        // On success the message is the prompt text rather than an empty string.
        return ValidationResult(true, "사용하실 비밀번호 4자리를 입력해주세요.")
    }
}
