/*
 * Top-level ad list response: error fields come from BaseErrorModel, and the payload is held in
 * data.
 */
package com.cn.sj.business.advertise.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class AdCommercialResponseModel extends BaseErrorModel implements BaseModel, Serializable {

  private AdCommercialResultModel data;

  public AdCommercialResultModel getData() {
    return data;
  }
}
