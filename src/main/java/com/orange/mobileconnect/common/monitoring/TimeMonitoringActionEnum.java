package com.orange.mobileconnect.common.monitoring;

import java.lang.annotation.Annotation;

/**
 * Interface used to define action to be monitored.
 */
public interface TimeMonitoringActionEnum {

  /**
   * Get the action name.
   * 
   * @return name
   */
  String getValue();

  /**
   * Get the annotations declared on the given enum field.
   * 
   * @param fieldName
   *          enum field name
   * @return annotations of the field
   */
  Annotation[] getAnnotations(String fieldName) throws NoSuchFieldException, SecurityException;
}
