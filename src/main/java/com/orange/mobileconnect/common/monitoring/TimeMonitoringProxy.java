package com.orange.mobileconnect.common.monitoring;

/**
 * Performs the time monitoring.
 */
public interface TimeMonitoringProxy {


  /**
   * Check the event parameters and trace the time monitoring event.
   * 
   * @param timeMonitoringDto
   *          time monitoring event
   * @param args
   *          event parameters
   */
  void validateAndTraceTimeMonitoringEventAsync(final TimeMonitoringDto timeMonitoringDto, final Object[] args);



  /**
   * Check if the action must be monitored.
   * 
   * @param action
   *          action to be monitored or not
   * @return True if the action is monitored
   */
  boolean actionMustBeTraced(TimeMonitoringActionEnum action);

  /**
   * Check the time monitoring activation.
   * 
   * @return time monitoring activation
   */
  boolean isMonitoringEnable();
}
