package com.orange.mobileconnect.common.utils;

import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Password strength checks
 */
public class PasswordValidatorUtils {


    /**
     * Each pattern must match the whole password, so the surrounding .* lets the class appear
     * anywhere. These \p classes are ASCII-only, so accented letters count as neither case.
     */
    private static Pattern PATTERN_LOWER_CASE = Pattern.compile(".*\\p{Lower}.*");

    private static Pattern PATTERN_UPPER_CASE = Pattern.compile(".*\\p{Upper}.*");

    private static Pattern PATTERN_DIGIT = Pattern.compile(".*\\p{Digit}.*");

    private static Pattern PATTERN_PUNCT = Pattern.compile(".*\\p{Punct}.*");

    private static int MIN_LENGTH = 12;



    /**
     * Checks that the password length is within bounds and that it matches at least three of the given patterns
     *
     * @param password the password to check
     * @return true if the password is valid
     */
    public static boolean validate(String password, int minLenght, int maxLenght, String number, String lowercase, String uppercase, String special) {

        // Length bounds are inclusive. A password outside them keeps count 0 and is rejected. Each
        // argument is a full regex matched against the whole string, e.g. ".*\\d.*", not "\\d".
        int count = 0;

        // First we check if the string is not empty
        if(StringUtils.isBlank(password)) {
            return false;
        }
        // Then we check length
        if ((minLenght <= password.length()) && (password.length() <= maxLenght)) {
            // Then we check given patterns, as many there is more count will be
            if(password.matches(number)) {
                count++;
            }
            if(password.matches(lowercase)) {
                count++;
            }
            if((password.matches(uppercase))) {
                count++;
            }
            if((password.matches(special))) {
                count++;
            }
        }
        // if we have three matches then the password is valid otherway no
        return count >= 3;
    }

    /**
     * Same three-of-four rule, using the built-in patterns and at least 12 characters with no
     * upper bound. "abcdefghij1!" passes with three matches; "abcdefghijkl" fails with one.
     */
    public static boolean validateDefaultFormat(String password) {
        if (!StringUtils.isBlank(password) && (password.length() >= MIN_LENGTH)) {
            int count = 0;
            // Then we check given patterns, as many there is more count will be
            if (PATTERN_DIGIT.matcher(password).matches()) {
                count++;
            }
            if (PATTERN_LOWER_CASE.matcher(password).matches()) {
                count++;
            }
            if ((PATTERN_UPPER_CASE.matcher(password).matches())) {
                count++;
            }
            if ((PATTERN_PUNCT.matcher(password).matches())) {
                count++;
            }
            return (count >= 3);
        } else {
            return false;
        }
    }

   

}
