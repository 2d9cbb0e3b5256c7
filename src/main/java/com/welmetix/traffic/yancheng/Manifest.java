/*
 * Holds one custom permission name as a string constant.
 */
package com.welmetix.traffic.yancheng;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.welmetix.traffic.yancheng.permission.JPUSH_MESSAGE";
  }
}
