/*
 * The simplest proxy: monitoring is always enabled, every action is traced, and each event is
 * logged at info level through the DTO's toString. As a Spring component, it can be injected where
 * a TimeMonitoringProxy is required.
 */
package com.orange.mobileconnect.common.monitoring;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Default time monitoring proxy, tracing every action in the log.
 */
@Component
public class TimeMonitoringDefaultProxy extends TimeMonitoringAbstractProxy {

  /** Local logger. */
  private static final Logger LOGGER = LoggerFactory.getLogger(TimeMonitoringDefaultProxy.class);

  @Override
  public void traceTimeMonitoringEvent(TimeMonitoringDto timeMonitoringDto) {
    LOGGER.info(timeMonitoringDto.toString());
  }

  @Override
  public boolean isMonitoringEnable() {
    return true;
  }

  @Override
  public boolean actionMustBeTraced(TimeMonitoringActionEnum action) {
    return true;
  }

}
