package com.orange.mobileconnect.common.utils;

import com.orange.mobileconnect.common.exception.TechnicalException;
import com.orange.mobileconnect.common.supervision.enumeration.SupervisionCode;
import com.orange.mobileconnect.common.supervision.impl.SupervisionLoggerImpl;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to manipulate data hashing
 */
public final class HashUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(HashUtils.class);

    /**
     * UtilityClass constructor
     */
    private HashUtils() {

    }

    /**
     * private salt
     */
    private static final String SALT = "<SALT_PLACEHOLDER>";

    /**
     * Encode a string in sha-256
     *
     * @param stringToHash the string to hash
     * @param salt         the salt appended before hashing
     * @return the hex-encoded hash
     */
    public static String encodeSha256(String stringToHash, String salt) {
        String hash = null;
        // Blank input (null, empty or whitespace only) is never hashed. It is reported to
        // supervision and raised as a TechnicalException, so callers never get null back.
        if (StringUtils.isNotBlank(stringToHash)) {
            // The hash input is the value, then the caller salt, then the class salt; changing
            // this order changes every hash. A null salt is appended as the text "null".
            hash = DigestUtils.sha256Hex(stringToHash + salt + SALT);
        } else {
            SupervisionLoggerImpl.getInstance().log(SupervisionCode.DEFAULT_SUPERVISION_CODE_ERROR, HashUtils.class, "The string to hash is null or empty here !");
            throw new TechnicalException("The string to hash is null or empty here !");
        }
        return hash;
    }

}
