/*
 * Declares one binding id constant, _all, whose value is zero.
 */
package com.up.mine;

public class BR {
  public static final int _all = 0;
}
