package com.orange.mobileconnect.common.logger;

/**
 * Mc Operation status.
 */
public enum McOperationStatus {
 /**
  * Only two outcomes; there is no pending or unknown state.
  */
 SUCCESS,FAILED;
}
