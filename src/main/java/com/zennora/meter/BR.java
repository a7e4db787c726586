/*
 * Holds binding variable ids; only id 0, named _all, is declared.
 */
package com.zennora.meter;

public class BR {
  public static final int _all = 0;
}
