/*
 * Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize), which no registry serves: the marker an
 * activity wears to keep the system's own density.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
