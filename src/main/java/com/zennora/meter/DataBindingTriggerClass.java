/*
 * Declares an empty public class with no fields or methods.
 */
package com.zennora.meter;

public class DataBindingTriggerClass {
}
