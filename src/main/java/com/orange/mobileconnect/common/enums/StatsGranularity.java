package com.orange.mobileconnect.common.enums;

/**
 * Enumeration used to select how the data are splitted in Statistics REST interface.
 */
public enum StatsGranularity {
    /** Split data by day. */
    DAILY,
    /** Split data by week. */
    WEEKLY,
    /** Split data by month. */
    MONTHLY;
}
