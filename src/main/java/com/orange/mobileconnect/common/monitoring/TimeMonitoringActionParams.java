/*
 * Runtime annotation on action enum fields naming the arguments whose count stop must match.
 */
package com.orange.mobileconnect.common.monitoring;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface TimeMonitoringActionParams {
  String[] params();
}
