/*
 * Stands in for the muzhi camera SDK (com.muzhi.camerasdk, not served), a GPU image renderer: a colour filter. The GPU renderer is not here, so a filter leaves the picture as it is.
 */
package com.muzhi.camerasdk.library.filter;

public class GPUImageFilter {
}
