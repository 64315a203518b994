/*
 * Declares an empty public class that has no fields or methods.
 */
package com.up.wnktw;

public class DataBindingTriggerClass {
}
