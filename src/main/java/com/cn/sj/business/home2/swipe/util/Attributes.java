package com.cn.sj.business.home2.swipe.util;

public class Attributes {

  /**
   * Mode to describe the opened items behavior.
   */
  public enum Mode {
    /**
     * The two policies for how many swiped items may be open.
     */
    Single, Multiple
  }
}
