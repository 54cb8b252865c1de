/*
 * Pairs a boxed Boolean status with a LoginBean; status may be null, so unboxing it without a
 * check can throw.
 */
package com.dallevex.wywfy.bean;

import com.ralvidex.basemodule.mode.LoginBean;

public class SearchOrderBean {

  private Boolean status;
  private LoginBean users;


  public Boolean getStatus() {
    return status;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }

  public LoginBean getUsers() {
    return users;
  }

  public void setUsers(LoginBean users) {
    this.users = users;
  }
}
