package com.orange.mobileconnect.common.enums;

/**
 * Enumeration used to select what operation to perform on the data list in Statistics REST interface.
 */
public enum StatsOperation
{
	/** Get the last item. */
    LAST_DAY,
    /** Get the sum of item. */
    SUM,
    /** Get the average of item. */
    AVERAGE;
}
