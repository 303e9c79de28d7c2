package com.orange.mobileconnect.common.configuration;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.orange.mobileconnect.common.enums.ConfigurationKeys;
import com.orange.mobileconnect.common.exception.utils.InvalidMsisdnException;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Service dedicated to msisdn conversion.
 */
@Component
public class MsisdnConverter {

    private static final String PHONE_PREFIX = "+";

    @Autowired
    private AbstractConfiguration configuration;

    /**
     * Transform a msisdn of the form xxxyyyyyyyy to yyyyyyyy
     * 
     * @param msisdn
     *            to convert
     * @return converted msisdn
     */
    public String toNationalMsisdn(String msisdn) {

        // Null or blank input is returned unchanged, as in the other converters.
        if (StringUtils.isBlank(msisdn)) {
            return msisdn;
        }

        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber(msisdn);

        PhoneNumberUtil pnu = PhoneNumberUtil.getInstance();
        String nationalNumber = pnu.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);

        // Keeps only the digits, dropping the spaces and punctuation the NATIONAL format may add.
        // toDisplayableNationalMsisdn keeps them.
        return PhoneNumberUtil.normalizeDigitsOnly(nationalNumber);
    }

    /**
     * Transform a msisdn of the form +xxxyyyyyyyy to +xxxyyyyyyyy
     * 
     * @param msisdn
     *            to convert
     * @return converted msisdn
     */
    public String toInternationalMsisdn(String msisdn) {
        if (StringUtils.isBlank(msisdn)) {
            return msisdn;
        }

        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber(msisdn);

        PhoneNumberUtil pnu = PhoneNumberUtil.getInstance();
        // E164 gives "+", the country calling code and the digits, with no spacing.
        return pnu.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    }

    /**
     * Transform a msisdn of the form xxxyyyyyyyy to +xxxyyyyyyyy
     * 
     * @param msisdn
     *            to convert
     * @return converted msisdn
     */
    public String toInternationalMsisdnFromRestFormat(String msisdn) {

        if (StringUtils.isBlank(msisdn)) {
            return msisdn;
        }

        // Always prepends "+", even when one is already present.
        return PHONE_PREFIX + msisdn;
    }

    /**
     * Transform a msisdn of the form +xxxyyyyyyyy to xxxyyyyyyyy
     * 
     * @param msisdn
     *            to convert
     * @return converted msisdn
     */
    public String toRestMsisdnFromInternationalFormat(String msisdn) {

        if (StringUtils.isBlank(msisdn)) {
            return msisdn;
        }

        String convertedMsisdn = msisdn;

        // Only one leading "+" is removed. Input without it is returned unchanged.
        if (StringUtils.startsWith(msisdn, PHONE_PREFIX)) {
            convertedMsisdn = StringUtils.substring(msisdn, PHONE_PREFIX.length());
        }

        return convertedMsisdn;
    }

    private Phonenumber.PhoneNumber getPhoneNumber(String msisdn) {

        // Each configured prefix is read as a country calling code and used to pick a default
        // region. The first prefix that gives a successful parse wins, so list order matters.
        String internationalPrefixes = configuration.getString(ConfigurationKeys.OTA_MSISDN_PREFIX_INTERNATIONAL);
        List<String> prefixes = Arrays.asList(internationalPrefixes.split(","));

        for (String internationalPrefix : prefixes) {
            try {
                // Entries are not trimmed, so " 44" fails parseInt and is skipped like a
                // non-numeric entry.
                Integer countryCallingCode = Integer.parseInt(internationalPrefix);

                PhoneNumberUtil pnu = PhoneNumberUtil.getInstance();
                String region = pnu.getRegionCodeForCountryCode(countryCallingCode);

                return pnu.parse(msisdn, region);
            } catch (NumberFormatException | NumberParseException e) {
                // try the next prefix
            }
        }
        // Reached only when no prefix led to a parse, including when every entry was skipped.
        throw new InvalidMsisdnException("Could not parse " + msisdn + " for prefixes " + prefixes);
    }

    /**
     * Validate a msisdn. When mustBeInternational is false, no check is done (any format is allowed);
     * otherwise the msisdn must start with one of the configured international prefixes.
     * 
     * @param msisdn
     * @param mustBeInternational
     * @return the msisdn given in parameter if correct
     * @throws InvalidMsisdnException
     *             if not correctly formatted
     */
    public String validateMsisdn(String msisdn, boolean mustBeInternational) throws InvalidMsisdnException {
        if (!mustBeInternational) {
            return msisdn;
        }

        String internationalPrefixes = configuration.getString(ConfigurationKeys.OTA_MSISDN_PREFIX_INTERNATIONAL);
        List<String> prefixes = Arrays.asList(internationalPrefixes.split(","));

        boolean matchesOneOfPrefix = false;

        for (String internationalPrefix : prefixes) {
            // The comparison is on the raw text, so the msisdn must begin with the prefix exactly
            // as configured. With prefix "33", "336..." passes and "+336..." does not. A msisdn
            // equal to a prefix fails the length test.
            if (msisdn.length() > internationalPrefix.length() && msisdn.startsWith(internationalPrefix)) {
                matchesOneOfPrefix = true;
                break;
            }
        }

        if (matchesOneOfPrefix == false) {
            throw new InvalidMsisdnException("The msisdn " + msisdn + " doesn't start with any international prefixes "
                    + prefixes);
        }

        return msisdn;
    }

    public String toDisplayableNationalMsisdn(String msisdn) {
        if (StringUtils.isBlank(msisdn)) {
            return msisdn;
        }

        Phonenumber.PhoneNumber phoneNumber = getPhoneNumber(msisdn);

        PhoneNumberUtil pnu = PhoneNumberUtil.getInstance();
        // Unlike toNationalMsisdn, this keeps the separators of the national format.
        return pnu.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
    }
}
