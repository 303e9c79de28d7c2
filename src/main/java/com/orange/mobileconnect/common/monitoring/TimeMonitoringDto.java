package com.orange.mobileconnect.common.monitoring;

import java.util.Date;

/**
 * A time monitored event: its action, its dates and up to five params.
 */
public class TimeMonitoringDto {

  /** Monitored action. */
  private final TimeMonitoringActionEnum action;
  /** Starting date. */
  private final Date startDate;
  /** Ending date. */
  private Date endDate;
  /** Event params. */
  private String param1;
  private String param2;
  private String param3;
  private String param4;
  private String param5;

  /**
   * Constructor.
   * 
   * @param action
   *          monitored action
   * @param startDate
   *          starting date
   */
  public TimeMonitoringDto(final TimeMonitoringActionEnum action, final Date startDate) {
    this.action = action;
    this.startDate = startDate;
  }

  public TimeMonitoringActionEnum getAction() {
    return action;
  }

  public void setEndDate(final Date endDate) {
    this.endDate = endDate;
  }

  public void setParam1(final String param1) {
    this.param1 = param1;
  }

  public void setParam2(final String param2) {
    this.param2 = param2;
  }

  public void setParam3(final String param3) {
    this.param3 = param3;
  }

  public void setParam4(final String param4) {
    this.param4 = param4;
  }

  public void setParam5(final String param5) {
    this.param5 = param5;
  }

  @Override
  public String toString() {
    return "[TimeMonitoring] action=" + action.getValue() + ", startDate=" + startDate + ", endDate=" + endDate
        + ", param1=" + param1 + ", param2=" + param2 + ", param3=" + param3 + ", param4=" + param4
        + ", param5=" + param5;
  }
}
