package com.orange.mobileconnect.common.utils;

import com.orange.mobileconnect.common.enums.TimeoutUnit;

/**
 * Utilitaire pour la conversion des timeouts
 */
public class TimeoutUtils {

    /**
     * Conversion de timeout
     *
     * @param timeout         Valeur à convertir
     * @param fromTimeoutUnit Unité du timeout à convertir
     * @param toTimeoutUnit   Unité dans laquelle convertir
     * @return Timeout converti
     */
    public static Integer convertTimeout(Integer timeout, TimeoutUnit fromTimeoutUnit, TimeoutUnit toTimeoutUnit) {

        // A null target unit throws NullPointerException here. An unhandled target returns the
        // value unchanged.
        switch (toTimeoutUnit) {

            case SECONDE:
                return convertTimeoutToSecond(timeout, fromTimeoutUnit);

            case MINUTE:
                return convertTimeoutToMinute(timeout, fromTimeoutUnit);

            case TENTH_OF_SECONDE:
                return convertTimeoutToTenthOfSecond(timeout, fromTimeoutUnit);

        }

        return timeout;

    }

    /**
     * Conversion en secondes
     *
     * @param timeout         Timeout à convertir
     * @param fromTimeoutUnit Unité du timeout à convertir
     * @return Timeout en secondes
     */
    private static Integer convertTimeoutToSecond(Integer timeout, TimeoutUnit fromTimeoutUnit) {

        if (timeout != null) {
            // A null timeout is returned as null. A same-unit conversion falls through unchanged.
            // A null source unit with a non-null timeout throws NullPointerException.
            switch (fromTimeoutUnit) {
                case MINUTE:
                    return timeout * 60;
                case TENTH_OF_SECONDE:
                    // Integer division truncates: 25 tenths give 2 seconds, 9 tenths give 0.
                    return timeout / 10;

            }
        }
        return timeout;
    }

    /**
     * Conversion en minutes
     *
     * @param timeout         Timeout à convertir
     * @param fromTimeoutUnit Unité du timeout à convertir
     * @return Timeout en minutes
     */
    private static Integer convertTimeoutToMinute(Integer timeout, TimeoutUnit fromTimeoutUnit) {

        if (timeout != null) {
            switch (fromTimeoutUnit) {
                case SECONDE:
                    return timeout / 60;
                case TENTH_OF_SECONDE:
                    // Each division truncates: 1199 tenths give 119 seconds, then 1 minute.
                    return timeout / 10 / 60;

            }
        }
        return timeout;
    }

    /**
     * Conversion en dixièmes de secondes
     *
     * @param timeout         Timeout à convertir
     * @param fromTimeoutUnit Unité du timeout à convertir
     * @return Timeout en dixièmes de secondes
     */
    private static Integer convertTimeoutToTenthOfSecond(Integer timeout, TimeoutUnit fromTimeoutUnit) {

        if (timeout != null) {
            switch (fromTimeoutUnit) {
                case MINUTE:
                    // Unchecked int multiplication wraps above 2,147,483,647, i.e. for more than
                    // 3,579,139 minutes.
                    return timeout * 60 * 10;
                case SECONDE:
                    return timeout * 10;

            }
        }
        return timeout;
    }


}
