package app.util;

import java.util.regex.Pattern;

/**
 * Input rules of the account screens: the e-mail address (a strict pattern and a looser fallback
 * for addresses with other characters) and the password rules that the password instruction
 * texts state.
 */
public final class EmailValidator {

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private static final Pattern ALTERNATIVE_EMAIL = Pattern.compile(
            "^[^\\s@]+@[^\\s@]+\\.[^\\s@]{2,}$");

    private EmailValidator() {
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    public static boolean isValidAlternativeEmail(CharSequence email) {
        return email != null && ALTERNATIVE_EMAIL.matcher(email).matches();
    }

    /**
     * At least 8 characters, with an upper-case letter, a lower-case letter, a digit and a
     * character that is neither.
     */
    public static boolean isValidPassword(CharSequence password) {
        if (password == null || password.length() < 8) return false;
        boolean upper = false, lower = false, digit = false, special = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (Character.isUpperCase(c)) upper = true;
            else if (Character.isLowerCase(c)) lower = true;
            else if (Character.isDigit(c)) digit = true;
            else if (!Character.isWhitespace(c)) special = true;
        }
        return upper && lower && digit && special;
    }
}
