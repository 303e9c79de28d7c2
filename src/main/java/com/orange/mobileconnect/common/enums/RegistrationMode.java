/*
 * Device registration modes, each tied to a string that get matches exactly and case-sensitively;
 * get returns null for unknown or null input.
 */
package com.orange.mobileconnect.common.enums;

/**
 * 
 * Enum to keep the modes used with device 
 *
 */
public enum RegistrationMode 
{
 REGISTER_MODE("register"),
 UNREGISTER_MODE("unregister"),
 RESET_MODE("reset"),
 UNBLOCK_MODE("unblock"),
 CHANGE_CARD("changeCard");
 
 private String value;
 
 private RegistrationMode(String value){
  this.value = value;
 }

 public String getValue() {
  return value;
 }

 /**
  * This changes the string on the shared constant, so later get calls match only the new string.
  */
 public void setValue(String value) {
  this.value = value;
 }
 
 public static RegistrationMode get(String modeStr) {
  for (RegistrationMode mode: RegistrationMode.values()) {
   if (mode.getValue().equals(modeStr))
    return mode;
  }
  return null;
 }
}
