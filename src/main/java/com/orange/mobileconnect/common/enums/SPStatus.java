package com.orange.mobileconnect.common.enums;

/**
 * The Enumeration SPStatus.
 */
public enum SPStatus {
    /** The first value. */
    ACTIVATE,

    /** The second value. */
    DEACTIVATE;
}
