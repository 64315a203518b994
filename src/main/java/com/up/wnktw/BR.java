/*
 * Declares one binding id constant, zero, named _all, and nothing else.
 */
package com.up.wnktw;

public class  BR {
  public static final int _all = 0;
}
