/*
 * Completes a time monitoring event once it has stopped. The method is marked @Async and swallows
 * every error, so a failure is only logged. It reads the expected parameter names from the
 * TimeMonitoringActionParams annotation on the action's enum field and caches them per action
 * value. If the argument count matches, it copies the first five arguments as strings into the DTO
 * and hands the DTO to the subclass's traceTimeMonitoringEvent.
 */
package com.orange.mobileconnect.common.monitoring;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;

/**
 * Performs the time monitoring.
 */
public abstract class TimeMonitoringAbstractProxy implements TimeMonitoringProxy {

  /** Logger. */
  private static final Logger LOGGER = LoggerFactory.getLogger(TimeMonitoringAbstractProxy.class);

  /**
   * Concurrent map because events may be handled on several threads. A concurrent miss only
   * repeats the same lookup.
   */
  private Map<String, String[]> parametersCache = new ConcurrentHashMap<String, String[]>();

  /**
   * {@inheritDoc}
   */
  @Override
  @Async
  public void validateAndTraceTimeMonitoringEventAsync(TimeMonitoringDto timeMonitoringDto,
      final Object[] args) {
    try {
      if (actionMustBeTraced(timeMonitoringDto.getAction())) {
        // checks the number of parameter
        final String[] params = getActionParams(timeMonitoringDto.getAction());
        // Counts must match exactly. For example, params {"a","b"} with three args is only logged
        // and never traced. An action without the annotation expects zero args.
        if (args.length != params.length) {
          LOGGER.warn(
              "[Monitoring] monitoring action mismatch, expected : {} , received : {} for action : {}",
              new Object[] {Arrays.toString(params), Arrays.toString(args),
                  timeMonitoringDto.getAction()});
        } else {
          // Only positions 0 to 4 are copied. Any further args are dropped, and slots past the end
          // of args stay null.
          int paramPosition = 0;
          timeMonitoringDto.setParam1(getParamValue(args, paramPosition));
          paramPosition++;
          timeMonitoringDto.setParam2(getParamValue(args, paramPosition));
          paramPosition++;
          timeMonitoringDto.setParam3(getParamValue(args, paramPosition));
          paramPosition++;
          timeMonitoringDto.setParam4(getParamValue(args, paramPosition));
          paramPosition++;
          timeMonitoringDto.setParam5(getParamValue(args, paramPosition));
          traceTimeMonitoringEvent(timeMonitoringDto);
        }
      }
    } catch (Exception ex) {
      // A null DTO or null args ends up here as well, so the caller never sees an exception.
      LOGGER.warn("[Monitoring] an error occured during the monitor event processing", ex);
    }

  }

  /**
   * Returns the entry's toString, or null when the position is past the end or the entry is null.
   */
  private String getParamValue(final Object[] args, final int paramPosition) {
    return (args.length > paramPosition && args[paramPosition] != null ? args[paramPosition]
        .toString() : null);
  }

  private String[] getActionParams(final TimeMonitoringActionEnum action) {
    // The action value is both the cache key and the field name passed to getAnnotations.
    String actionEnumName = action.getValue();
    if (parametersCache.containsKey(actionEnumName)) {
      return parametersCache.get(actionEnumName);
    } else {
      // get annotation value and get params
      Annotation[] annos = null;
      try {
        annos = action.getAnnotations(actionEnumName);
      } catch (NoSuchFieldException e) {
        LOGGER.warn(
            "[Monitoring] An error occured during annotation retrived on the enum value : "
                + actionEnumName, e);
      } catch (SecurityException e) {
        LOGGER.warn(
            "[Monitoring] An error occured during annotation retrived on the enum value : "
                + actionEnumName, e);
      }
      if (annos != null) {
        for (Annotation annotation : annos) {
          // The first TimeMonitoringActionParams found is used.
          if (annotation instanceof TimeMonitoringActionParams) {
            final String[] parameters = ((TimeMonitoringActionParams) annotation).params();
            // save in the cache the annotation associated to the action
            parametersCache.put(actionEnumName, parameters);
            return parameters;
          }
        }
      }
    }
    // no annotation found: cache an empty parameter list for the action
    final String[] parameters = new String[0];
    // The empty result is cached too, so a missing or failing annotation lookup is not retried for
    // that action.
    parametersCache.put(actionEnumName, parameters);
    return parameters;
  }

  protected abstract void traceTimeMonitoringEvent(TimeMonitoringDto timeMonitoringDto);
}
