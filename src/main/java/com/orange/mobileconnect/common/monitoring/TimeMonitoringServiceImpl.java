package com.orange.mobileconnect.common.monitoring;

import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Performs the time monitoring.
 */
@Component
public class TimeMonitoringServiceImpl implements TimeMonitoringService {

  /** Logger. */
  private static final Logger LOGGER = LoggerFactory.getLogger(TimeMonitoringServiceImpl.class);

  /** Map to store starting dates. */
  private Map<UUID, TimeMonitoringDto> monitoringMap = new ConcurrentHashMap<UUID, TimeMonitoringDto>();

  /** Proxy that performs the monitoring. */
  @Autowired
  private TimeMonitoringProxy timeMonitoringProxy;

  @Override
  public UUID start(final TimeMonitoringActionEnum action) {
    // The id is returned even when monitoring is off or start fails. A later stop then finds no
    // entry and only logs a warning, or does nothing if monitoring is still off.
    UUID identifier = UUID.randomUUID();
    try {
      // only if the monitoring is enabled
      if (timeMonitoringProxy.isMonitoringEnable()) {
        // get starting date
        final Date dateStart = new Date();
        // add in the map all information that can be loaded at the monitoring start
        final TimeMonitoringDto timeMonitoringDto = new TimeMonitoringDto(action, dateStart);
        // An entry stays in the map until stop() is called with this id. A start with no matching
        // stop leaves it there.
        monitoringMap.put(identifier, timeMonitoringDto);
      }
    } catch (Exception ex) {
      LOGGER.warn(
          "[Monitoring] Error occurred on monitoring.start for monitoringId {} and action {} : {}",
          new Object[] {identifier, action, ex});
    }
    return identifier;
  }

  @Override
  public void stop(final UUID timeMonitoringId, final Object ... args) {
    try {
      // only if the monitoring is enabled
      if (timeMonitoringProxy.isMonitoringEnable()) {
        // get ending date
        final Date dateEnd = new Date();
        // check timeMonitoringId
        if (!monitoringMap.containsKey(timeMonitoringId)) {
          LOGGER.warn("Unknown timeMonitoringId, you must do a start before the stop : "
              + timeMonitoringId);
        } else {
          // The end date is set on the stored DTO before async dispatch, so the proxy sees both
          // dates.
          final TimeMonitoringDto timeMonitoringDto = monitoringMap.get(timeMonitoringId);
          // set the end date of the event
          timeMonitoringDto.setEndDate(dateEnd);
          // trace the event through the proxy
          timeMonitoringProxy.validateAndTraceTimeMonitoringEventAsync(timeMonitoringDto, args);
          // remove the monitoring from the map
          monitoringMap.remove(timeMonitoringId);
        }
      }
    } catch (Exception ex) {
      LOGGER.warn("[Monitoring] Error occurred on monitoring.stop for monitoringId "
          + timeMonitoringId, ex);
    }
  }
}
