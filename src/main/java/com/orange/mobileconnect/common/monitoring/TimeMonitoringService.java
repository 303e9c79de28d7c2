package com.orange.mobileconnect.common.monitoring;

import java.util.UUID;

/**
 * Performs the time monitoring.
 */
public interface TimeMonitoringService {

  /**
   * Start an event with its action..
   * 
   * @param action
   *          time monitored action
   * @return identifier of the time monitoring event
   */
  UUID start(TimeMonitoringActionEnum action);

  /**
   * Stop a time monitoring event
   * 
   * @param timeMonitoringId
   *          identifier of the time monitoring event
   * @param args
   *          event parameters
   */
  void stop(final UUID timeMonitoringId, final Object... args);

}
