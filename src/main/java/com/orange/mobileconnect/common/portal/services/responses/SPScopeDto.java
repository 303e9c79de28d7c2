package com.orange.mobileconnect.common.portal.services.responses;

/**
 * A scope granted to a registered service provider.
 */
public class SPScopeDto {

}
