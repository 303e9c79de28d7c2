/*
 * Gathers a reported workflow state: overall status, type, step, a child workflow's error step and
 * status, a numeric id and an applet status. It also holds a generic status, response text and a
 * parameter array. Every field is independent and is set only through its setter. toString dumps
 * all of them by reflection.
 */
package com.orange.mobileconnect.common.portal.services.responses;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class WorkflowStatusResponse {

	private String workflowStatus;

	private String workflowType;

	private String workflowStep;

	private String childWorkflowErrorStep;

	private String childWorkflowErrorStatus;

	/**
	 * A primitive long, so an unset id reads as 0 and cannot be told apart from a real id of 0.
	 */
	private long workflowId;
	
	private String appletStatus;
	
	private String status;
	
	private String response;
	
	/**
	 * Stored and returned by reference; callers share and can change the same array.
	 */
	private String[] params;

	public final String getWorkflowStatus() {
		return workflowStatus;
	}

	public final void setWorkflowStatus(String workflowStatus) {
		this.workflowStatus = workflowStatus;
	}

	public final String getWorkflowStep() {
		return workflowStep;
	}

	public final void setWorkflowStep(String workflowStep) {
		this.workflowStep = workflowStep;
	}

	public String getChildWorkflowErrorStep() {
		return childWorkflowErrorStep;
	}

	public void setChildWorkflowErrorStep(String childWorkflowErrorStep) {
		this.childWorkflowErrorStep = childWorkflowErrorStep;
	}

	public long getWorkflowId() {
		return workflowId;
	}

	public void setWorkflowId(long workflowId) {
		this.workflowId = workflowId;
	}

	/**
	 * Commons-lang reflection prints every instance field in short-prefix style: the simple class
	 * name, then name=value pairs in brackets. The params array appears as its contents, not as an
	 * identity hash.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
	
	public String getAppletStatus() {
		return appletStatus;
	}

	public void setAppletStatus(String appletStatus) {
		this.appletStatus = appletStatus;
	}

    public String getWorkflowType() {
        return workflowType;
    }

    public void setWorkflowType(String workflowType) {
        this.workflowType = workflowType;
    }

    public String getChildWorkflowErrorStatus() {
        return childWorkflowErrorStatus;
    }

    public void setChildWorkflowErrorStatus(String childWorkflowErrorStatus) {
        this.childWorkflowErrorStatus = childWorkflowErrorStatus;
    }
    
	public final String getStatus() {
		return status;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final String getResponse() {
		return response;
	}

	public final void setResponse(String response) {
		this.response = response;
	}

	public final String[] getParams() {
		return params;
	}

	public final void setParams(String[] params) {
		this.params = params;
	}

	
	
}
